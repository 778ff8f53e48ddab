package at.hyphen.android.sdk.core.common.key

import kotlinx.serialization.Serializable

/**
 * The passkey a key registration sends; its property name is the serialized key.
 */
@Serializable
data class HyphenPassKey(
    val credentialId: String
)
