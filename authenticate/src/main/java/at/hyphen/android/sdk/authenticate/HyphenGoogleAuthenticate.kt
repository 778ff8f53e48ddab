/*
 * Signs a user in to Firebase with a Google account by suspending until the host activity returns
 * a Google sign-in result. The activity must implement HyphenAuthenticateDelegate: authenticate
 * stores a callback on it, then starts the sign-in intent through its launcher, and the activity
 * is expected to pass the launcher's result to that callback. The callback turns the result into a
 * Google account, takes its ID token, and resumes the caller with Firebase's sign-in result or an
 * error.
 */
package at.hyphen.android.sdk.authenticate

import android.app.Activity

import at.hyphen.android.sdk.core.error.HyphenSdkError

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

@Suppress("unused")
object HyphenGoogleAuthenticate {

    /**
     * Both checks below throw HyphenSdkError before any sign-in screen appears; otherwise the call
     * returns only once the result callback resumes the continuation.
     */
    suspend fun authenticate(activity: Activity, webClientId: String): AuthResult {

        if (FirebaseApp.getInstance().options.projectId == null) {
            throw HyphenSdkError.NotInitialized
        }

        if (activity !is HyphenAuthenticateDelegate) {
            throw HyphenSdkError.ActivityDelegateRegistrationFailed
        }

        // Requesting an ID token for webClientId is what gives the returned account the idToken
        // used for the Firebase credential below.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(webClientId)
            .build()

        val googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions)

        return suspendCancellableCoroutine { continuation ->
            with(activity) {
                // Assigning replaces any earlier callback, so only the latest authenticate call
                // receives the next result; its work runs on Dispatchers.IO, so the continuation
                // resumes from a background thread.
                hyphenActivityResultCallback = { result ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // Get Google Account
                        val googleSignInAccount: GoogleSignInAccount = try {
                            GoogleSignIn.getSignedInAccountFromIntent(result.data).await()
                        } catch (exception: ApiException) {
                            when (exception.statusCode) {
                                // Both cancel codes become HyphenSdkError.GoogleAuthError, while
                                // any other ApiException reaches the caller unchanged.
                                CommonStatusCodes.CANCELED, GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                                    // Cancelled
                                    continuation.resumeWithException(HyphenSdkError.GoogleAuthError)
                                    // The try expression has no account to yield here, so the
                                    // coroutine ends after resuming with the error.
                                    return@launch
                                }
                                else -> {
                                    continuation.resumeWithException(exception)
                                    return@launch
                                }
                            }
                        }

                        // Get id token
                        val idToken = googleSignInAccount.idToken
                            ?: return@launch continuation.resumeWithException(
                                NullPointerException("idToken == null")
                            )
                        // Sign in to Firebase with Google
                        val authCredential = GoogleAuthProvider.getCredential(idToken, null)
                        // The AuthResult from Firebase becomes the value authenticate returns.
                        continuation.resume(Firebase.auth.signInWithCredential(authCredential).await())
                    }
                }

                // The launch comes last so the callback above is already set when the result
                // arrives.
                hyphenAuthenticateActivityResultLauncher.launch(googleSignInClient.signInIntent)
            }
        }
    }
}
