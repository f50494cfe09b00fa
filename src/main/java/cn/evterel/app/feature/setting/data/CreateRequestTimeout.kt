/*
 * Ktor timeout block applied to memory create requests, limiting each whole request to 15 seconds.
 */
package cn.evterel.app.feature.setting.data

import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig

internal val CreateRequestTimeout: TimeoutConfig.() -> Unit =
  {
    requestTimeoutMillis = 15000L
  }
