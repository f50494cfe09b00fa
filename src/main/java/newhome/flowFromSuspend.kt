package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow that runs [block] (which emits) on each collection. */
fun <T> flowFromSuspend(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
