// Stand-in for Google Sign-In, which no registry serves. The sign-in screen answers the sign-in
// intent with it plus the chosen account's name (KEY_ACCOUNT_NAME), or with a "status"; none cancels.
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val EXTRA_ID_TOKEN_CLIENT_ID = "idTokenClientId"

class GoogleSignInOptions private constructor(val idTokenClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var idTokenClientId = options.idTokenClientId

        /**
         * requestEmail changes nothing in this stub, while Google Sign-In's adds the email scope;
         * the email here comes from the answering intent's account name.
         */
        fun requestEmail() = this
        fun requestIdToken(serverClientId: String) = apply { idTokenClientId = serverClientId }
        fun build() = GoogleSignInOptions(idTokenClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra(EXTRA_ID_TOKEN_CLIENT_ID, options.idTokenClientId)
}

class GoogleSignInAccount internal constructor(val idToken: String?)

object GoogleSignInStatusCodes {
    const val SIGN_IN_CANCELLED = 12501
}

object GoogleSignIn {
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val name = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: return Tasks.forException(
            ApiException(Status(data?.getIntExtra("status", CommonStatusCodes.CANCELED) ?: CommonStatusCodes.CANCELED))
        )
        // An unsigned JWT whose claims name the account and the client it was issued to.
        val idToken = data.getStringExtra(EXTRA_ID_TOKEN_CLIENT_ID)?.let { audience ->
            val claims = buildJsonObject { put("aud", audience); put("email", name) }
            listOf("""{"alg":"none"}""", claims.toString())
                .joinToString(".", postfix = ".") { Base64.getUrlEncoder().encodeToString(it.toByteArray()) }
        }
        return Tasks.forResult(GoogleSignInAccount(idToken))
    }
}
