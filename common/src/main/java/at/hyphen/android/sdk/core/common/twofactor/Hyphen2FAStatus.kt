package at.hyphen.android.sdk.core.common.twofactor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of a two-factor sign-in, encoded as these lowercase strings.
 */
@Serializable
enum class Hyphen2FAStatus {
    @SerialName("pending")
    PENDING,

    @SerialName("approved")
    APPROVED,

    @SerialName("rejected")
    REJECTED,
}
