package cn.evterel.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import newhome.ScreenNodes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start the app"): Robolectric plays the phone. It creates the application
 * the manifest names (MyApplication), launches MainActivity, optionally with a deep-link URI as the
 * intent's data, and runs the steps a person gives, one per line of a file or separated by ';':
 *   tap TEXT    taps the on-screen node whose text or content description is TEXT
 *   type TEXT   types TEXT into the focused field
 *   back        presses back
 *   wait MS     lets the main looper run for MS milliseconds
 * After each step it prints the texts on screen and writes target/drive/step-N.png.
 * Host only: it holds no app logic. Not a test: surefire runs it only when asked with -Dtest=AppDriver.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    @Test
    fun drive() {
        // The stand-in backend (stubs/cn/evterel/app/devserver) on loopback; the app's base-URL setting (which the
        // consent's start chain keeps) and the upload's host settings point at it. The app's client, checks and parser stay.
        val server = cn.evterel.app.devserver.DevServer.start(Integer.getInteger("devserver.port", 0))
        newhome.pointAt(server)
        println("devserver: ${server.baseUrl}")
        // -Ddrive.log: the app's log lines (android.util.Log) on standard output.
        if (System.getProperty("drive.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val activityClass = Class.forName(System.getProperty("drive.activity", "cn.evterel.app.MainActivity"))
            .asSubclass(Activity::class.java)
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("drive.uri")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        val out = File(System.getProperty("drive.out", "target/drive")).apply { mkdirs() }
        val steps = System.getProperty("drive.file")?.let { File(it).readLines() }
            ?: System.getProperty("drive.steps", "").split(';')
        ScreenNodes.idle(1000)
        report(activity, out, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { index, step ->
            val verb = step.substringBefore(' ')
            val arg = step.substringAfter(' ', "")
            when (verb) {
                "tap" -> check(tap(arg)) { "nothing on screen shows \"$arg\"" }
                "type" -> check(type(arg)) { "no focused field to type into" }
                "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                    ?: activity.onBackPressed()
                "wait" -> ScreenNodes.idle(arg.toLong())
                else -> error("unknown step: $step")
            }
            ScreenNodes.idle(300)
            report(activity, out, index + 1, step)
        }
    }

    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** The Compose nodes of the shown windows. */
    private fun composeNodes(roots: List<View> = windows()): List<SemanticsNode> =
        ScreenNodes.owned().filter { (owner, _) -> owner.view.rootView in roots }.map { it.second }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun viewLabels(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString())
            .filter { it.isNotBlank() }

    private fun tap(label: String): Boolean {
        composeNodes().filter { label in labels(it) }.forEach { found ->
            var node: SemanticsNode? = found
            while (node != null) {
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it.invoke() }
                node = node.parent
            }
        }
        val view = windows().flatMap { views(it).toList() }.lastOrNull { it.isShown && label in viewLabels(it) }
            ?: return false
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        return (target ?: view).performClick()
    }

    private fun type(text: String): Boolean {
        composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?.config?.getOrNull(SemanticsActions.SetText)?.action?.let { return it.invoke(AnnotatedString(text)) }
        val field = windows().flatMap { views(it).toList() }.firstOrNull { it is EditText && it.hasFocus() } as? EditText
            ?: return false
        field.append(text)
        return true
    }

    private fun report(activity: Activity, out: File, index: Int, step: String) {
        val roots = windows()
        val texts = composeNodes(roots).flatMap { labels(it) } +
            roots.flatMap { views(it).filter { v -> v.isShown }.flatMap { v -> viewLabels(v) }.toList() }
        println("== step $index: $step")
        texts.distinct().forEach { println("   $it") }
        val root = roots.lastOrNull() ?: activity.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "step-$index.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
