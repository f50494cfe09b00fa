/*
 * Builds DefaultNetdiskAuthorization on a fake FilePickerNetdiskApi whose authorize, deauthorize
 * and feature-auth calls all answer the same feature map, with the netdisk entry taken from a
 * mutable flag. A signed-in session provider is registered in Koin for each test, and Koin is
 * stopped afterwards. The tests flip the flag between calls to check that results and status
 * follow the map's netdisk value.
 */
package cn.evterel.app.feature.common.filepicker

import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskAuthorization
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.runBlocking
import newhome.AuthData
import newhome.FilePickerNetdiskApi
import newhome.NetdiskCopyResponse
import newhome.NetdiskFileListData
import newhome.NetdiskImportItem
import newhome.NetdiskImportTaskInfo
import newhome.NetdiskResponse
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

// The file picker's netdisk access: granting it is confirmed by the server's feature map, revoking
// it by the map no longer holding the grant; a server that does not grant leaves it unauthorized.
class DefaultNetdiskAuthorizationTest {

    private object SignedIn : TestSession(TestUser)

    /**
     * netdiskFlag is read on every reply, so changing it affects the next call.
     */
    private class Server(var netdiskFlag: Int) : FilePickerNetdiskApi {
        /**
         * Each reply is the same response, with the netdisk entry set to the flag's current value.
         */
        private fun reply() = ApiResult.ApiSuccess(NetdiskResponse(0, null, AuthData(mapOf("netdisk" to netdiskFlag))))
        /**
         * The list, copy and task calls throw; these tests must never reach them.
         */
        override suspend fun getList(dir: String, page: Int): ApiResult<NetdiskFileListData> = error("unused")
        override suspend fun authorizeNetdisk(): ApiResult<NetdiskResponse> = reply()
        override suspend fun deauthorizeNetdisk(): ApiResult<NetdiskResponse> = reply()
        override suspend fun getFeatureAuth(): ApiResult<NetdiskResponse> = reply()
        override suspend fun copyFromNetdisk(list: List<NetdiskImportItem>): ApiResult<NetdiskCopyResponse> = error("unused")
        override suspend fun queryTask(taskId: String): ApiResult<NetdiskImportTaskInfo> = error("unused")
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun authorizeThenRevoke() = runBlocking {
        // The SignedIn session is registered before the authorization is built.
        startKoin { modules(module { single<UserSessionProvider> { SignedIn } }) }
        val server = Server(netdiskFlag = 1)
        val auth = DefaultNetdiskAuthorization(server)

        // With the flag at 1, authorize returns true and the status becomes AUTHORIZED.
        assertTrue(auth.authorize())
        assertEquals(NetdiskAuthStatus.AUTHORIZED, auth.status.value)

        // Set to 0 before revoking, so the map no longer holds the grant and revoke reports
        // success.
        server.netdiskFlag = 0
        assertTrue(auth.revoke())
        assertEquals(NetdiskAuthStatus.UNAUTHORIZED, auth.status.value)
        // Revoking also sets confirmed to false.
        assertEquals(false, auth.confirmed.value)
    }

    @Test
    fun aServerWithoutTheGrantLeavesItUnauthorized() = runBlocking {
        startKoin { modules(module { single<UserSessionProvider> { SignedIn } }) }
        val auth = DefaultNetdiskAuthorization(Server(netdiskFlag = 0))

        // With the flag at 0, the grant is never confirmed, so both authorize and check return
        // false.
        assertFalse(auth.authorize())
        assertFalse(auth.check())
        assertEquals(NetdiskAuthStatus.UNAUTHORIZED, auth.status.value)
    }
}
