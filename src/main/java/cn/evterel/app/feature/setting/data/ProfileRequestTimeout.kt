package cn.evterel.app.feature.setting.data

import newhome.TimeoutConfig

/**
 * The profile request is cut off after 15000 ms (15 seconds).
 */
internal val ProfileRequestTimeout: TimeoutConfig.() -> Unit =
  {
    requestTimeoutMs = 15000L
  }
