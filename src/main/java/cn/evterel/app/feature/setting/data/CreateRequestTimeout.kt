package cn.evterel.app.feature.setting.data

import newhome.TimeoutConfig

/**
 * The whole create request may take at most 15000 ms (15 seconds).
 */
internal val CreateRequestTimeout: TimeoutConfig.() -> Unit =
  {
    requestTimeoutMs = 15000L
  }
