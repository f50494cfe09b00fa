/*
 * One shared function that ignores its argument and always returns null.
 */
package cn.evterel.app.feature.expertskill.ui

private object NoOpLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
