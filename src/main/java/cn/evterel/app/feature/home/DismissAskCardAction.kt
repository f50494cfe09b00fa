/*
 * Callback with no arguments that closes the ask card when invoked.
 */
package cn.evterel.app.feature.home

import newhome.AskCardManager

private class DismissAskCardAction(private val receiver: AskCardManager) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        receiver.closeCard()
    }
}
