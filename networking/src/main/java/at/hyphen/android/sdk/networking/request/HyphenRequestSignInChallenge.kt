/*
 * Holds a serializable payload that pairs a challenge type and public key with a nested request.
 */
package at.hyphen.android.sdk.networking.request

import kotlinx.serialization.Serializable

@Serializable
data class HyphenRequestSignInChallenge(
    val challengeType: String,
    val request: Request,
    val publicKey: String
) {

    /**
     * kotlinx.serialization encodes this as a nested object under the outer "request" property.
     */
    @Serializable
    data class Request(
        val method: String,
        val token: String,
        val chainName: String
    )

}
