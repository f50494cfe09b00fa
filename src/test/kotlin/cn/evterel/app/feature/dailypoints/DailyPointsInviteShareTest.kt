/*
 * Runs the daily points VM against its own dev server through the invite dialog and a QQ share.
 * The VM first loads the invite code. Sharing to QQ then puts that code on the clipboard, closes
 * the invite dialog and shows a toast that mentions QQ, because QQ is not installed in
 * Robolectric. The test starts the server itself and tears down the server, Koin and the
 * application holder afterwards.
 */
package cn.evterel.app.feature.dailypoints

import android.app.Application
import android.content.ClipboardManager
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.dailypoints.data.DailyPointsBannerStore
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsApi
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsRepository
import cn.evterel.app.feature.dailypoints.vm.DailyPointsVM
import cn.evterel.app.foundation.network.NetworkContext
import newhome.AppContextHolder
import newhome.ScreenNodes.awaitValue
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The invite dialog fetches the user's invite code from the server; sharing it to QQ copies the code
 * and, with QQ not installed, says so in a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPointsInviteShareTest {
    /**
     * This test starts and stops a server of its own rather than using DevServerFixture.
     */
    private val server = DevServer.start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val session = TestSession()

    /**
     * Undoes everything the test set globally: the server, the Koin context and the application
     * holder.
     */
    @After
    fun stop() {
        server.stop()
        stopKoin()
        AppContextHolder.application = null
    }

    /**
     * Waits for up to 20 seconds for read to return a non-null value and returns that value.
     */
    private fun <T : Any> await(read: () -> T?): T = awaitValue(20_000, read = read)

    @Test
    fun qqShareCopiesTheCodeAndReportsQqMissing() {
        AppContextHolder.application = app
        // ShareCoordinator is registered in Koin next to the session.
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single { ShareCoordinator() }
            })
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val vm = DailyPointsVM(DefaultDailyPointsRepository(DefaultDailyPointsApi()), DailyPointsBannerStore())
        // Opening the dialog starts the invite code fetch; the share waits until the code has
        // arrived.
        vm.showInviteDialog()
        await { vm.inviteCodeState.value }

        vm.shareInvite(ShareChannel.QQ)

        // The toast is the last step of the share, so once it appears the clipboard and visibility
        // checks can run.
        await { vm.toastMessage.value }
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        // The copied text is exactly the server's invite code for this user.
        assertEquals(server.state.inviteCode, clip!!.getItemAt(0).text.toString())
        assertFalse(vm.inviteVisible.value)
        val toast = vm.toastMessage.value!!.text
        // The toast's wording is not pinned; it only has to name QQ.
        assertEquals(true, toast.contains("QQ"))
    }
}
