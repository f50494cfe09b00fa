/*
 * Suspend function that returns its integer argument unchanged and does nothing else.
 */
package cn.evterel.app.feature.expertskill.vm

private suspend fun ensureExpertAuthValue(value: Int) = value
