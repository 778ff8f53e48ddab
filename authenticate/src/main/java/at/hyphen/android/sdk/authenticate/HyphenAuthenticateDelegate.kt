/*
 * An activity implements this to expose a sign-in intent launcher and a callback slot for the
 * results it returns.
 */
package at.hyphen.android.sdk.authenticate

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

interface HyphenAuthenticateDelegate {
    val hyphenAuthenticateActivityResultLauncher: ActivityResultLauncher<Intent>
    var hyphenActivityResultCallback: ((ActivityResult) -> Unit)?
}
