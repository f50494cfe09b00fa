/*
 * Builds session media page requests limited to allowedTypes, sends them through the injected API
 * and normalizes the result. loadAround puts the cursor in the plain cursor field with the Both
 * direction. loadMore accepts only a single direction and wraps the cursor as referenceCursor.
 * Both paths go through query, which logs a one-line summary and returns the normalized result
 * unchanged.
 */
package cn.evterel.app.feature.preview.imagevideo.data

import cn.evterel.app.foundation.network.ApiResult
import newhome.AppGraph
import newhome.SessionMediaCursor
import newhome.SessionMediaFilesApi
import newhome.SessionMediaFilesPageResponse
import newhome.SessionMediaFilesRepository
import newhome.SessionMediaFilesRequest
import newhome.allowedTypes
import newhome.normalize
import org.koin.core.annotation.Factory

@Factory(binds = [SessionMediaFilesRepository::class])
class DefaultSessionMediaFilesRepository(
    private val api: SessionMediaFilesApi,
) : SessionMediaFilesRepository {
    override suspend fun loadAround(
        sessionId: String,
        cursor: String,
        count: Int,
    ): ApiResult<SessionMediaFilesPageResponse> =
        query(
            SessionMediaFilesRequest(
                sessionId = sessionId,
                cursor = cursor,
                direction = SessionMediaDirection.Both.wireValue,
                count = count,
                types = allowedTypes,
            ),
        )

    override suspend fun loadMore(
        sessionId: String,
        direction: SessionMediaDirection,
        cursor: String,
        count: Int,
    ): ApiResult<SessionMediaFilesPageResponse> {
        // Both is reserved for loadAround, so passing it here throws IllegalArgumentException
        // before any request is sent.
        require(direction != SessionMediaDirection.Both) {
            "loadMore direction must be previous or next"
        }
        return query(
            SessionMediaFilesRequest(
                sessionId = sessionId,
                direction = direction.wireValue,
                count = count,
                types = allowedTypes,
                referenceCursor = SessionMediaCursor(cursor),
            ),
        )
    }

    private suspend fun query(request: SessionMediaFilesRequest): ApiResult<SessionMediaFilesPageResponse> {
        // Per the declared types, normalize maps the ApiResult of SessionMediaFilesResponse into
        // one of SessionMediaFilesPageResponse.
        val result = api.getSessionMediaFiles(request).normalize()
        val logger = AppGraph.logger
        // hasCursor reflects only referenceCursor, so it is true for loadMore requests and false
        // for loadAround, which sets the plain cursor field instead.
        logger.i(tag = "SessionMediaFiles") {
            // Only a success carries page data, so for failures and errors the item count and both
            // hasMore values are logged as null.
            val response = (result as? ApiResult.ApiSuccess<SessionMediaFilesPageResponse>)?.data
            "direction=${request.direction} count=${request.count} " +
                "hasCursor=${request.referenceCursor != null} " +
                "result=${result::class.simpleName} items=${response?.items?.size} " +
                "prevMore=${response?.previousCursor?.hasMore} " +
                "nextMore=${response?.nextCursor?.hasMore}"
        }
        return result
    }
}
