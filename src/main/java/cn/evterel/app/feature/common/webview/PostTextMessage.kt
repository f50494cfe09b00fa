/*
 * Suspends while the message holder posts the given text.
 */
package cn.evterel.app.feature.common.webview

import newhome.MessageHolder

private suspend fun postTextMessage(textToast: MessageHolder, text: String) {
    textToast.postMessage(text)
}
