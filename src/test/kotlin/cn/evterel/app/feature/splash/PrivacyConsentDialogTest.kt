package cn.evterel.app.feature.splash

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyConsentDialogTest {
    @Test
    fun disagreeAsksAgainAndAgreeingThereStoresConsent() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        // The manager is process-wide; start from the dialog's first view.
        PrivacyConsentManager.dismissSecondConfirm()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val reject by PrivacyConsentManager.secondConfirmFlow.collectAsState()
            val scope = rememberCoroutineScope()
            // Wired as AppNavHost wires it.
            PrivacyConsentDialog(
                reject,
                { scope.launch { PrivacyConsentManager.agree() } },
                PrivacyConsentManager::showSecondConfirm,
                PrivacyConsentManager::dismissSecondConfirm,
                PrivacyConsentManager::exitAfterRejection,
            )
        }
        idle()
        assertTrue("温馨提示" in texts())
        tap("不同意")
        idle()
        assertTrue(PrivacyConsentManager.secondConfirmFlow.value)
        assertTrue("拒绝并退出" in texts())
        tap("同意")
        idle()
        assertEquals(PrivacyConsentStatus.Granted, PrivacyConsentManager.statusFlow.value)
        val prefs = app.getSharedPreferences("genflowpro_settings", Context.MODE_PRIVATE)
        assertEquals("1", prefs.getString("privacy_policy_agreed_version", null))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(all(it)) }
    }

    // The dialog draws in its own window, so every window's compose roots are searched.
    private fun nodes(): List<SemanticsNode> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .flatMap { root -> views(root).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.toList() }
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(text: String) {
        var node: SemanticsNode? = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it.invoke(); return }
            node = node.parent
        }
        error("nothing clickable shows $text")
    }
}
