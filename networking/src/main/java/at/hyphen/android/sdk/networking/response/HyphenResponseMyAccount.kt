/*
 * Holds a response body whose only field, account, is decoded into a HyphenAccount by
 * kotlinx.serialization.
 */
package at.hyphen.android.sdk.networking.response

import at.hyphen.android.sdk.core.common.account.HyphenAccount
import kotlinx.serialization.Serializable

@Serializable
internal data class HyphenResponseMyAccount(
    val account: HyphenAccount,
)
