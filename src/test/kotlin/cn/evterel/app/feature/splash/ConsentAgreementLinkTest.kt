package cn.evterel.app.feature.splash

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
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
import org.robolectric.annotation.GraphicsMode

/**
 * The started app's consent dialog: a tap on its 《用户服务协议》 link opens the agreement page over the dialog,
 * its title in the title bar and its address in the page's WebView. Native graphics lays the CJK text out with
 * real glyph widths, so the tap lands where the link's characters are drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["cn.evterel.app.splash.agreementlink"])
class ConsentAgreementLinkTest : DevServerFixture() {
    @Test
    fun agreementLinkOpensTheAgreementPage() {
        pointAt(server)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { "同意" in texts() }
        val (owner, node) = ScreenNodes.owned().first { (_, n) ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "用户服务协议" in it.text }
        }
        val text = node.config[SemanticsProperties.Text].first()
        val link = text.getStringAnnotations("url", 0, text.length).first { text.substring(it.start, it.end) == "用户服务协议" }
        val layout = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        val box = layout.first().getBoundingBox(link.start + 2)
        ScreenNodes.tapAt(owner, node.positionInRoot + box.center)

        await { "用户服务协议" in texts() }
        await {
            ScreenNodes.owners().flatMap { ScreenNodes.views(it.view.rootView) }.filterIsInstance<WebView>()
                .any { shadowOf(it).lastLoadedUrl == link.item }
        }
    }
}
