package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.json.Json

private val projectJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}

/** The created project of a createproject answer; an answer without data fails. */
@Suppress("UNCHECKED_CAST")
fun CreateProjectResponse?.mapProject(): ApiResult<CreateProjectDataRes> {
    val data = this?.data ?: return ApiResult.ApiFailure(this?.errno, this?.errmsg, null)
    return ApiResult.ApiSuccess(
        projectJson.decodeFromJsonElement(CreateProjectDataRes.Companion.serializer(), data),
    )
}

/** The projects of a project list answer. */
fun RecentProjectListResponse?.mapProjectList(): ApiResult<List<RecentProjectRes>> {
    val data = this?.data ?: return ApiResult.ApiFailure(this?.errno, this?.errmsg, null)
    return ApiResult.ApiSuccess(data.list.orEmpty().filterIsInstance<RecentProjectRes>())
}
