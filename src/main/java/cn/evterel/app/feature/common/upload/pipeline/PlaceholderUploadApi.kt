/*
 * Uploads a file to the cloud upload service in three steps. precreate registers the file and
 * learns which parts are still pending, uploadBlock streams one part as multipart data to a
 * located or default upload host, and create commits the file. Every step posts through
 * requestText, decodes the JSON with decodeResponse and checks the error fields with
 * requireSuccess, so network, parse and server failures all surface as UploadException. The reply
 * types accept values either at the top level or under a nested data object, and their resolved
 * helpers pick whichever is present. uploadBlock requires a non-blank uploadId, which precreate
 * supplies, and create takes the same uploadId.
 */
package cn.evterel.app.feature.common.upload.pipeline

import newhome.AppGraph
import cn.evterel.app.feature.common.upload.UploadCdnException
import cn.evterel.app.feature.common.upload.model.UploadException
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.ChannelProvider
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.parameter
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import newhome.PrecreateResult
import newhome.UploadApi
import newhome.UploadCdnService
import newhome.DownloadError
import newhome.UploadFile
import newhome.UploadPart
import newhome.UploadRequest
import newhome.UploadState
import newhome.UploadSource
import okio.Buffer
import org.koin.core.annotation.Single

/**
 * Bound as the UploadApi implementation through the Koin annotation; its only constructor
 * dependency is the service that lists upload hosts.
 */
