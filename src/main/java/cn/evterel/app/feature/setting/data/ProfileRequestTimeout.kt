/*
 * Ktor timeout block applied to memory profile requests, limiting each whole request to 15
 * seconds.
 */
package cn.evterel.app.feature.setting.data

import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig

internal val ProfileRequestTimeout: TimeoutConfig.() -> Unit =
  {
    requestTimeoutMillis = 15000L
  }
