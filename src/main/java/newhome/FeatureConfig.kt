package newhome

import kotlinx.serialization.Serializable

/** The arguments of the half-screen WebView page (WebviewHalfScreenFeature). */
@Serializable
data class FeatureConfig(
    val url: String = "",
    val id: String = "",
    val runtimeConfigKey: String = "",
    val title: String = "",
)
