/*
 * Immutable value holding two strings, name and kind, serializable with kotlinx.serialization.
 */
package at.hyphen.android.sdk.core.common.wallet

import kotlinx.serialization.Serializable

/**
 * Generated serializer uses the property names as field keys; both fields are required.
 */
@Serializable
data class HyphenSupportWallet(
    val name: String,
    val kind: String,
)
