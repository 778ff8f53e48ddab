/*
 * Immutable kotlinx-serializable value pairing an app's id with its name.
 */
package at.hyphen.android.sdk.core.common.application

import kotlinx.serialization.Serializable

@Serializable
public data class HyphenAppInformation(
    val appId: String,
    val appName: String
)
