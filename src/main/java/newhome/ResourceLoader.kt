package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * Loads the preview items of the given cloud files (fs_ids) for one message (cacheKey: its id);
 * completes with them in the order asked for.
 */
interface ResourceLoader {
    suspend fun load(items: List<String>, cacheKey: String): ApiResult<List<ImageVideoPreviewItem>>
}
