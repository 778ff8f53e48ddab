/*
 * Request body holding one field, destDeviceId, which kotlinx.serialization encodes under that
 * same key.
 */
package at.hyphen.android.sdk.networking.request

import kotlinx.serialization.Serializable

@Serializable
data class HyphenRequestRetry2FA(val destDeviceId: String)
