// Stand-in for Firebase Authentication, which no registry here serves: it signs in the user that
// a Google ID token's claims name.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

class FirebaseUser internal constructor(val email: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth internal constructor() {
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        // Reads the email claim without checking any signature, unlike Firebase Authentication,
        // which verifies the token.
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(credential.idToken!!.split('.')[1])))
        Tasks.forResult(AuthResult(FirebaseUser(claims.jsonObject["email"]?.jsonPrimitive?.content)))
    } catch (exception: Exception) {
        Tasks.forException(exception)
    }
}
