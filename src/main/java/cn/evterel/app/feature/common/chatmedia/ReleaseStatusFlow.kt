/*
 * Forwards the fsid to the manager's releaseStatusFlowFor; nothing else happens here.
 */
package cn.evterel.app.feature.common.chatmedia

suspend fun releaseStatusFlow(manager: ChatMediaManager, fsid: String) {
    manager.releaseStatusFlowFor(fsid)
}
