/*
 * Retry configuration for Ktor's HttpRequestRetry plugin that turns off all request retries.
 */
package cn.evterel.app.feature.left.side.library.data

import io.ktor.client.plugins.HttpRequestRetryConfig

object RetryConfigurer2 : (HttpRequestRetryConfig) -> Unit {
    override fun invoke(
        retry: HttpRequestRetryConfig
    ) {
        retry.noRetry()
    }
}
