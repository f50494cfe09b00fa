/*
 * Fetches standalone sessions from the repository, always passing 0 as its argument.
 */
package cn.evterel.app.feature.left.side.vm

internal suspend fun LeftSideVM.loadStandalone() = repository.loadStandaloneSessions(0)
