/*
 * Ktor retry block applied to memory create requests; it turns retries off, so one failure ends
 * the call.
 */
package cn.evterel.app.feature.setting.data

import io.ktor.client.plugins.HttpRequestRetryConfig

internal val CreateRetryPolicy: HttpRequestRetryConfig.() -> Unit =
  {
    noRetry()
  }
