/*
 * EditWechatFileVM is tested with a Koin TestSession, the application in AppContextHolder, and a
 * collector on Dispatchers.Main that appends every effect to effects. WeChat is simulated at the
 * platform level. installWechat registers its package with Robolectric's package manager, and
 * FakeWechat is registered under the SDK's provider authority, so a mini program launch arrives as
 * a query. The answer travels back by calling onResp on a real WXEntryActivity, and the test
 * expects it to reach the VM created earlier as an effect. tearDown cancels the collector's scope
 * along with Koin.
 */
package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import cn.evterel.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.TestSession
import newhome.UserSessionProvider
import newhome.WechatFileContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The WeChat file pick: the VM launches WeChat's file mini program at its import page with the room
// left (twelve files in all) and the conversation; WeChat's answer (WXEntryActivity's onResp) comes
// back to the VM as the picked cloud files. The pick starts only where WeChat is installed and while
// the composer has room for another file.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditWechatFileVMTest {
    private val session = TestSession()
    /**
     * On Robolectric the Main dispatcher runs on the main looper, so effects show up only after
     * idle().
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val effects = mutableListOf<EditWechatFileEffect>()

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The collector is launched and the looper idled before the VM is returned, so it is
     * collecting before any action the test takes.
     */
    private fun newVm() = EditWechatFileVM().also { vm ->
        scope.launch { vm.effects.collect { effects += it } }
        idle()
    }

    /** WeChat's side of the SDK: the provider the SDK hands a mini program launch to. */
    class FakeWechat : ContentProvider() {
        override fun onCreate() = true
        /**
         * Records the URI's last segment as the action and the selection args as its arguments,
         * then returns no cursor.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor? {
            launches += uri.lastPathSegment to args.orEmpty().toList()
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0

        /**
         * Kept in the companion object because Robolectric creates the provider instance, and the
         * test can only read the calls through the class.
         */
        companion object {
            val launches = mutableListOf<Pair<String?, List<String?>>>()
        }
    }

    private fun installWechat() = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    @Test
    fun aPickLaunchesTheFileMiniProgramAndWechatsAnswerBecomesThePickedCloudFiles() {
        installWechat()
        FakeWechat.launches.clear()
        Robolectric.setupContentProvider(FakeWechat::class.java, "com.tencent.mm.sdk.comm.provider")
        // With 9 files already in the composer out of twelve, the launch path must carry
        // fileLimit=3, and it must end with session_id=s1.
        newVm().onPickRequested(WechatFileContext(count = 9, sessionId = "s1"))
        idle()
        val (action, args) = FakeWechat.launches.single()
        assertEquals("launchWXMiniprogram", action)
        val path = args[2]!!
        assertTrue(path, path.startsWith("/packages/wxfile/import/index?fileLimit=3&from=input&request_id="))
        assertTrue(path, path.endsWith("&session_id=s1"))
        assertEquals("0", args[3])
        // The launch by itself emits no effect; files only arrive with WeChat's answer.
        assertTrue(effects.isEmpty())

        val answer = WXLaunchMiniProgram.Resp().apply {
            // Numeric fields arrive as strings: "42" must become fsId 42L and "2048" must become
            // size 2048L. The entry with fsId "0" is dropped, leaving a single picked file.
            extMsg = """{"action":"selectWXFiles","request_id":"r1","files":[
                {"fsId":"42","md5":"m5","name":"a.pdf","size":"2048","filePath":"/apps/a.pdf","category":"4"},
                {"fsId":"0","name":"dropped.txt"}]}"""
        }
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(answer)
        idle()

        val picked = (effects.single() as EditWechatFileEffect.FilesPicked).files.single()
        assertEquals(42L, picked.fsId)
        assertEquals("a.pdf", picked.fileName)
        assertEquals("/apps/a.pdf", picked.filePath)
        assertEquals(2048L, picked.size)
        assertEquals("m5", picked.fileMd5)
    }

    @Test
    fun aPickNeedsWechatThenRoomForAFile() {
        // WeChat isn't installed yet, so the pick reports NotInstalled even though the composer
        // holds no files.
        newVm().onPickRequested(WechatFileContext(count = 0))
        idle()
        assertEquals(listOf<EditWechatFileEffect>(EditWechatFileEffect.NotInstalled), effects)

        effects.clear()
        installWechat()
        // With WeChat installed, a count of 12 leaves no room out of twelve, so the pick stops at
        // AttachmentLimitReached.
        newVm().onPickRequested(WechatFileContext(count = 12))
        idle()
        assertEquals(listOf<EditWechatFileEffect>(EditWechatFileEffect.AttachmentLimitReached), effects)
    }
}
