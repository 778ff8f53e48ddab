/*
 * Serializable sign-in challenge holding the challenge data and its expiry, both kept as plain
 * strings.
 */
package at.hyphen.android.sdk.networking.response

import kotlinx.serialization.Serializable

@Serializable
internal data class HyphenResponseSignInChallenge(
    val challengeData: String,
    val expiresAt: String,
)
