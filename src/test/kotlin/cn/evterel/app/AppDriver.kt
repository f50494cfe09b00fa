package cn.evterel.app

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevState
import java.io.File
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Collections
import java.util.IdentityHashMap
import newhome.EndlessFrames
import newhome.ScreenNodes
import newhome.ScreenNodes.views
import newhome.bridgeCall
import newhome.markOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * The start command (README, "Start the app"): Robolectric plays a phone (w411dp-h891dp, online, an android_id, the
 * app's ":p2p" process running, endless frame loops held back as the started-app tests hold them). It creates the
 * application the manifest names (MyApplication), launches MainActivity, optionally with a deep-link URI (-Ddrive.uri)
 * as the intent's data, and runs the steps a person gives, one per line of a file or separated by ';':
 *   tap TEXT           a finger tap at the centre of the node whose text, description or hint is TEXT (a View is clicked)
 *   hold TEXT          a long press there (as long on the wall clock as on the looper's); swipe TEXT left|right: a sideways drag
 *   touch X Y          a finger tap at a point of the screen (dp), for controls without text
 *   type TEXT          sets the focused field, else the last editable one; enter: sends its IME action
 *   await TEXT         waits until TEXT shows (fails listing the texts on screen)
 *   back               a phone's back key to the top window (a dialog or sheet first, then the activity)
 *   deny               the next permission request is denied (others are granted)
 *   pick FILE [TEXT]   the next system picker (OPEN_DOCUMENT, GET_CONTENT, PICK_IMAGES) answers with FILE, a path or else a
 *                      file the driver makes in Download (a photo for .png/.jpg, else TEXT); the phone's album holds it too
 *   offline, online    the phone loses its network, or gets it back (the default network's callbacks and capability; the
 *                      dev server is unreachable meanwhile)
 *   clip TEXT          puts TEXT on the clipboard, as when copied in another app
 *   link URI           hands a deep link to the running activity
 *   server NAME ARGS   calls the dev server's DevState member NAME (or sets its property NAME) with ARGS, or adds
 *                      an entry made from ARGS to its map or collection NAME
 *   page MODULE NAME JSON  the top web page's bridge call, as its script makes it (web content runs nowhere here)
 *   post PATH JSON     the page's own request: a POST of JSON to the dev server's PATH
 *   wait MS            lets the app run for MS milliseconds (the main looper's and the wall clock's)
 *   restart            closes the activities and starts the first one anew in the same process (the app's state kept)
 * An activity the app starts is set up and becomes the current one; a finished one is closed; the top window that
 * takes focus has the window focus, as a phone gives it. -Ddrive.debuggable flags the app debuggable. After each step
 * it prints the texts on screen and writes target/drive/step-N.png.
 * Host only: it holds no app logic. Not a test: surefire runs it only when asked with -Dtest=AppDriver.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppDriver {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activities open, the current one last. */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val current get() = stack.last().get()
    private val answered = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    private var denyNext = false
    private var lastTap = 0L
    private var tappedField: EditText? = null
    private var picked: File? = null
    private val pickers = setOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_PICK_IMAGES)

    @Test
    fun drive() {
        // The stand-in backend (stubs/cn/evterel/app/devserver) on loopback; the app's base-URL setting (which the
        // consent's start chain keeps) and the upload's host settings point at it. The app's client, checks and parser stay.
        val server = cn.evterel.app.devserver.DevServer.start(Integer.getInteger("devserver.port", 0))
        newhome.pointAt(server)
        println("devserver: ${server.baseUrl}")
        // -Ddrive.log: the app's log lines (android.util.Log) on standard output.
        if (System.getProperty("drive.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        if (System.getProperty("drive.debuggable") != null) app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        markOnline()
        // A phone has an android_id (the P2P SDK's device id), and the system runs the app's P2pKService in its ":p2p"
        // process (Robolectric runs one process), as LibraryDownloadFromDrawerTest sets them.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activities = app.getSystemService(ActivityManager::class.java)!!
        shadowOf(activities).setProcesses(activities.runningAppProcesses + ActivityManager.RunningAppProcessInfo("${app.packageName}:p2p", 2, null).apply { uid = Process.myUid() })
        EndlessFrames.hold()
        // Frames come with the looper's clock, as wait steps move it (unpaused, each vsync moves it on by itself: a push
        // card's 5 s countdown ran out within one step).
        ShadowChoreographer.setPaused(true)
        ScreenNodes.steadyTaps = true
        val activityClass = Class.forName(System.getProperty("drive.activity", "cn.evterel.app.MainActivity"))
            .asSubclass(Activity::class.java)
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("drive.uri")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        stack += Robolectric.buildActivity(activityClass, intent).setup()
        val out = File(System.getProperty("drive.out", "target/drive")).apply { mkdirs() }
        val steps = System.getProperty("drive.file")?.let { File(it).readLines() }
            ?: System.getProperty("drive.steps", "").split(';')
        settle(1000)
        report(out, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { index, step ->
            val verb = step.substringBefore(' ')
            val arg = step.substringAfter(' ', "").trim()
            when (verb) {
                "tap" -> tap(arg)
                "hold" -> press(arg, 0f, 1000)
                "swipe" -> press(arg.substringBeforeLast(' ').trim(), if (arg.endsWith("left")) -0.4f else 0.4f, 100)
                "touch" -> touch(arg.split(' ').filter { it.isNotEmpty() }.map { it.toFloat() })
                "type" -> type(arg)
                "enter" -> enter()
                "await" -> until("\"$arg\"") { composeFind(arg) ?: viewFind(arg) }
                "back" -> back()
                "deny" -> denyNext = true
                "pick" -> pick(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                "offline", "online" -> network(verb == "online").also { server.unreachable = verb == "offline" }
                "clip" -> app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("text", arg))
                "link" -> stack.last().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "server" -> callServer(server.state, arg.split(' ').filter { it.isNotEmpty() })
                "page" -> arg.split(' ', limit = 3).let { (module, name, params) -> bridgeCall(ScreenNodes.webViews().last(), module, name, params) }
                "post" -> post(server.baseUrl + arg.substringBefore(' '), arg.substringAfter(' '))
                "wait" -> settle(arg.toLong(), realTime = true)
                "restart" -> {
                    stack.reversed().forEach { it.pause().stop().destroy() }
                    stack.clear()
                    stack += Robolectric.buildActivity(activityClass, Intent(Intent.ACTION_MAIN)).setup()
                }
                else -> error("unknown step: $step")
            }
            settle(300)
            report(out, index + 1, step)
        }
        EndlessFrames.release()
    }

    /**
     * Runs the main looper [millis] ahead in steps, following what the app does meanwhile; [realTime] (a `wait` step):
     * as long on the wall clock too, where the app's own threads run (the P2P kernel's download, its progress queries).
     */
    private fun settle(millis: Long, realTime: Boolean = false) {
        val start = System.currentTimeMillis()
        repeat((millis / 100).toInt().coerceAtLeast(1)) { i ->
            ScreenNodes.idle(100); follow()
            if (realTime) Thread.sleep((start + (i + 1) * 100 - System.currentTimeMillis()).coerceAtLeast(0))
        }
    }

    /** Opens the activities the app started, answers its permission requests and closes its finished activities. */
    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val cls = intent.component?.let { runCatching { Class.forName(it.className).asSubclass(Activity::class.java) }.getOrNull() }
            if (cls != null) {
                stack += Robolectric.buildActivity(cls, intent).setup()
                println("   (opened ${cls.simpleName})")
            } else if (intent.action in pickers && picked != null) {
                // The system picker hands back the file the last `pick` named.
                val file = picked!!.also { picked = null }
                shadowOf(current).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                println("   (picked ${file.name} for ${intent.action})")
            } else if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") println("   (started, not opened: $intent)")
        }
        stack.forEach { answer(it.get()) }
        stack.drop(1).filter { it.get().isFinishing }.forEach {
            stack -= it
            it.pause().stop().destroy()
            println("   (closed ${it.get().javaClass.simpleName})")
        }
        focus()
    }

    /** The window focus as a phone gives it: the top shown window that takes focus has it, every other window not. */
    private fun focus() {
        val top = roots().lastOrNull { (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        val global = WindowManagerGlobal.getInstance()
        global.viewRootNames.mapNotNull { global.getRootView(it)?.takeIf { root -> root.hasWindowFocus() != (root === top) } }
            .forEach { root -> root.viewRootImpl?.let { Shadow.extract<ShadowViewRootImpl>(it).callWindowFocusChanged(root === top) } }
    }

    /** `pick FILE [TEXT]`: the next system picker's answer, and a photo or video of the phone's album. */
    private fun pick(name: String, text: String) {
        picked = File(name).takeIf { it.isFile }?.absoluteFile ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).apply {
            parentFile!!.mkdirs()
            val format = if (name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            if (name.endsWith(".png") || name.endsWith(".jpg")) outputStream().use { Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 160, 220)) }.compress(format, 90, it) }
            else writeText(text)
        }
        if (PhoneAlbum.files.isEmpty()) Robolectric.setupContentProvider(PhoneAlbum::class.java, MediaStore.AUTHORITY)
        PhoneAlbum.files += picked!!
    }

    /** The phone's network lost or back, as the system tells it: the default network's capability and its callbacks. */
    private fun network(online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { if (online) it.onCapabilitiesChanged(network, capabilities) else it.onLost(network) }
    }

    /** Grants (or after `deny`, denies) [activity]'s last permission request and delivers the result as the system does. */
    private fun answer(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (!answered.add(request)) return
        val granted = !denyNext.also { denyNext = false }
        val names = request.requestedPermissions
        if (granted) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java, Intent::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(activity, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data, "driver")
        println("   (permission ${names.joinToString()} ${if (granted) "granted" else "denied"})")
    }

    /** [read]'s value once it has one, following the app meanwhile; fails after [timeoutMs] naming [what] and the screen. */
    private fun <T : Any> until(what: String, timeoutMs: Long = 20_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "$what did not show; on screen: ${texts()}" }
            settle(100)
        }
    }

    /** The shown windows of the current activity (its dialogs, sheets and popups included), the top one last. */
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { root -> root.isShown && stack.none { it.get() !== current && it.get().window.decorView === root } }
            .filter { activityOf(it.context).let { a -> a == null || a === current } }
    }

    private fun activityOf(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    /** The Compose nodes of [roots] that show on their window (bounds in root are clipped to it: empty when off it). */
    private fun composeNodes(roots: List<View> = roots()): List<Pair<ViewRootForTest, SemanticsNode>> =
        ScreenNodes.owned().filter { (owner, node) -> owner.view.rootView in roots && !node.boundsInRoot.isEmpty }

    private fun labels(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).map { it.trim() }

    private fun viewLabels(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text, (view as? TextView)?.hint, view.contentDescription)
            .map { it.toString().trim() }.filter { it.isNotEmpty() }

    private fun shownViews() = roots().flatMap { root -> views(root).filter { it.isShown }.toList() }

    private fun composeFind(label: String) = composeNodes().lastOrNull { (_, n) -> label in labels(n) }

    private fun viewFind(label: String) = shownViews().lastOrNull { label in viewLabels(it) }

    private fun texts() = composeNodes().flatMap { labels(it.second) } + shownViews().flatMap { viewLabels(it) }

    private fun tap(label: String) {
        // Home's buttons drop a tap that comes within 500 ms (wall clock) of the last one they took, as a person's wouldn't.
        Thread.sleep((lastTap + 500 - System.currentTimeMillis()).coerceIn(0, 500))
        lastTap = System.currentTimeMillis()
        val found = until("\"$label\"") { composeFind(label) ?: viewFind(label) }
        if (found is View) {
            (found as? EditText)?.let { it.requestFocus(); tappedField = it }
            (generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable } ?: found).performClick()
            return
        }
        ScreenNodes.tapFound { composeFind(label) }
        // A tapped field takes the focus.
        generateSequence((found as Pair<*, *>).second as SemanticsNode) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config }
            ?.let { it.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() }
    }

    /** A finger down on [label]'s node, held [holdMs], dragged sideways by [dx] of its window's width, and up. */
    private fun press(label: String, dx: Float, holdMs: Long) {
        val found = until("\"$label\"") { composeFind(label) ?: viewFind(label) }
        val (target, x, y) = if (found is View) {
            val at = IntArray(2).also { found.getLocationInWindow(it) }
            Triple(found.rootView, at[0] + found.width / 2f, at[1] + found.height / 2f)
        } else {
            val (owner, node) = ScreenNodes.steady { composeFind(label) }
            Triple(owner.view, node.boundsInRoot.center.x, node.boundsInRoot.center.y)
        }
        val down = SystemClock.uptimeMillis()
        val held = System.currentTimeMillis() + holdMs
        fun send(action: Int, px: Float) = target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, px, y, 0))
        send(MotionEvent.ACTION_DOWN, x)
        ScreenNodes.idle(holdMs)
        // Compose's long press times out by a coroutine delay, which runs on the wall clock (the looper's idle skips ahead
        // of it): the finger stays down that long in real time too.
        while (System.currentTimeMillis() < held) { Thread.sleep(20); ScreenNodes.idle(0) }
        if (dx != 0f) for (i in 1..10) { send(MotionEvent.ACTION_MOVE, x + dx * target.width * i / 10); ScreenNodes.idle(16) }
        send(MotionEvent.ACTION_UP, x + dx * target.width)
        ScreenNodes.idle()
    }

    /** A finger tap at ([point] dp) of the screen, on the top window that holds it. */
    private fun touch(point: List<Float>) {
        val density = app.resources.displayMetrics.density
        val (x, y) = point[0] * density to point[1] * density
        val root = roots().last { val at = IntArray(2).also { a -> it.getLocationOnScreen(a) }; x - at[0] in 0f..it.width.toFloat() && y - at[1] in 0f..it.height.toFloat() }
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0))
        ScreenNodes.idle(50)
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - at[0], y - at[1], 0))
    }

    /** The focused editable field, else the last one on screen: a Compose node or an EditText. */
    private fun field(): Any = until("an editable field") {
        val nodes = composeNodes().map { it.second }.filter { SemanticsActions.SetText in it.config }
        val edits = shownViews().filterIsInstance<EditText>()
        // A View field counts as focused when a step tapped it; else the last empty one (the page's next field), else the last.
        nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: tappedField?.takeIf { it in edits }
            ?: nodes.lastOrNull() ?: edits.lastOrNull { it.text.isEmpty() } ?: edits.lastOrNull()
    }

    private fun type(text: String) = when (val field = field()) {
        is EditText -> field.setText(text)
        else -> (field as SemanticsNode).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun enter() = when (val field = field()) {
        is EditText -> field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
        else -> (field as SemanticsNode).config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() ?: error("the field takes no IME action")
    }

    /** A phone's back key: to the top window's (a dialog's, sheet's or popup's), else the current activity's. */
    private fun back() {
        val top = roots().last()
        if (top === current.window.decorView) return current.onBackPressed()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * `server NAME ARGS`: DevState's member NAME (or its property's setter) with ARGS converted to its parameter types;
     * for a map or a collection NAME (enterprises, devices, pushMessages, expiredBduss), an entry made from ARGS: a map's
     * key first, then the value's constructor arguments (trailing ones left out take their defaults).
     */
    private fun callServer(state: DevState, words: List<String>) {
        val (name, args) = words.first() to words.drop(1)
        val method = DevState::class.java.methods.firstOrNull { m ->
            m.parameterCount == args.size && (m.name == name || m.name == "set" + name.replaceFirstChar { it.uppercase() })
        }
        if (method == null) {
            val getter = DevState::class.java.methods.firstOrNull { it.parameterCount == 0 && it.name == "get" + name.replaceFirstChar { it.uppercase() } }
                ?: error("DevState has no member $name taking ${args.size} arguments")
            val types = (getter.genericReturnType as ParameterizedType).actualTypeArguments.map { it as Class<*> }
            @Suppress("UNCHECKED_CAST")
            val added = synchronized(state) {
                when (val holder = getter.invoke(state)) {
                    is MutableMap<*, *> -> build(types[1], args.drop(1)).also { (holder as MutableMap<Any?, Any?>)[convert(args.first(), types[0])] = it }
                    is MutableCollection<*> -> build(types[0], args).also { (holder as MutableCollection<Any?>).add(it) }
                    else -> error("DevState's $name holds no entries")
                }
            }
            return println("   server $name += $added")
        }
        val values = args.zip(method.parameterTypes, ::convert)
        println("   server $name -> ${synchronized(state) { method.invoke(state, *values.toTypedArray()) }}")
    }

    private fun convert(arg: String, type: Class<*>): Any = when (type.kotlin.javaObjectType) {
        Integer::class.java -> arg.toInt(); java.lang.Long::class.java -> arg.toLong(); java.lang.Boolean::class.java -> arg.toBoolean()
        java.lang.Double::class.java -> arg.toDouble(); ByteArray::class.java -> arg.toByteArray(); else -> arg
    }

    /** A [type] made from [args]: the value itself, or its constructor's; Kotlin's default-taking constructor fills the rest. */
    private fun build(type: Class<*>, args: List<String>): Any {
        if (type == String::class.java || type.kotlin.javaObjectType.`package`.name == "java.lang") return convert(args.single(), type)
        val full = type.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
        if (args.size == full.parameterCount) return full.newInstance(*args.zip(full.parameterTypes, ::convert).toTypedArray())
        val defaults = type.constructors.single { it.parameterCount == full.parameterCount + 2 }
        val values = full.parameterTypes.mapIndexed { i, t ->
            if (i < args.size) convert(args[i], t) else when (t) {
                Int::class.java -> 0; Long::class.java -> 0L; Boolean::class.java -> false; Double::class.java -> 0.0; else -> null
            }
        }
        val mask = (args.size until full.parameterCount).sumOf { 1 shl it }
        return defaults.newInstance(*values.toTypedArray(), mask, null)
    }

    /** `post PATH JSON`: what a web page's own script would send; prints the server's answer. */
    private fun post(url: String, body: String) {
        val call = URL(url).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write(body.toByteArray()) }
        println("   post ${call.responseCode} ${call.inputStream.bufferedReader().readText()}")
    }

    private fun report(out: File, index: Int, step: String) {
        println("== step $index: $step  [${current.javaClass.simpleName}]")
        texts().filter { it.isNotEmpty() }.distinct().forEach { println("   $it") }
        val root = roots().lastOrNull() ?: current.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "step-$index.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

/** The phone's album (its media store): the files the `pick` steps named, photos and videos by their type. */
class PhoneAlbum : ContentProvider() {
    companion object { val files = ArrayList<File>() }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
        return MatrixCursor(columns).apply {
            files.forEachIndexed { i, file ->
                val mime = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
                val row = mapOf(MediaStore.MediaColumns._ID to i + 1L, MediaStore.MediaColumns.DISPLAY_NAME to file.name, MediaStore.MediaColumns.SIZE to file.length(),
                    MediaStore.MediaColumns.DATE_MODIFIED to file.lastModified() / 1000, MediaStore.MediaColumns.WIDTH to size.outWidth, MediaStore.MediaColumns.HEIGHT to size.outHeight,
                    MediaStore.MediaColumns.DURATION to 0L, MediaStore.MediaColumns.BUCKET_ID to "1", MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera",
                    MediaStore.Files.FileColumns.MEDIA_TYPE to if (mime.startsWith("video")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    MediaStore.MediaColumns.MIME_TYPE to mime, MediaStore.MediaColumns.DATA to file.path)
                addRow(columns.map { row[it] })
            }
        }
    }
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: android.os.Bundle?, cancel: android.os.CancellationSignal?): Cursor =
        query(uri, projection, null, null, null)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = URLConnection.guessContentTypeFromName(files[ContentUris.parseId(uri).toInt() - 1].name)
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
