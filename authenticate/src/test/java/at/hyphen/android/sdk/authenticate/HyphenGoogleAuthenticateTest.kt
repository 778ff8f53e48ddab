/*
 * Drives the example activity through ExampleRunner under Robolectric. The Google Sign-In and
 * Firebase Authentication stubs turn each answer to the sign-in screen into a user or an error,
 * and each test compares the text the activity shows, in the form "Sign-in failed: class:
 * message".
 */
package at.hyphen.android.sdk.authenticate

import android.accounts.AccountManager
import android.content.Intent
import androidx.activity.ComponentActivity
import at.hyphen.android.sdk.core.error.HyphenSdkError
import at.hyphen.android.sdk.example.ExampleRunner
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HyphenGoogleAuthenticateTest {

    /**
     * The example only creates a default FirebaseApp when none exists, so clearing here lets the
     * example, or the test itself, set one up.
     */
    @Before
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun signsInTheChosenAccountThroughTheExample() {
        assertEquals("Signed in: ann@example.com", ExampleRunner.signIn("ann@example.com"))
    }

    @Test
    fun cancelsAndFailuresOfTheSignInScreen() {
        // A fresh intent without an account name makes the stub fail with an ApiException carrying
        // this status code.
        fun status(code: Int) = ExampleRunner.signIn { Intent().putExtra("status", code) }
        assertEquals("Sign-in failed: GoogleAuthError", ExampleRunner.signIn(null))
        assertEquals("Sign-in failed: GoogleAuthError", status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        // NETWORK_ERROR is 7, and unlike the two cancels above, it surfaces as the raw
        // ApiException rather than GoogleAuthError.
        assertEquals("Sign-in failed: ApiException: 7: ", status(CommonStatusCodes.NETWORK_ERROR))
        // This answer drops the request's client id extra, so the stub builds no ID token.
        val noIdToken = ExampleRunner.signIn { Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com") }
        assertEquals("Sign-in failed: NullPointerException: idToken == null", noIdToken)
    }

    @Test
    fun needsAProjectIdAndADelegateActivity() {
        val context = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1")
        FirebaseApp.initializeApp(context, options.build())
        assertEquals("Sign-in failed: NotInitialized", ExampleRunner.signIn("ann@example.com"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A second default app cannot be initialized while one exists, so the first is cleared
        // before the one with a project id.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context, options.setProjectId("p").build())
        assertThrows(HyphenSdkError.ActivityDelegateRegistrationFailed::class.java) {
            runBlocking { HyphenGoogleAuthenticate.authenticate(activity, "id") }
        }
    }
}
