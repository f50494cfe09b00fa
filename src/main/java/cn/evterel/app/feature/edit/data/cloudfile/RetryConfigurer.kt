/*
 * Configures Ktor's request retry plugin to disable retries entirely, so failed requests are not
 * repeated.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import io.ktor.client.plugins.HttpRequestRetryConfig

/**
 * Retry 配置。
 */
internal object RetryConfigurer : (HttpRequestRetryConfig) -> Unit {
    override fun invoke(retry: HttpRequestRetryConfig) {
        retry.noRetry()
    }
}
