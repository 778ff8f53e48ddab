package at.hyphen.android.sdk.core.common.key

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a user key: the part it carries besides its public key. Encoded as these lowercase
 * strings.
 */
@Serializable
public enum class HyphenUserType {
    @SerialName("device")
    DEVICE,

    @SerialName("passkey")
    PASSKEY,

    @SerialName("wallet")
    WALLET,
}
