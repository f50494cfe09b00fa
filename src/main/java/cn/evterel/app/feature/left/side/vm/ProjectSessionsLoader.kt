/*
 * Fetches only page 0 of projects from the view model's repository.
 */
package cn.evterel.app.feature.left.side.vm

/** 拉取项目类型会话列表。 */
internal class ProjectSessionsLoader(
    private val vm: LeftSideVM,
) {
    suspend fun load() = vm.repository.loadProjects(page = 0)
}
