/*
 * Models a sign-in challenge response that carries a device-key signature.
 */
package at.hyphen.android.sdk.networking.request

import kotlinx.serialization.Serializable

@Serializable
data class HyphenRequestSignInChallengeRespond(
    val challengeType: String,
    val challengeData: String,
    val deviceKey: DeviceKey
) {
    /**
     * Needs its own annotation so the outer class can serialize deviceKey.
     */
    @Serializable
    data class DeviceKey(
        val signature: String
    )
}
