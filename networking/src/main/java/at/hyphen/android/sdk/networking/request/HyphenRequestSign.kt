/*
 * Request body carrying one message string, which kotlinx.serialization encodes under the key
 * message.
 */
package at.hyphen.android.sdk.networking.request

import kotlinx.serialization.Serializable

@Serializable
data class HyphenRequestSign(
    val message: String
)
