package at.hyphen.android.sdk.core.error

/**
 * Errors the SDK throws: no default FirebaseApp project id, an activity that is not a
 * HyphenAuthenticateDelegate, and a cancelled Google sign-in.
 */
sealed class HyphenSdkError : Exception() {
    object NotInitialized : HyphenSdkError()
    object ActivityDelegateRegistrationFailed : HyphenSdkError()
    object GoogleAuthError : HyphenSdkError()
}
