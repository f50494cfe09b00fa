package cn.evterel.app.feature.left.side.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import newhome.BaseApiResponse
import newhome.LeftSideCreateProjectRequest
import newhome.CreateProjectResponse
import newhome.LeftSideApi
import newhome.WorkspaceEnvelope
import org.koin.core.annotation.Factory

/**
 * HTTP side of the drawer's lists, on the workspace endpoints the app calls elsewhere:
 * getsessionlist (project_id, session_type, order, by, offset, size) and createproject (name,
 * project_type). The drawer's projects are the workspace's project list (getprojectnamelist, every
 * project type, as the composer's recent projects), less the pinned ones, which gettopprojectlist
 * lists. The edits are POSTs of a JSON body to the workspace operation they are named after.
 */
@Factory(binds = [LeftSideApi::class])
class DefaultLeftSideApi : LeftSideApi {

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    override suspend fun topProjects(offset: Int, size: Int) =
        call(HttpMethod.Get, "/api/genflowpro/workspace/gettopprojectlist", workspaceSerializer, ::listAsProjects) {
            parameter("offset", offset)
            parameter("size", size)
        }

    /** The list answers under data.list; the drawer's mapper reads projects. is_top 0: the pinned ones have their own section. */
    override suspend fun projects(offset: Int, size: Int) =
        call(HttpMethod.Get, "/api/genflowpro/workspace/getprojectnamelist", workspaceSerializer, ::listAsProjects) {
            parameter("offset", offset)
            parameter("size", size)
            parameter("project_type", 0)
            parameter("is_top", 0)
        }

    /** Newest first by creation time; an empty projectId with type 0 asks for the standalone chats. */
    override suspend fun sessions(projectId: String, sessionType: Int, offset: Int, size: Int) =
        call(HttpMethod.Get, "/api/genflowpro/workspace/getsessionlist", workspaceSerializer) {
            parameter("project_id", projectId)
            parameter("session_type", sessionType)
            parameter("order", "DESC")
            parameter("by", "ctime")
            parameter("offset", offset)
            parameter("size", size)
        }

    override suspend fun setProjectTop(projectId: String, top: Boolean) =
        edit("setprojecttop") { put("project_id", projectId); put("is_top", if (top) 1 else 0) }

    override suspend fun renameProject(projectId: String, name: String) =
        edit("renameproject") { put("project_id", projectId); put("project_name", name) }

    override suspend fun removeProject(projectId: String) = edit("removeproject") { put("project_id", projectId) }

    override suspend fun renameSession(sessionId: String, name: String) =
        edit("renamesession") { put("session_id", sessionId); put("title", name) }

    override suspend fun readSession(sessionId: String) = edit("readsession") { put("session_id", sessionId) }

    override suspend fun deleteSession(sessionId: String) = edit("deletesession") { put("session_id", sessionId) }

    /** A project made from the drawer is a plain one (project_type 1, LeftSideProjectType.TEMPLATE), in the drawer's own request body. */
    override suspend fun createProject(name: String) =
        call(HttpMethod.Post, "/api/genflowpro/workspace/createproject", createSerializer) {
            contentType(ContentType.Application.Json)
            setBody(LeftSideCreateProjectRequest(name, LeftSideProjectType.TEMPLATE.raw))
        }

    private fun listAsProjects(body: String): String {
        val root = json.parseToJsonElement(body).jsonObject
        val data = root["data"] as? JsonObject ?: return body
        return JsonObject(root + ("data" to JsonObject(data + ("projects" to (data["list"] ?: JsonNull))))).toString()
    }

    /** A workspace edit: [fields] POSTed as a JSON body to [operation], answered in the workspace envelope. */
    private suspend fun edit(operation: String, fields: JsonObjectBuilder.() -> Unit) =
        call(HttpMethod.Post, "/api/genflowpro/workspace/$operation", workspaceSerializer) {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject(fields))
        }

    /**
     * Success is what the client config's isSuccess says of the decoded envelope; otherwise its
     * failureParser maps it, or a failure is built from errno and errmsg. Transport and decoding
     * errors become an ApiError; cancellation propagates.
     */
    private suspend fun <T : BaseApiResponse> call(
        method: HttpMethod,
        path: String,
        serializer: KSerializer<T>,
        read: (String) -> String = { it },
        configure: io.ktor.client.request.HttpRequestBuilder.() -> Unit,
    ): ApiResult<T> = try {
        val config = NetworkContext.config
        val response = NetworkContext.scopedClient("").request {
            this.method = method
            url(path)
            // Invoked on this builder by name: a bare call would be the builder's own build().
            configure(this)
        }
        val body = json.decodeFromString(serializer, read(response.bodyAsText()))
        if (config.isSuccess.invoke(body) == true) {
            ApiResult.ApiSuccess(body)
        } else {
            config.failureParser?.invoke<T>(body)
                ?: ApiResult.ApiFailure(errnoOf(body), errmsgOf(body), body)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiResult.ApiError<T>(e.message, e)
    }

    private fun errnoOf(body: BaseApiResponse): Int? = when (body) {
        is WorkspaceEnvelope -> body.errno
        is CreateProjectResponse -> body.errno
        else -> null
    }

    private fun errmsgOf(body: BaseApiResponse): String? = when (body) {
        is WorkspaceEnvelope -> body.errmsg
        is CreateProjectResponse -> body.errmsg
        else -> null
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val workspaceSerializer = WorkspaceEnvelope.WorkspaceEnvelopeSerializer.INSTANCE as KSerializer<WorkspaceEnvelope>

        @Suppress("UNCHECKED_CAST")
        val createSerializer = CreateProjectResponse.Serializer.INSTANCE as KSerializer<CreateProjectResponse>
    }
}
