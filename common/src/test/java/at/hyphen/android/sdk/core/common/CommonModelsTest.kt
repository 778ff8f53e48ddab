/*
 * Pins the JSON form of the shared models in two ways: each string is decoded and re-encoded and
 * must come back unchanged, and removing certain keys must make decoding fail.
 */
package at.hyphen.android.sdk.core.common

import at.hyphen.android.sdk.core.common.application.HyphenAppInformation
import at.hyphen.android.sdk.core.common.credential.HyphenCredential
import at.hyphen.android.sdk.core.common.device.HyphenDeviceRegistration
import at.hyphen.android.sdk.core.common.device.HyphenDeviceType
import at.hyphen.android.sdk.core.common.key.HyphenUserKey
import at.hyphen.android.sdk.core.common.key.registration.HyphenUserKeyRegistration
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test

class CommonModelsTest {

    /**
     * With the default Json, values equal to their defaults are left out on encoding, while nulls
     * on fields without defaults are written. So the input must list exactly the keys the model
     * writes back, in declaration order.
     */
    private inline fun <reified T> assertRoundTrip(json: String) =
        assertEquals(json, Json.encodeToString(Json.decodeFromString<T>(json)))

    @Test
    fun appInformationAndCredentialKeepTheirStoredForm() {
        assertRoundTrip<HyphenAppInformation>("""{"appId":"a","appName":"b"}""")
        assertRoundTrip<HyphenCredential>("""{"accessToken":"a","refreshToken":"r"}""")
        // refreshToken has no default, so its absence fails decoding.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<HyphenCredential>("""{"accessToken":"a"}""") }
    }

    @Test
    fun deviceRegistrationAndTypeEncodings() {
        assertRoundTrip<HyphenDeviceRegistration>(
            """{"osName":"android","osVersion":"15","deviceManufacturer":"m","deviceModel":"d","lang":"en"}"""
        )
        assertRoundTrip<List<HyphenDeviceType>>("""["mobile","tablet"]""")
    }

    @Test
    fun userKeysNeedEveryKeyWhileRegistrationsDefaultTheirParts() {
        val device = """{"id":"i","osName":"ios","osVersion":"18","deviceManufacturer":"m","deviceModel":"d","lang":"de","type":"tablet"}"""
        val key = """{"type":"device","publicKey":null,"device":$device,"wallet":null}"""
        assertRoundTrip<HyphenUserKey>(key)
        // Dropping wallet fails, so HyphenUserKey's parts have no defaults, unlike the
        // registrations below, whose passKey and wallet are simply left out.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<HyphenUserKey>(key.replace(""","wallet":null""", "")) }
        assertRoundTrip<HyphenUserKeyRegistration>("""{"publicKey":"p","type":"passkey"}""")
        // The model does not tie the parts to the type: a wallet type may still carry a passKey.
        assertRoundTrip<HyphenUserKeyRegistration>(
            """{"publicKey":"p","type":"wallet","passKey":{"credentialId":"c"},"wallet":{"name":"n","kind":"k"}}"""
        )
    }
}
