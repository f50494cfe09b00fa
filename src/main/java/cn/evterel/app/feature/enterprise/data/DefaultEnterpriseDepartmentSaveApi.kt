/*
 * Sends department create and rename requests as a JSON POST to a single save endpoint, and turns
 * each reply into either a decoded response or an EnterpriseDepartmentSaveException. Both public
 * methods go through postSave, which builds the request, lets the caller's block attach the body,
 * decodes the reply and asks NetworkContext's config whether it succeeded. A success envelope is
 * then checked for a non-zero errno.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext

import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText

import java.util.concurrent.CancellationException

import io.ktor.http.ContentType
import newhome.DepartmentCreateRequest
import newhome.DepartmentRenameRequest
import newhome.DepartmentSaveResponse
import newhome.DepartmentSaveApi
import newhome.applyDefaults
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json
import co.touchlab.kermit.Logger
import io.ktor.client.request.setBody
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import io.ktor.client.request.url

import org.koin.core.annotation.Factory

/**
 * 部门新建 / 重命名：
 *   POST /tobgfp/enterprise/department/save
 *
 * 错误翻译：
 *   - 响应 errno 非 0 → 抛 EnterpriseDepartmentSaveException(errno, msg)
 *   - 请求失败或无数据 → 抛 EnterpriseDepartmentSaveException(-1, "")
 */
@Factory(binds = [DepartmentSaveApi::class])
public class DefaultEnterpriseDepartmentSaveApi : DepartmentSaveApi {
    /**
     * Every non-cancellation failure ends in the same exception with errno -1 and an empty msg.
     * This covers transport errors, decoding errors and a rejected success check.
     */
    private suspend fun postSave(block: HttpRequestBuilder.() -> Unit): DepartmentSaveResponse {
        val context = NetworkContext
        val envelope: ApiResult<*> = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/tobgfp/enterprise/department/save")
            builder.applyDefaults()
            builder.contentType(ContentType.Application.Json)
            block(builder)
            // The method is set again after the block runs, so the request is still a POST even if
            // the block changed it.
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, client).execute()
            val text = response.bodyAsText()
            // A new Json instance is built on every call. Unknown keys are not ignored, so a reply
            // with extra fields fails decoding and takes the -1 path.
            val json = Json {
                prettyPrint = true
                encodeDefaults = true
                explicitNulls = false
            }
            val body = json.decodeFromString<DepartmentSaveResponse>(text)
            if (context.config.isSuccess(body)) {
                ApiResult.ApiSuccess(body)
            } else {
                // Without a configured failureParser, a rejected reply becomes a bare ApiFailure,
                // which carries no data and so leads to the -1 exception.
                context.config.failureParser?.invoke(body) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError<Any?>(e.message, e)
        }
        val data = (envelope as? ApiResult.ApiSuccess<*>)?.data as DepartmentSaveResponse?
        if (data != null) {
            // A reply can pass the config check and still report an error; for example, errno 3004
            // throws the exception with 3004 and the server msg.
            if (data.errno != 0) {
                Logger.withTag("enterprise-department-save").w {
                    "department/save errno=${data.errno} msg=${data.msg}"
                }
                throw EnterpriseDepartmentSaveException(data.errno, data.msg)
            }
            return data
        }
        Logger.withTag("enterprise-department-save").w {
            "department/save failed: ${envelope.message}"
        }
        throw EnterpriseDepartmentSaveException(-1, "")
    }

    override suspend fun createDepartment(departmentName: String): Long? {
        val resp = postSave { setBody(DepartmentCreateRequest(departmentName)) }
        // 服务端返回 0 视为未分配 id
        return resp.data?.departmentId?.takeIf { it != 0L }
    }

    override suspend fun renameDepartment(departmentId: Long, departmentName: String) {
        // Id 0 is rejected with errno 3004 before any request is sent.
        if (departmentId == 0L) {
            Logger.withTag("enterprise-department-save").w {
                "renameDepartment rejected: department_id is the enterprise root sentinel"
            }
            throw EnterpriseDepartmentSaveException(3004, "")
        }
        // The decoded response is discarded, so a return without an exception is the only sign of
        // success.
        postSave { setBody(DepartmentRenameRequest(departmentId, departmentName)) }
    }
}
