/*
 * Copies one fixed node's value into storedValue, using an empty string when the node or its value
 * is null.
 */
package cn.evterel.app.feature.common.amis.common

import androidx.compose.runtime.MutableState
import newhome.AmisNode

suspend fun loadStoredValue(storedValue: MutableState<String>) {
    val nodeKey = "genflowpro_android_test1"
    val node = Amis.getNode("test_area", nodeKey, AmisNode::class)
    storedValue.value = node?.value ?: ""
}
