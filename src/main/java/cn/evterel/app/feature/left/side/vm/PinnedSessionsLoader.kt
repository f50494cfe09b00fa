/*
 * Fetches only page 0 of top projects from the view model's repository.
 */
package cn.evterel.app.feature.left.side.vm

/** 拉取置顶会话列表（page=0）。 */
internal class PinnedSessionsLoader(
    private val vm: LeftSideVM,
) {
    suspend fun load() = vm.repository.loadTopProjects(page = 0)
}
