/*
 * Tests DefaultRemoteDeviceRepository alone, with a fake RemoteDeviceApi that returns fixed
 * ApiResults and records removal requests. One test parses a getdevicelist JSON answer and checks
 * how it maps to rows. The other feeds failures and checks that the server's messages come back as
 * exception messages.
 */
package cn.evterel.app.feature.left.side.link.data

import android.app.Application
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.runBlocking
import newhome.DeviceList
import newhome.RemoteDeviceApi
import newhome.RemoveDeviceEnvelope
import newhome.RemoveDeviceRequest
import newhome.getDeviceList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The device list of the remote connection page, from the getdevicelist answer to the rows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultRemoteDeviceRepositoryTest {
    /**
     * list answers every deviceList call. removal defaults to a failure with message "refused", so
     * a test that removes without passing a removal gets that failure.
     */
    private class Api(
        private val list: ApiResult<DeviceList>,
        private val removal: ApiResult<RemoveDeviceEnvelope> = ApiResult.ApiFailure(1, "refused", null),
    ) : RemoteDeviceApi {
        /**
         * Each removeDevice call appends its request here even when the answer is a failure, so a
         * test can check what was sent.
         */
        val removed = mutableListOf<RemoveDeviceRequest>()

        override suspend fun deviceList() = list

        override suspend fun removeDevice(request: RemoveDeviceRequest): ApiResult<RemoveDeviceEnvelope> {
            removed += request
            return removal
        }
    }

    /**
     * d1 is online with a writable folder and an unknown "extra" key; the second entry has an
     * empty device_id; d2 has an empty name, status 0 and a read-only folder.
     */
    private val answer = """
        {"errno":0,"data":{"list":[
          {"device_id":"d1","device_name":"Office Mac","os_name":"macOS","os_version":"15","client_version":"2.1",
           "status":1,"folder_list":[{"name":"Docs","write_auth":true}],"extra":"ignored"},
          {"device_id":"","device_name":"ghost","status":1},
          {"device_id":"d2","device_name":"","status":0,"folder_list":[{"name":"Tmp","write_auth":false}]}
        ]}}
    """.trimIndent()

    @Test
    fun listedDevicesBecomeRowsWithoutThoseLackingAnId() = runBlocking {
        val devices = DefaultRemoteDeviceRepository(Api(ApiResult.ApiSuccess(answer.getDeviceList()))).loadDevices()

        // The empty-id entry is dropped and the order is kept: d1, then d2.
        assertEquals(listOf("d1", "d2"), devices.map { it.id })
        val office = devices[0]
        assertEquals("Office Mac", office.name)
        // os_name "macOS" and os_version "15" join with a space into "macOS 15".
        assertEquals("macOS 15", office.description)
        assertEquals("2.1", office.version)
        // Status 1 gives online and connected; d2's status 0 gives neither.
        assertTrue(office.isOnline && office.isConnected)
        assertFalse(devices[1].isOnline || devices[1].isConnected)
    }

    @Test
    fun failedListOrRemovalThrowsWithTheServerMessage() = runBlocking {
        val api = Api(ApiResult.ApiFailure(2, "busy", null))
        val repository = DefaultRemoteDeviceRepository(api)
        // runCatching captures the thrown exception; its message is the ApiFailure text, here
        // "busy" for the list.
        assertEquals("busy", runCatching { repository.loadDevices() }.exceptionOrNull()?.message)
        assertEquals("refused", runCatching { repository.removeDevice("d1", true) }.exceptionOrNull()?.message)
        // The removal request, with force true, was still sent before the failure was thrown.
        assertEquals(listOf(RemoveDeviceRequest("d1", true)), api.removed)
    }
}
