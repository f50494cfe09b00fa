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
import kotlinx.serialization.json.jsonObject
import newhome.ApiResponse3
import newhome.CreateProjectRequest2
import newhome.CreateProjectResponse
import newhome.LeftSideApi
import newhome.WorkspaceEnvelope
import org.koin.core.annotation.Factory

/**
 * HTTP side of the drawer's lists, on the workspace endpoints the app calls elsewhere:
 * getsessionlist (project_id, session_type, order, by, offset, size) and createproject (name,
 * project_type). The drawer's projects are the workspace's project list (getprojectnamelist, every
 * project type, as the composer's recent projects). Pinning and the project and session edits have
 * no endpoint in this app: those calls answer an ApiError that says so, and the pinned list is empty.
 */
@Factory(binds = [LeftSideApi::class])
class DefaultLeftSideApi : LeftSideApi {

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    override suspend fun topProjects(offset: Int, size: Int) = ApiResult.ApiSuccess(json.decodeFromString(workspaceSerializer, "{\"errno\":0,\"projects\":[]}"))

    /** The list answers under data.list; the drawer's mapper reads projects. */
    override suspend fun projects(offset: Int, size: Int) =
        call(HttpMethod.Get, "/api/genflowpro/workspace/getprojectnamelist", workspaceSerializer, ::listAsProjects) {
            parameter("offset", offset)
            parameter("size", size)
            parameter("project_type", 0)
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

    override suspend fun setProjectTop(projectId: String, top: Boolean) = unavailable<WorkspaceEnvelope>("setProjectTop")

    override suspend fun renameProject(projectId: String, name: String) = unavailable<WorkspaceEnvelope>("renameProject")

    override suspend fun removeProject(projectId: String) = unavailable<WorkspaceEnvelope>("removeProject")

    override suspend fun renameSession(sessionId: String, name: String) = unavailable<WorkspaceEnvelope>("renameSession")

    override suspend fun readSession(sessionId: String) = unavailable<WorkspaceEnvelope>("readSession")

    override suspend fun deleteSession(sessionId: String) = unavailable<WorkspaceEnvelope>("deleteSession")

    /** A project made from the drawer is a plain one (project_type 1, LeftSideProjectType.TEMPLATE), in the drawer's own request body. */
    override suspend fun createProject(name: String) =
        call(HttpMethod.Post, "/api/genflowpro/workspace/createproject", createSerializer) {
            contentType(ContentType.Application.Json)
            setBody(CreateProjectRequest2(name, LeftSideProjectType.TEMPLATE.raw))
        }

    private fun listAsProjects(body: String): String {
        val root = json.parseToJsonElement(body).jsonObject
        val data = root["data"] as? JsonObject ?: return body
        return JsonObject(root + ("data" to JsonObject(data + ("projects" to (data["list"] ?: JsonNull))))).toString()
    }

    private fun <T> unavailable(call: String): ApiResult<T> =
        ApiResult.ApiError<T>("left side $call has no endpoint in this app", null)

    /**
     * Success is what the client config's isSuccess says of the decoded envelope; otherwise its
     * failureParser maps it, or a failure is built from errno and errmsg. Transport and decoding
     * errors become an ApiError; cancellation propagates.
     */
    private suspend fun <T : ApiResponse3> call(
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

    private fun errnoOf(body: ApiResponse3): Int? = when (body) {
        is WorkspaceEnvelope -> body.errno
        is CreateProjectResponse -> body.errno
        else -> null
    }

    private fun errmsgOf(body: ApiResponse3): String? = when (body) {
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
