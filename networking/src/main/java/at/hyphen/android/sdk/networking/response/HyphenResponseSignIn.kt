/*
 * Holds a serializable response that carries an account, a credential and an optional transaction,
 * decoded through kotlinx.serialization.
 */
package at.hyphen.android.sdk.networking.response

import at.hyphen.android.sdk.core.common.account.HyphenAccount
import at.hyphen.android.sdk.core.common.credential.HyphenCredential
import at.hyphen.android.sdk.core.common.transaction.HyphenTransaction
import kotlinx.serialization.Serializable

/**
 * Only transaction accepts null; account and credentials have no default values, so decoding fails
 * when either one is absent.
 */
@Serializable
internal data class HyphenResponseSignIn(
    val account: HyphenAccount,
    val credentials: HyphenCredential,
    val transaction: HyphenTransaction?
)
