/*
 * Pins the JSON bodies the networking layer sends and receives. Each string must survive decoding
 * and re-encoding unchanged, so key names, key order, nested models and the nulls that get written
 * all stay fixed.
 */
package at.hyphen.android.sdk.networking

import at.hyphen.android.sdk.networking.request.*
import at.hyphen.android.sdk.networking.response.*
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test

class NetworkingBodiesTest {

    private inline fun <reified T> assertRoundTrip(json: String) =
        assertEquals(json, Json.encodeToString(Json.decodeFromString<T>(json)))

    /**
     * A bare key-value pair without braces, spliced into the sign-in response and the account
     * response.
     */
    private val account = """"account":{"id":"i","address":"0xa"}"""

    @Test
    fun signUpBodyCarriesTheUserKey() = assertRoundTrip<HyphenRequestSignUp>(
        """{"method":"m","token":"t","chainName":"c","userKey":{"type":"wallet","publicKey":null,"device":null,"wallet":{"name":"n","kind":"k"}}}"""
    )

    @Test
    fun signInChallengeAndRespond() {
        assertRoundTrip<HyphenRequestSignInChallenge>(
            """{"challengeType":"d","request":{"method":"m","token":"t","chainName":"c"},"publicKey":"p"}"""
        )
        assertRoundTrip<HyphenResponseSignInChallenge>("""{"challengeData":"x","expiresAt":"e"}""")
        assertRoundTrip<HyphenRequestSignInChallengeRespond>(
            """{"challengeType":"d","challengeData":"x","deviceKey":{"signature":"s"}}"""
        )
        val signIn = """{$account,"credentials":{"accessToken":"a","refreshToken":"r"},"transaction":"""
        assertRoundTrip<HyphenResponseSignIn>(signIn + """{"id":"t","chainName":"c","refUrl":"u"}}""")
        // A null transaction is written back, so the field is nullable and is not dropped as a
        // value equal to its default.
        assertRoundTrip<HyphenResponseSignIn>("${signIn}null}")
    }

    @Test
    fun twoFactorAndSigning() {
        // twoFactorAuth uses Hyphen2FAStatus's lowercase names.
        assertRoundTrip<HyphenResponseSignIn2FA>("""{"twoFactorAuth":"pending","ephemeralAccessToken":null}""")
        assertRoundTrip<HyphenRequestRetry2FA>("""{"destDeviceId":"d"}""")
        assertRoundTrip<HyphenRequestSign>("""{"message":"m"}""")
        // keyId 4294967296 is past every 32-bit range, so it must decode into a 64-bit type to
        // round-trip.
        assertRoundTrip<HyphenSignResult>("""{"signature":{"addr":"0xa","keyId":4294967296,"signature":"s"}}""")
    }

    @Test
    fun accountAndKeyList() {
        assertRoundTrip<HyphenResponseMyAccount>("{$account}")
        assertRoundTrip<HyphenResponseKeys>("""{"keys":[]}""")
        // keys has no default: an empty object fails to decode, while an empty list round-trips.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<HyphenResponseKeys>("{}") }
    }
}
