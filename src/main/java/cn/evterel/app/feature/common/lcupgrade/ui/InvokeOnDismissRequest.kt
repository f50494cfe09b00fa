/*
 * Calls the given dismiss callback once, synchronously, then returns.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

internal fun invokeOnDismissRequest(onDismissRequest: () -> Unit) {
    onDismissRequest.invoke()
}
