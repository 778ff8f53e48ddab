package at.hyphen.android.sdk.core.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name of the device's OS, encoded as these lowercase strings.
 */
@Serializable
public enum class HyphenOSName {
    @SerialName("android")
    ANDROID,

    @SerialName("ios")
    IOS,
}
