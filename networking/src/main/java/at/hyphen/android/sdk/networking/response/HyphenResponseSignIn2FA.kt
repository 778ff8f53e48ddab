/*
 * Serializable sign-in result that pairs a two-factor status with an ephemeral access token, which
 * may be null.
 */
package at.hyphen.android.sdk.networking.response

import at.hyphen.android.sdk.core.common.twofactor.Hyphen2FAStatus
import kotlinx.serialization.Serializable

@Serializable
internal data class HyphenResponseSignIn2FA(
    val twoFactorAuth: Hyphen2FAStatus,
    val ephemeralAccessToken: String?,
)
