package at.hyphen.android.sdk.core.common.account

import kotlinx.serialization.Serializable

/**
 * The user's account; both fields lack defaults, so decoding fails when either key is absent.
 */
@Serializable
data class HyphenAccount(
    val id: String,
    val address: String
)
