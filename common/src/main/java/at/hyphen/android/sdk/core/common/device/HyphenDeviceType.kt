package at.hyphen.android.sdk.core.common.device

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type of the device -  Mobile or Tablet
 */
@Serializable
public enum class HyphenDeviceType {
    /**
     * Encoded as these lowercase strings, so renaming a constant keeps its serialized value.
     */
    @SerialName("mobile")
    MOBILE,

    @SerialName("tablet")
    TABLET,
}
