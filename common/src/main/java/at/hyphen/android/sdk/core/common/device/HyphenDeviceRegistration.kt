/*
 * Holds OS name and version, manufacturer, model and language as an immutable value
 * kotlinx.serialization can encode.
 */
package at.hyphen.android.sdk.core.common.device

import at.hyphen.android.sdk.core.common.HyphenOSName
import kotlinx.serialization.Serializable

/**
 * Fields serialize under their Kotlin names, since none has a SerialName annotation.
 */
@Serializable
public data class HyphenDeviceRegistration(
    val osName: HyphenOSName,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val lang: String,
)
