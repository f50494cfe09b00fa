/*
 * Suspends while the view model's repository runs authorize; returns nothing.
 */
package cn.evterel.app.feature.expertskill.vm

private suspend fun ExpertSkillDetailVM.confirmAgreementCoroutine() {
    repository.authorize()
}
