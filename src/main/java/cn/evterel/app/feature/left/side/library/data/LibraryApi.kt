package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import newhome.BaseApiResponse

/**
 * Creating a cloud-disk folder with a given client or base URL; DefaultLibraryApi serves it.
 */
interface LibraryApi {
    fun createCloudDiskFolder(baseUrl: String, innerClient: HttpClient?, path: String): Flow<ApiResult<BaseApiResponse>>
}
