/*
 * Response body that kotlinx.serialization reads into a list of HyphenUserKey entries.
 */
package at.hyphen.android.sdk.networking.response

import at.hyphen.android.sdk.core.common.key.HyphenUserKey
import kotlinx.serialization.Serializable

@Serializable
internal data class HyphenResponseKeys(
    val keys: List<HyphenUserKey>
)
