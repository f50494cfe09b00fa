/*
 * Sends one GET for the GenFlow session list through the shared Ktor client and writes either the
 * response text or the error message into the given TextView. Browser-style headers and a fixed
 * JSON paging body are attached in the request builder. Any Exception is caught here, so the
 * caller's coroutine does not see request failures. The button, when given, is re-enabled in
 * finally whichever path is taken.
 */
package cn.evterel.app

import android.widget.Button
import android.widget.TextView
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import newhome.AppGraph
import io.ktor.http.contentType
import newhome.setRequestHeaderIfPresent

/**
 * Demo 请求：拉取 GenFlow 会话列表
 */
suspend fun requestGenFlowSessions(statusView: TextView, loadButton: Button?) {
    try {
        val client = NetworkContext.globalClient
        // The path has no scheme or host, so the full address depends on how
        // NetworkContext.globalClient is configured.
        val response = client.request("/api/genflowpro/workspace/getsessionlist") {
            method = HttpMethod.Get
            contentType(ContentType.Application.Json)
            // Each header goes through setRequestHeaderIfPresent, so whether it is actually sent
            // depends on that helper's rules.
            setRequestHeaderIfPresent(HttpHeaders.Accept, "*/*")
            setRequestHeaderIfPresent(HttpHeaders.AcceptCharset, "UTF-8")
            setRequestHeaderIfPresent(HttpHeaders.AcceptLanguage, "zh-CN,zh;q=0.9")
            setRequestHeaderIfPresent(HttpHeaders.CacheControl, "no-cache")
            setRequestHeaderIfPresent(HttpHeaders.Connection, "keep-alive")
            setRequestHeaderIfPresent(HttpHeaders.Host, "service.example")
            setRequestHeaderIfPresent(HttpHeaders.Origin, "https://service.example")
            setRequestHeaderIfPresent(HttpHeaders.Pragma, "no-cache")
            setRequestHeaderIfPresent(HttpHeaders.Referrer, "https://service.example/?_at_=1787394319792")
            setRequestHeaderIfPresent("Sec-Fetch-Dest", "empty")
            setRequestHeaderIfPresent("Sec-Fetch-Mode", "cors")
            setRequestHeaderIfPresent("Sec-Fetch-Site", "same-origin")
            setRequestHeaderIfPresent("sec-ch-ua", "\"Not=A?Brand\";v=\"99\", \"Google Chrome\";v=\"151\", \"Chromium\";v=\"151\"")
            setRequestHeaderIfPresent("sec-ch-ua-mobile", "?0")
            setRequestHeaderIfPresent("sec-ch-ua-platform", "\"macOS\"")
            // The body is sent even though the method is GET, and asks for the first page: offset
            // 0, size 20, ordered DESC by ctime.
            setBody("{\"project_id\":\"\",\"session_type\":0,\"order\":\"DESC\",\"by\":\"ctime\",\"offset\":0,\"size\":20}")
        }
        
        // The whole body is read as text and shown under the Success label, with no check of the
        // status code here.
        val content = response.bodyAsText()
        AppGraph.logger.i(tag = "MainActivity") { "GenFlow demo success: $content" }
        statusView.text = "Success:\n$content"
    } catch (e: Exception) {
        AppGraph.logger.e(e, tag = "MainActivity") { "GenFlow demo failed" }
        // When the exception has no message, only the prefix line is shown.
        statusView.text = "Request failed:\n${e.message ?: ""}"
    } finally {
        loadButton?.isEnabled = true
    }
}
