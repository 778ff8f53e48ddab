package at.hyphen.android.sdk.core.common.transaction

import kotlinx.serialization.Serializable

/**
 *  [HyphenTransaction] is a transaction entity.
 *
 *  @param id identifier for the transaction.
 *  @param refUrl reference URL of the transaction.
 *  @param chainName name of the chain on which the transactions happen.
 */

@Serializable
data class HyphenTransaction(
    val id: String,
    val chainName: String,
    val refUrl: String
)
