package cn.evterel.app.feature.splash

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.MainActivity
import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.pointAt
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The started app's consent dialog: a click on its 《用户服务协议》 link opens the agreement page over the dialog,
 * its title in the title bar and its address in the page's WebView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.splash.agreementlink"])
class ConsentAgreementLinkTest : DevServerFixture() {
    @Test
    fun agreementLinkOpensTheAgreementPage() {
        pointAt(server)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { "同意" in texts() }
        val node = ScreenNodes.nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "用户服务协议" in it.text }
        }
        val text = node.config[SemanticsProperties.Text].first()
        val link = text.getStringAnnotations("url", 0, text.length).first { text.substring(it.start, it.end) == "用户服务协议" }
        // Robolectric's default graphics lays CJK glyphs out zero-wide and maps no touch point into the link, so the
        // text's own click handler (its pointer input's key, as ClickableText builds it) gets the link's offset.
        val onClick = node.layoutInfo.getModifierInfo().map { it.modifier }
            .first { it.javaClass.simpleName == "SuspendPointerInputElement" }
            .let { it.javaClass.getMethod("getKey1").invoke(it) as (Int) -> Unit }
        onClick(link.start)

        await { "用户服务协议" in texts() }
        await {
            ScreenNodes.webViews().any { shadowOf(it).lastLoadedUrl == link.item }
        }
    }
}
