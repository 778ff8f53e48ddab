/*
 * Holds a user key record: a required user type plus a nullable public key, device and wallet,
 * serializable with kotlinx.serialization.
 */
package at.hyphen.android.sdk.core.common.key

import at.hyphen.android.sdk.core.common.device.HyphenDevice
import at.hyphen.android.sdk.core.common.wallet.HyphenSupportWallet
import kotlinx.serialization.Serializable

/**
 * None of these properties have default values, so by default decoding expects every field to be
 * present, even when it is null.
 */
@Serializable
data class HyphenUserKey(
    val type: HyphenUserType,
    val publicKey: String?,
    val device: HyphenDevice?,
    val wallet: HyphenSupportWallet?
)
