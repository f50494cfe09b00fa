/*
 * Sorts plugins by descending priority, so the highest priority comes first.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin

class PriorityComparator : Comparator<DynamicPlugin> {
    override fun compare(left: DynamicPlugin, right: DynamicPlugin): Int = compareValues(right.priority, left.priority)
}
