/*
 * Discards the fetch result and always returns null, whatever the input.
 */
package cn.evterel.app.feature.common.chatmedia

suspend fun ignoreFetchResult(result: FetchResult): Long? {
    return null
}
