package cn.evterel.app.feature.dailypoints

import android.app.Application
import android.content.ClipboardManager
import android.os.Looper
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.dailypoints.data.DailyPointsBannerStore
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsApi
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsRepository
import cn.evterel.app.feature.dailypoints.vm.DailyPointsVM
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.Account
import newhome.AppContextHolder
import newhome.InviteCode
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing the invite code to QQ copies the code and, with QQ not installed, says so in a toast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPointsInviteShareTest {
    private val server = DevServer.start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val session = object : UserSessionProvider {
        override val accountFlow = MutableStateFlow<Account?>(null)
        override val loggedInFlow = MutableStateFlow(false)
        override val eventFlow = emptyFlow<Nothing>()
        override fun currentAccount() = null
        override fun isLoggedIn() = false
        override fun login() = Unit
        override fun refresh() = Unit
        override fun releaseSession() = Unit
        override suspend fun currentCredentials() = null
        override suspend fun logout() = Unit
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun qqShareCopiesTheCodeAndReportsQqMissing() {
        AppContextHolder.application = app
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single { ShareCoordinator() }
            })
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val vm = DailyPointsVM(DefaultDailyPointsRepository(DefaultDailyPointsApi()), DailyPointsBannerStore())
        vm.inviteCodeState.value = InviteCode("AB12", shareMessage = "join with AB12")

        vm.shareInvite(ShareChannel.QQ)

        val end = System.currentTimeMillis() + 10_000
        while (vm.toastMessage.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertEquals("AB12", clip!!.getItemAt(0).text.toString())
        assertFalse(vm.inviteVisible.value)
        val toast = vm.toastMessage.value!!.text
        assertEquals(true, toast.contains("QQ"))
    }
}
