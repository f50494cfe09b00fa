/*
 * Delegates to the manager's flushTouchesFor with no arguments and does nothing else.
 */
package cn.evterel.app.feature.common.chatmedia

suspend fun initialFlush(manager: ChatMediaManager) {
    manager.flushTouchesFor()
}
