/*
 * Returns whatever the view model's repository featureAuth call produces, suspending until it
 * does.
 */
package cn.evterel.app.feature.expertskill.vm

private suspend fun ExpertSkillDetailVM.expertAuthJobResult() = repository.featureAuth()
