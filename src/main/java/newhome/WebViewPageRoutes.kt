package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A web page opened as its own screen: its url and title, and how the page behaves. */
@Serializable
data class SubscriptionPage(
    val url: String = "",
    val title: String = "",
    val hideTitleBar: Boolean = false,
    /** System back steps through the page's history before it leaves the screen. */
    val backThroughHistory: Boolean = true,
    /** Null keeps the account cookie setting of the page's state. */
    val accountCookieEnabled: Boolean? = null,
)

/** The web page screen (path chosen here: the tree names none). */
object WebViewPageRoute : FeatureDescriptor<SubscriptionPage> {
    override val route = "feature-common/webview/page"
    override val defaultArgs = SubscriptionPage()
    override val serializer: KSerializer<SubscriptionPage> = SubscriptionPage.serializer()
}

/** The agreement and privacy policy page (path chosen here: the tree names none). */
object AgreementPageRoute : FeatureDescriptor<AgreementPageArgs> {
    override val route = "feature-common/webview/agreement"
    override val defaultArgs = AgreementPageArgs("", "")
    @Suppress("UNCHECKED_CAST")
    override val serializer: KSerializer<AgreementPageArgs> =
        AgreementPageArgs.Companion.serializer()
}
