/*
 * Describes a user key registration: a required public key and user type, plus optional device,
 * passkey and wallet details.
 */
package at.hyphen.android.sdk.core.common.key.registration

import at.hyphen.android.sdk.core.common.device.HyphenDeviceRegistration
import at.hyphen.android.sdk.core.common.key.HyphenPassKey
import at.hyphen.android.sdk.core.common.key.HyphenUserType
import at.hyphen.android.sdk.core.common.wallet.HyphenSupportWallet
import kotlinx.serialization.Serializable

/**
 * The defaults make the three nullable fields optional when decoding, so any of them left out of
 * the input becomes null.
 */
@Serializable
data class HyphenUserKeyRegistration(
    val publicKey: String,
    val type: HyphenUserType,
    val device: HyphenDeviceRegistration? = null,
    val passKey: HyphenPassKey? = null,
    val wallet: HyphenSupportWallet? = null,
)
