/*
 * Immutable kotlinx-serializable value holding an access token alongside its refresh token.
 */
package at.hyphen.android.sdk.core.common.credential

import kotlinx.serialization.Serializable

@Serializable
public data class HyphenCredential(
    val accessToken: String,
    val refreshToken: String
)
