/*
 * Serializable response model wrapping one signature record: address, key id and signature text.
 */
package at.hyphen.android.sdk.networking.response

import kotlinx.serialization.Serializable

@Serializable
data class HyphenSignResult(
    val signature: Signature
) {
    /**
     * Property names double as serialized keys, so renaming one changes the expected format.
     */
    @Serializable
    data class Signature(
        val addr: String, // Address
        val keyId: Long,
        val signature: String
    )
}
