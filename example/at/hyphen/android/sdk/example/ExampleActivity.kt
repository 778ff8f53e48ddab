/*
 * Starts a Google sign-in as soon as the activity is created. It shows the signed-in email, or the
 * failure's class and message, in a single TextView, which is what ExampleRunner reads.
 */
package at.hyphen.android.sdk.example

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import at.hyphen.android.sdk.authenticate.HyphenAuthenticateDelegate
import at.hyphen.android.sdk.authenticate.HyphenGoogleAuthenticate
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Signs the user in with Google through Firebase and shows who signed in, or the error.
 */
class ExampleActivity : ComponentActivity(), HyphenAuthenticateDelegate {

    override var hyphenActivityResultCallback: ((ActivityResult) -> Unit)? = null

    /**
     * Registered as the property is initialized, before the activity starts, as the Activity
     * Result API requires. Each result goes to whatever callback is set at that moment and is
     * dropped when none is.
     */
    override val hyphenAuthenticateActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            hyphenActivityResultCallback?.invoke(result)
        }

    lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = TextView(this)
        window.setContentView(text)

        // Only creates a default app when none exists, so an app a test set up, even one lacking a
        // project id, is kept.
        if (FirebaseApp.getApps(this).isEmpty()) {
            val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("example").build()
            FirebaseApp.initializeApp(this, options)
        }

        // Runs on the main thread, so the text changes there; ExampleRunner idles the main looper
        // until the text is non-empty.
        MainScope().launch {
            text.text = try {
                val webClientId = "1-example.apps.googleusercontent.com"
                "Signed in: ${HyphenGoogleAuthenticate.authenticate(this@ExampleActivity, webClientId).user?.email}"
            } catch (exception: Exception) {
                "Sign-in failed: ${exception.javaClass.simpleName}" + (exception.message?.let { ": $it" } ?: "")
            }
        }
    }
}
