/*
 * Falls back to ascending plugin id when the wrapped comparator reports a tie, giving
 * equal-priority plugins a fixed order.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin

class TieBreakComparator(private val comparator: Comparator<DynamicPlugin>) : Comparator<DynamicPlugin> {
    override fun compare(left: DynamicPlugin, right: DynamicPlugin): Int {
        val compare = comparator.compare(left, right)
        if (compare != 0) {
            return compare
        }
        return compareValues(left.id, right.id)
    }
}