@Single(binds = [UploadApi::class])
class PlaceholderUploadApi(
    private val cdnService: UploadCdnService,
) : UploadApi {

    /**
     * Reply to precreate; every field is nullable with a default, so a reply missing any key still
     * decodes, and several values may sit at the top level or inside data.
     */
    @Serializable
    data class UploadPrecreateResponse(
        override val errno: Int? = null,
        override val errmsg: String? = null,
        @SerialName("error_code") override val errorCode: Int? = null,
        @SerialName("error_msg") override val errorMsg: String? = null,
        @SerialName("err_msg") override val errMsg: String? = null,
        @SerialName("show_msg") override val showMsg: String? = null,
        @SerialName("uploadid") val uploadId: String? = null,
        @SerialName("return_type") val returnType: Int? = null,
        @SerialName("block_list") val blockList: List<Int>? = null,
        val info: UploadFileMeta? = null,
        @SerialName("fs_id") val fsId: JsonPrimitive? = null,
        val path: String? = null,
        val data: UploadPrecreateData? = null,
    ) : UploadResponse {
        /**
         * Prefers the nested data's metadata, then top-level info, then a minimal record from
         * top-level fs_id and path; a reply carrying only fs_id 7 at the top level yields
         * UploadFileMeta(fsId = 7, path = null).
         */
        fun resolvedInfo(): UploadFileMeta? = data?.resolvedInfo() ?: info ?: buildInfo()

        /**
         * Returns null only when there is neither an fs_id nor a non-blank path, so an empty reply
         * never becomes a file record.
         */
        private fun buildInfo(): UploadFileMeta? =
            if (fsId == null && path.isNullOrBlank()) {
                null
            } else {
                UploadFileMeta(fsId = fsId, path = path)
            }

        /**
         * In these three lookups the top-level value wins over the nested one; a top-level empty
         * list still counts as present and is not replaced.
         */
        fun resolvedBlockList(): List<Int>? = blockList ?: data?.blockList

        fun resolvedReturnType(): Int? = returnType ?: data?.returnType

        fun resolvedUploadId(): String? = uploadId ?: data?.uploadId
    }

    /**
     * Nested form of the precreate reply, carrying the upload fields together with flat file
     * metadata fields.
     */
    @Serializable
    data class UploadPrecreateData(
        @SerialName("uploadid") val uploadId: String? = null,
        @SerialName("return_type") val returnType: Int? = null,
        @SerialName("block_list") val blockList: List<Int>? = null,
        val info: UploadFileMeta? = null,
        val category: JsonPrimitive? = null,
        val ctime: JsonPrimitive? = null,
        @SerialName("fs_id") val fsId: JsonPrimitive? = null,
        @SerialName("isdir") val isDir: JsonPrimitive? = null,
        val md5: JsonPrimitive? = null,
        val mtime: JsonPrimitive? = null,
        val path: String? = null,
        val size: JsonPrimitive? = null,
    ) {
        /**
         * True once any metadata field is present; a blank path alone doesn't count.
         */
        fun hasMetaFields(): Boolean =
            category != null || ctime != null || fsId != null || isDir != null || md5 != null || mtime != null || !path.isNullOrBlank() || size != null

        /**
         * An explicit info object wins; otherwise the flat fields are gathered into one
         * UploadFileMeta, and with none present the result is null so the caller falls back
         * further.
         */
        fun resolvedInfo(): UploadFileMeta? =
            info ?: if (hasMetaFields()) {
                UploadFileMeta(
                    category = category,
                    ctime = ctime,
                    fsId = fsId,
                    isDir = isDir,
                    md5 = md5,
                    mtime = mtime,
                    path = path,
                    size = size,
                )
            } else {
                null
            }
    }

    /**
     * Reply to create; same layout rules as the precreate reply, without upload id, return type or
     * block list.
     */
    @Serializable
    data class UploadCreateResponse(
        override val errno: Int? = null,
        override val errmsg: String? = null,
        @SerialName("error_code") override val errorCode: Int? = null,
        @SerialName("error_msg") override val errorMsg: String? = null,
        @SerialName("err_msg") override val errMsg: String? = null,
        @SerialName("show_msg") override val showMsg: String? = null,
        val info: UploadFileMeta? = null,
        @SerialName("fs_id") val fsId: JsonPrimitive? = null,
        val path: String? = null,
        val data: UploadFileData? = null,
    ) : UploadResponse {
        /**
         * Same fallback order as the precreate reply: nested data, then top-level info, then
         * top-level fs_id and path.
         */
        fun resolvedInfo(): UploadFileMeta? = data?.resolvedInfo() ?: info ?: buildInfo()

        fun buildInfo(): UploadFileMeta? =
            if (fsId == null && path.isNullOrBlank()) {
                null
            } else {
                UploadFileMeta(fsId = fsId, path = path)
            }
    }

    /**
     * Nested data of the create reply; its metadata handling mirrors UploadPrecreateData.
     */
    @Serializable
    data class UploadFileData(
        val info: UploadFileMeta? = null,
        val category: JsonPrimitive? = null,
        val ctime: JsonPrimitive? = null,
        @SerialName("fs_id") val fsId: JsonPrimitive? = null,
        @SerialName("isdir") val isDir: JsonPrimitive? = null,
        val md5: JsonPrimitive? = null,
        val mtime: JsonPrimitive? = null,
        val path: String? = null,
        val size: JsonPrimitive? = null,
    ) {
        fun hasMetaFields(): Boolean =
            category != null || ctime != null || fsId != null || isDir != null || md5 != null || mtime != null || !path.isNullOrBlank() || size != null

        fun resolvedInfo(): UploadFileMeta? =
            info ?: if (hasMetaFields()) {
                UploadFileMeta(
                    category = category,
                    ctime = ctime,
                    fsId = fsId,
                    isDir = isDir,
                    md5 = md5,
                    mtime = mtime,
                    path = path,
                    size = size,
                )
            } else {
                null
            }
    }

    /**
     * Reply to one part upload; md5 is checked against the local part in uploadBlock, and
     * request_id stays a raw JsonElement so any JSON shape decodes.
     */
    @Serializable
    data class UploadBlockResponse(
        override val errno: Int? = null,
        override val errmsg: String? = null,
        @SerialName("error_code") override val errorCode: Int? = null,
        @SerialName("error_msg") override val errorMsg: String? = null,
        @SerialName("err_msg") override val errMsg: String? = null,
        @SerialName("show_msg") override val showMsg: String? = null,
        val md5: String? = null,
        @SerialName("request_id") val requestId: JsonElement? = null,
    ) : UploadResponse

    // 服务端的错误码与错误文案字段并不统一，由 resolvedErrno / resolvedErrmsg 统一取值。
    interface UploadResponse {
        /**
         * Implemented by all three reply types, so requireSuccess and the log lines can read error
         * fields without knowing which reply they hold.
         */
        val errno: Int?
        val errMsg: String?
        val errmsg: String?
        val errorCode: Int?
        val errorMsg: String?
        val showMsg: String?
    }

    /**
     * Numeric fields stay JsonPrimitive so both numbers and quoted strings decode; toSuccess
     * converts them into typed values.
     */
    @Serializable
    data class UploadFileMeta(
        val category: JsonPrimitive? = null,
        val ctime: JsonPrimitive? = null,
        @SerialName("fs_id") val fsId: JsonPrimitive? = null,
        @SerialName("isdir") val isDir: JsonPrimitive? = null,
        val md5: JsonPrimitive? = null,
        val mtime: JsonPrimitive? = null,
        val path: String? = null,
        val size: JsonPrimitive? = null,
    )

    /**
     * Returns the upload id and the pending partSeq list, or a finished Success when the server
     * needs no parts.
     */
    override suspend fun precreate(
        request: UploadRequest,
        file: UploadFile,
    ): PrecreateResult {
        AppGraph.logger.i(tag = "upload") {
            "precreate: transId=${request.transId} name=${request.fileName} size=${file.size} blocks=${file.blocks.size} target=${request.targetDir}"
        }
        /**
         * isPrecreate adds autoinit and slice-md5 to the form; unlike the other two posts, this
         * one keeps the client's default timeout.
         */
        val responseText = requestText(PRECREATE_URL) {
            setBody(formDataContent(request, file, isPrecreate = true))
        }
        val response = decodeResponse<UploadPrecreateResponse>(responseText, "precreate")
        requireSuccess(response, "precreate")
        /**
         * A reply without return_type is handled as needing upload; any value other than 1, 2 or 3
         * fails as a server error whose code is the return type.
         */
        val returnType = response.resolvedReturnType() ?: RETURN_TYPE_NEED_UPLOAD
        AppGraph.logger.i(tag = "upload") {
            "precreate response: transId=${request.transId} errno=${resolvedErrno(response)} returnType=$returnType uploadId=${response.resolvedUploadId()?.take(12)} pending=${response.resolvedBlockList()?.size ?: "missing"}"
        }
        // return_type 决定是继续上传分片，还是服务端已经有了这份文件。
        return when (returnType) {
            // No parts are pending here, the upload id may be empty, and file info is mandatory
            // because it becomes the final Success.
            RETURN_TYPE_INSTANT, RETURN_TYPE_MD5_CONFLICT -> PrecreateResult(
                response.resolvedUploadId().orEmpty(),
                emptyList(),
                response.resolvedInfo()?.toSuccess(request) ?: throw malformedResponse("precreate 命中秒传但缺少文件信息"),
            )

            // A blank upload id is rejected; when the server omits block_list, every local part is
            // pending, so a file of three blocks yields all three partSeq values.
            RETURN_TYPE_NEED_UPLOAD -> PrecreateResult(
                response.resolvedUploadId()?.takeIf { it.isNotBlank() } ?: throw malformedResponse("precreate 未返回 uploadid"),
                response.resolvedBlockList() ?: file.blocks.map { it.partSeq },
            )

            else -> throw UploadException(DownloadError.Server(returnType, "precreate 返回未知 return_type=$returnType"))
        }
    }

    override suspend fun uploadBlock(
        request: UploadRequest,
        uploadId: String,
        input: UploadSource,
        part: UploadPart,
        reportProgress: (Long) -> Unit,
    ) {
        // Both checks throw IllegalArgumentException before any network call, not UploadException.
        require(uploadId.isNotBlank()) { "uploadId 不能为空" }
        require(part.size > 0L) { "分片长度必须大于 0：partSeq=${part.partSeq}" }
        // The host is looked up again for each part; a failed lookup gives null, which uploadUrl
        // turns into the default host.
        val uploadCdn = uploadCdn()
        AppGraph.logger.i(tag = "upload") {
            "uploadBlock: transId=${request.transId} uploadId=${uploadId.take(12)} part=${part.partSeq} offset=${part.offset} len=${part.size} cdn=${uploadCdn ?: "default"}"
        }
        // The body is lazy: no bytes are read from input until the client writes the request body.
        val multipartBody = multipartRangeContent(
            input = input,
            startOffset = part.offset,
            length = part.size,
            reportProgress = reportProgress,
        )
        // partseq and partoffset tie this request to one part of the precreate plan, and the
        // socket timeout is raised to 60 s for the streamed body.
        val responseText = requestText(uploadUrl(uploadCdn)) {
            parameter("method", "upload")
            parameter("product_type", "genflowpro")
            parameter("type", "tmpfile")
            parameter("filename", request.fileName)
            parameter("path", request.targetDir)
            parameter("uploadid", uploadId)
            parameter("partseq", part.partSeq)
            parameter("partoffset", part.offset)
            timeout { socketTimeoutMillis = UPLOAD_SOCKET_TIMEOUT_MILLIS }
            setBody(multipartBody)
        }
        val response = decodeResponse<UploadBlockResponse>(responseText, "uploadBlock")
        requireSuccess(response, "uploadBlock")
        // 服务端返回的 md5 用来校验这一段收到的内容是否与本地一致。
        val serverMd5 = response.md5?.trim().orEmpty()
        if (serverMd5.isEmpty()) {
            throw malformedResponse("uploadBlock 未返回 md5：partSeq=${part.partSeq}")
        }
        // Case is ignored, so upper- and lower-case hex digests match; any other difference fails
        // the part.
        if (!serverMd5.equals(part.md5, ignoreCase = true)) {
            throw UploadException(DownloadError.MalformedResponse("分片校验失败：partSeq=${part.partSeq} 本地=${part.md5} 服务端=$serverMd5"))
        }
        AppGraph.logger.i(tag = "upload") {
            "uploadBlock done: transId=${request.transId} uploadId=${uploadId.take(12)} part=${part.partSeq}"
        }
    }

    /**
     * Commits the uploaded parts under uploadId and returns the finished state built from the
     * server's file info.
     */
    override suspend fun create(
        request: UploadRequest,
        uploadId: String,
        file: UploadFile,
    ): UploadState.Finished.Success {
        AppGraph.logger.i(tag = "upload") {
            "create: transId=${request.transId} uploadId=${uploadId.take(12)} name=${file.fileName}"
        }
        // Same form as precreate plus uploadid, without autoinit and slice-md5, and with the same
        // 60 s socket timeout as part uploads.
        val responseText = requestText(CREATE_URL) {
            setBody(formDataContent(request, file, uploadId))
            timeout {
                socketTimeoutMillis = UPLOAD_SOCKET_TIMEOUT_MILLIS
            }
        }
        val response = decodeResponse<UploadCreateResponse>(responseText, "create")
        requireSuccess(response, "create")
        AppGraph.logger.i(tag = "upload") {
            "create response: transId=${request.transId} errno=${resolvedErrno(response)} path=${response.resolvedInfo()?.path} fsId=${response.resolvedInfo()?.fsId?.contentOrNull}"
        }
        // Even after a zero errno, missing file info is treated as malformed, since Success is
        // built from it.
        return response.resolvedInfo()?.toSuccess(request) ?: throw malformedResponse("create 未返回文件信息")
    }

    /**
     * Returns the first listed upload host or null; cancellation and UploadException propagate,
     * while UploadCdnException and any other Exception are logged and yield null.
     */
    private suspend fun uploadCdn(): String? =
        try {
            // locateupload 失败时只降级到默认上传域名，不中断上传。
            val servers = cdnService.getUploadCDNList(true) ?: emptyList()
            AppGraph.logger.i(tag = "upload") {
                "locateupload response: servers=${servers.size}"
            }
            servers.firstOrNull()
        } catch (error: CancellationException) {
            throw error
        } catch (error: UploadException) {
            throw error
        } catch (error: UploadCdnException) {
            AppGraph.logger.w(throwable = error, tag = "upload") { "locateupload 失败，回退默认上传域名" }
            null
        } catch (error: Exception) {
            AppGraph.logger.w(throwable = error, tag = "upload") { "locateupload 请求异常，回退默认上传域名" }
            null
        }

    private fun uploadUrl(server: String?): String {
        val normalized = server?.trim()?.trimEnd('/')
        if (normalized.isNullOrBlank()) {
            return DEFAULT_UPLOAD_URL
        }
        return when {
            // CDN 下发的上传地址有多种写法：
            // 这里统一补齐到最终的 `/rest/2.0/pcs/superfile2`。
            normalized.endsWith("/superfile2") -> normalized
            normalized.endsWith("/rest/2.0/pcs") -> "$normalized/superfile2"
            else -> "$normalized/rest/2.0/pcs/superfile2"
        }
    }

    /**
     * Copies length bytes starting at startOffset into channel in chunks of at most 64 KiB; a
     * 153_600-byte part goes out as 65_536, 65_536 and 22_528 bytes.
     */
    private suspend fun writeRange(
        channel: ByteWriteChannel,
        input: UploadSource,
        startOffset: Long,
        length: Long,
        reportProgress: (Long) -> Unit,
    ) {
        try {
            val buffer = Buffer()
            val chunk = ByteArray(STREAM_CHUNK_BYTES.toInt())
            var copied = 0L
            try {
                while (copied < length) {
                    // requested never exceeds the remaining length, so only the final chunk is
                    // shorter than 64 KiB.
                    val requested = minOf(STREAM_CHUNK_BYTES, length - copied)
                    val read = input.readRange(buffer, startOffset + copied, requested)
                    // A read of zero, a negative count or more than requested stops the part at
                    // once.
                    if (read <= 0L || read > requested) {
                        throw UploadException(DownloadError.SourceRead("读取上传分片失败：offset=${startOffset + copied} 请求=$requested 实际=$read"))
                    }
                    // 整块读满时复用同一个数组，否则按实际长度拷贝出本次块的字节。
                    val bytes = if (read == chunk.size.toLong()) {
                        buffer.readFully(chunk)
                        chunk
                    } else {
                        buffer.readByteArray(read)
                    }
                    channel.writeFully(bytes)
                    // Clearing after each chunk leaves the buffer empty for the next readRange, so
                    // no stale bytes reach the channel.
                    buffer.clear()
                    copied += read
                    // Progress is reported per chunk after the chunk reaches the channel, so on
                    // success the reported sizes add up to length.
                    reportProgress(read)
                    // Because requested never exceeds the remaining length, any short read leaves
                    // bytes missing; the short chunk is still written and reported before this
                    // throws.
                    if (read < requested && copied < length) {
                        throw UploadException(DownloadError.SourceRead("上传分片读取到意外末尾：offset=$startOffset 请求=$length 实际=$copied"))
                    }
                }
                // The channel closes after exactly length bytes, matching the size declared to
                // ChannelProvider.
                channel.flushAndClose()
            } finally {
                buffer.clear()
            }
        } catch (error: CancellationException) {
            channel.cancel(error)
            throw error
        } catch (error: Throwable) {
            // 读取失败时以异常关闭通道，请求体随之失败。
            channel.cancel(error)
        }
    }

    /**
     * Wraps one byte range of input as a single multipart file field whose bytes are produced on
     * demand.
     */
    private suspend fun multipartRangeContent(
        input: UploadSource,
        startOffset: Long,
        length: Long,
        reportProgress: (Long) -> Unit,
    ): MultiPartFormDataContent {
        // The scope reuses the caller's context, including its Job, so the launched writer is a
        // child that is cancelled along with the caller.
        val scope = CoroutineScope(coroutineContext)
        return MultiPartFormDataContent(
            formData {
                append(
                    key = "file",
                    value = ChannelProvider(length) {
                        val bodyChannel = ByteChannel(autoFlush = true)
                        // 请求体被读取时，在调用方的协程上下文里边读文件边写入通道。
                        scope.launch {
                            writeRange(
                                channel = bodyChannel,
                                input = input,
                                startOffset = startOffset,
                                length = length,
                                reportProgress = reportProgress,
                            )
                        }
                        bodyChannel
                    },
                    headers = filePartHeaders(),
                )
            },
        )
    }

    /**
     * Headers of the single file field: a fixed filename and a binary content type.
     */
    private fun filePartHeaders(): Headers = Headers.build {
        append(HttpHeaders.ContentDisposition, "filename=\"file\"")
        append(HttpHeaders.ContentType, ContentType.Application.OctetStream.toString())
    }

    /**
     * Shared by precreate and create; uploadId and isPrecreate select which optional fields are
     * added.
     */
    private fun formDataContent(
        request: UploadRequest,
        file: UploadFile,
        uploadId: String? = null,
        isPrecreate: Boolean = false,
    ): FormDataContent {
        val parameters = Parameters.build {
            append("path", serverFilePath(request, file))
            // from_type is sent only when the request carries one.
            request.fromType?.let { fromType ->
                append("from_type", fromType.toString())
            }

            uploadId?.let {
                append("uploadid", it)
            }

            append("size", file.size.toString())
            append("isdir", "0")
            if (isPrecreate) {
                append("autoinit", "1")
            }
            append("rtype", "1")
            // The whole block digest list is serialized as one JSON array string inside a single
            // form field.
            append("block_list", Json.encodeToString(file.blockMd5List))
            append("content-md5", file.contentMd5)
            if (isPrecreate) {
                append("slice-md5", file.sliceMd5)
            }
            append("ctype", UPLOAD_CONTENT_TYPE_WORKS.toString())
            // Local times go from milliseconds to whole seconds by integer division, so 12_345
            // becomes "12"; each field is omitted when the time is unknown.
            file.createdAtMillis?.let { createdAtMillis ->
                append("local_ctime", (createdAtMillis / MILLIS_PER_SECOND).toString())
            }
            file.modifiedAtMillis?.let { modifiedAtMillis ->
                append("local_mtime", (modifiedAtMillis / MILLIS_PER_SECOND).toString())
            }
        }
        return FormDataContent(parameters)
    }

    /**
     * Builds the finished state with defaults: unparsable fsId becomes null, category, isDir and
     * size become 0, and ctime, md5 and mtime become empty strings; path fills two arguments.
     */
    private fun UploadFileMeta.toSuccess(request: UploadRequest): UploadState.Finished.Success =
        UploadState.Finished.Success(
            fsId?.longOrNull ?: fsId?.contentOrNull?.toLongOrNull(),
            path,
            request,
            category?.intOrNull ?: category?.contentOrNull?.toIntOrNull() ?: 0,
            ctime?.contentOrNull.orEmpty(),
            isDir?.intOrNull ?: isDir?.contentOrNull?.toIntOrNull() ?: 0,
            md5?.contentOrNull.orEmpty(),
            mtime?.contentOrNull.orEmpty(),
            path,
            size?.longOrNull ?: size?.contentOrNull?.toLongOrNull() ?: 0L,
        )

    /**
     * Examples: fileName "a/b.mp4" with targetDir "works/" gives "/works/b.mp4"; a blank targetDir
     * gives "/b.mp4"; blank names in both file and request give "".
     */
    private fun serverFilePath(
        request: UploadRequest,
        file: UploadFile,
    ): String {
        // 优先使用文件自身的名称，缺失时回退到请求里的名称。
        val fileName = file.fileName
            .ifBlank { request.fileName }
            .takeIf { it.isNotBlank() }
            ?.substringAfterLast('/')
            ?: return ""
        val targetDir = request.targetDir.trim().ifBlank { "/" }
        val normalizedDir = (if (!targetDir.startsWith('/')) "/$targetDir" else targetDir).trimEnd('/')
        return if (normalizedDir.isEmpty()) {
            "/$fileName"
        } else {
            "$normalizedDir/$fileName"
        }
    }

    /**
     * A missing errno counts as 0, which is success; error_code 31_355 with no errno throws a
     * Server error flagged retryable, with the message from resolvedErrmsg or a generated one.
     */
    private fun requireSuccess(
        response: UploadResponse,
        operation: String,
    ) {
        val errno = resolvedErrno(response) ?: 0
        if (errno != 0) {
            val message = resolvedErrmsg(response) ?: "$operation 失败，errno=$errno"
            throw UploadException(
                DownloadError.Server(
                    errno,
                    message,
                    errno in RETRYABLE_ERRNOS,
                ),
            )
        }
    }

    /**
     * Wraps a message and an optional cause as a MalformedResponse upload error.
     */
    private fun malformedResponse(message: String, cause: Throwable? = null): UploadException =
        UploadException(DownloadError.MalformedResponse(message, cause))

    /**
     * Unknown keys are ignored and absent ones take defaults, so only invalid JSON or mistyped
     * values fail, and those become MalformedResponse naming the operation.
     */
    private inline fun <reified T> decodeResponse(text: String, operation: String): T =
        try {
            Json { ignoreUnknownKeys = true }.decodeFromString<T>(text)
        } catch (error: CancellationException) {
            throw error
        } catch (error: UploadException) {
            throw error
        } catch (error: Exception) {
            throw malformedResponse("$operation 响应解析失败", error)
        }

    /**
     * Returns the body text whatever the HTTP status, logging at most 512 characters and the URL
     * without its query; failures other than cancellation and UploadException become a Network
     * error.
     */
    private suspend fun requestText(
        url: String,
        build: HttpRequestBuilder.() -> Unit,
    ): String =
        try {
            val client = NetworkContext.globalClient
            val statement = client.preparePost(url) {
                build(this)
            }
            val response = statement.execute()
            response.bodyAsText().also { text ->
                AppGraph.logger.i(tag = "upload") {
                    "http response: url=${url.substringBefore('?')} status=${response.status.value} body=${text.take(RESPONSE_LOG_LIMIT)}"
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: UploadException) {
            throw error
        } catch (error: Exception) {
            throw UploadException(DownloadError.Network("上传网络请求失败：$url", error))
        }

    /**
     * errno wins over error_code, so a reply carrying both is judged by errno.
     */
    private fun resolvedErrno(response: UploadResponse): Int? =
        response.errno ?: response.errorCode

    /**
     * Message precedence is errmsg, error_msg, err_msg, then show_msg.
     */
    private fun resolvedErrmsg(response: UploadResponse): String? =
        response.errmsg ?: response.errorMsg ?: response.errMsg ?: response.showMsg

    companion object {
        const val CREATE_URL = "/api/genflowpro/clouddisk/create"
        const val PRECREATE_URL = "/api/genflowpro/clouddisk/precreate"
        /** The upload host when the locator names none, an outside service: a run on this machine sets it. */
        var DEFAULT_UPLOAD_URL = "https://c.pcs.baidu.com/rest/2.0/pcs/superfile2"
        /**
         * Server errors whose errno is in this set are marked retryable by requireSuccess.
         */
        private val RETRYABLE_ERRNOS = setOf(10, 1_048_577, 1_048_579, 1_048_580, 1_048_582, 31_353, 31_355, 31_363)
        /**
         * Return types matched in precreate: 1 needs part uploads, while 2 and 3 both finish at
         * once.
         */
        const val RETURN_TYPE_NEED_UPLOAD = 1
        const val RETURN_TYPE_INSTANT = 2
        const val RETURN_TYPE_MD5_CONFLICT = 3
        const val UPLOAD_CONTENT_TYPE_WORKS = 2
        const val MILLIS_PER_SECOND = 1_000L
        const val UPLOAD_SOCKET_TIMEOUT_MILLIS = 60_000L
        /**
         * 65_536 bytes; also the size of the array reused for full chunks in writeRange.
         */
        const val STREAM_CHUNK_BYTES = 64 * 1024L
        const val RESPONSE_LOG_LIMIT = 512
    }
}
