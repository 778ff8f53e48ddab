package at.hyphen.android.sdk.example

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the example under Robolectric, playing the Google sign-in screen with the given account (a
 * cancel without one), and prints what it shows: `mvn -q test -Dtest=ExampleRunner -Daccount=ann@example.com`
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRunner {

    @Test
    fun run() = println(signIn(System.getProperty("account")))

    companion object {
        fun signIn(account: String?) = signIn { request ->
            account?.let { Intent(request).putExtra(AccountManager.KEY_ACCOUNT_NAME, it) }
        }

        /** Starts the example, answers its sign-in screen's request with [answer] and returns what it shows. */
        fun signIn(answer: (Intent) -> Intent?): String {
            val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
            val mainLooper = shadowOf(Looper.getMainLooper())
            mainLooper.idle()
            shadowOf(activity).nextStartedActivityForResult?.let { request ->
                val result = answer(request.intent)
                val resultCode = if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
                shadowOf(activity).receiveResult(request.intent, resultCode, result)
            }
            repeat(500) {
                if (activity.text.text.isEmpty()) Thread.sleep(10).also { mainLooper.idle() }
            }
            return activity.text.text.toString()
        }
    }
}
