/*
 * Maps each ReplyHolder from upstream to true if it holds a reply, false if reply is null.
 */
package cn.evterel.app.feature.edit.ui.screen

import kotlinx.coroutines.flow.FlowCollector
import newhome.ReplyHolder

class EditComposerReplyFilter(
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val hasReply = (value as ReplyHolder).reply != null
    downstream.emit(hasReply)
  }
}
