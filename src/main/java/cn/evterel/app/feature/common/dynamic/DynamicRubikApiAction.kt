package cn.evterel.app.feature.common.dynamic

/** 不执行任何操作的挂起回调。 */
internal val dynamicRubikApiAction: suspend () -> Unit = {

}
