/*
 * Returns the given byte count unchanged, including zero or negative values.
 */
package cn.evterel.app.feature.common.chatmedia

suspend fun passThroughBytes(bytes: Long): Long {
    return bytes
}
