package at.hyphen.android.sdk.core.common.device

import at.hyphen.android.sdk.core.common.HyphenOSName
import kotlinx.serialization.Serializable

/**
 * A registered device as the server returns it; every key is required when decoding.
 */
@Serializable
public data class HyphenDevice(
    val id: String,
    val osName: HyphenOSName,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val lang: String,
    val type: HyphenDeviceType,
)
