/*
 * Resolves preview links for library files. Each call takes only the first emission of an API flow
 * and keeps it only if it is an ApiSuccess. Any other result, or any missing field along the
 * chain, gives null.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import newhome.FileMetaProvider
import newhome.LibraryDocPreviewApi
import newhome.LibraryDocUrls
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Factory

@Factory
class LibraryDocPreviewRepository(
    private val api: LibraryDocPreviewApi,
    private val fileMetaApi: FileMetaProvider,
) {
    suspend fun resolveUrl(fileId: String, filePath: String?, isPpt: Boolean = false): String? {
        val url = if (isPpt) {
            (api.pptPreview(fileId).first() as? ApiResult.ApiSuccess)?.data?.data?.editorViewUrl
        } else {
            (api.createDoc(fileId, filePath).first() as? ApiResult.ApiSuccess)?.data?.data?.let(LibraryDocUrls::resolve)
        }
        // An empty or whitespace-only URL becomes null, so callers only need a null check.
        return url?.trim()?.takeIf { it.isNotEmpty() }
    }

    suspend fun resolveOtherUrl(fileId: String, filePath: String?): String? =
        (fileMetaApi.fileMetas(fileId, filePath).first() as? ApiResult.ApiSuccess)
            ?.data?.firstInfo?.resolveLink()
}
