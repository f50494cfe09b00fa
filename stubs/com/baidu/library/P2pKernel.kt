// Stand-in for the P2P SDK's native kernel (libjni-kernel.so, a device-side download engine that is
// not rebuilt): P2P.java's native calls land here. A universal task downloads its cloud file over
// plain HTTP: the file's dlink comes from the cloud disk's filemetas (by the fsid in the task's
// extra info), the bytes go to the task's local path. Answers reach the SDK the way the kernel's
// do, as JSON messages through P2P.staticCallbackMsg, on the kernel's own thread.
package com.baidu.library

import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository
import cn.evterel.app.feature.common.download.data.DefaultCloudFileMetaApi
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

object P2pKernel {
    private const val RESP_BASE = 4096
    private const val IO_ERROR = 5

    private class Task(val id: Long, val info: TaskCreateInfo) {
        @Volatile var fileSize = info.fileSize
        @Volatile var downloaded = 0L
        @Volatile var speed = 0
        @Volatile var complete = false
        @Volatile var sysErrno = 0
        @Volatile var pcsError = 0
        @Volatile var transfer: Future<*>? = null
    }

    private val parameters = ConcurrentHashMap<Int, String>()
    private val tasks = ConcurrentHashMap<Long, Task>()
    private val nextTaskId = AtomicLong(1)
    private val callbacks = Executors.newSingleThreadExecutor { Thread(it, "p2p-kernel-callback").apply { isDaemon = true } }
    private val transfers = Executors.newCachedThreadPool { Thread(it, "p2p-kernel-transfer").apply { isDaemon = true } }

    /** The kernel is this class: there is no library to load. */
    @JvmStatic
    fun load() = Unit

    @JvmStatic
    fun init(): Int = 0

    @JvmStatic
    fun uninit(): Int {
        tasks.values.forEach { it.transfer?.cancel(true) }
        tasks.clear()
        return 0
    }

    @JvmStatic
    fun version(): String = "0.0.0.0"

    /** No newer kernel is offered. */
    @JvmStatic
    fun updateUrl(): String = ""

    @JvmStatic
    fun setParameter(key: Int, value: String?): Int {
        if (value == null) parameters.remove(key) else parameters[key] = value
        return 0
    }

    @JvmStatic
    fun createTask(info: TaskCreateInfo): Int {
        val task = Task(nextTaskId.getAndIncrement(), info)
        tasks[task.id] = task
        answer(Operation.TASK_CREATE, 0, mapOf("create_id" to info.createId, "task_id" to task.id))
        return 0
    }

    @JvmStatic
    fun controlTask(taskId: Long, operation: Int): Int {
        val task = tasks[taskId] ?: return ErrorCode.TASK_NOT_EXIST.value
        val op = Operation.values().firstOrNull { it.value == operation } ?: return ErrorCode.UNKNOWN.value
        when (op) {
            Operation.TASK_START -> if (task.transfer?.isDone != false && !task.complete) {
                task.transfer = transfers.submit { transfer(task) }
            }
            Operation.TASK_STOP, Operation.TASK_PAUSE -> task.transfer?.cancel(true)
            Operation.TASK_DELETE, Operation.TASK_DELETE_TASK_AND_FILES -> {
                task.transfer?.cancel(true)
                tasks.remove(taskId)
                if (op == Operation.TASK_DELETE_TASK_AND_FILES) {
                    File(task.info.localPath).delete()
                    partFile(task).delete()
                }
            }
            else -> return ErrorCode.UNKNOWN.value
        }
        answer(op, 0, mapOf("task_id" to taskId))
        return 0
    }

    @JvmStatic
    fun queryTask(taskId: Long): Int {
        val task = tasks[taskId] ?: return ErrorCode.TASK_NOT_EXIST.value
        answer(
            Operation.TASK_GET_TASK_INFO, 0, mapOf(
                "task_id" to taskId, "sl" to 0, "fsl" to 0, "basic_speed" to 0, "pcs_error" to task.pcsError,
                "sys_errno" to task.sysErrno, "file_size" to task.fileSize, "downloaded_size" to task.downloaded,
                "p2p_downloaded_size" to 0, "http_download_speed" to task.speed, "p2p_downloaded_speed" to 0,
                "download_complete" to task.complete,
            )
        )
        return 0
    }

    private fun partFile(task: Task) = File(task.info.localPath + ".p.downloading")

    private fun transfer(task: Task) {
        try {
            val fsid = JSONObject(task.info.extraInfo).get("fsid").toString()
            val link = runBlocking { CloudFileMetaRepository(DefaultCloudFileMetaApi()).resolveDownloadLink(fsid) }
            val connection = URL(link.url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    task.pcsError = connection.responseCode
                    task.sysErrno = IO_ERROR
                    return
                }
                if (connection.contentLengthLong > 0) task.fileSize = connection.contentLengthLong
                val part = partFile(task).apply { parentFile?.mkdirs() }
                val started = System.nanoTime()
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            if (Thread.currentThread().isInterrupted) return
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            task.downloaded += read
                            val seconds = (System.nanoTime() - started) / 1e9
                            if (seconds > 0) task.speed = (task.downloaded / seconds).toInt()
                        }
                    }
                }
                val target = File(task.info.localPath)
                target.delete()
                if (!part.renameTo(target)) {
                    task.sysErrno = IO_ERROR
                    return
                }
                task.fileSize = task.downloaded
                task.complete = true
            } finally {
                connection.disconnect()
            }
        } catch (e: InterruptedException) {
            // stopped or deleted
        } catch (e: Exception) {
            if (!Thread.currentThread().isInterrupted) task.sysErrno = IO_ERROR
        }
    }

    private fun answer(operation: Operation, errorCode: Int, fields: Map<String, Any>) {
        val message = JSONObject(fields).put("command", operation.value + RESP_BASE).put("error_code", errorCode).toString()
        callbacks.execute { P2P.staticCallbackMsg(message) }
    }
}
