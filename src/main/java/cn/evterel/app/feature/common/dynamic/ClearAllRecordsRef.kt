/*
 * Holds a DynamicPluginManager so that invoking this object suspends and runs clearAllRecords on
 * it.
 */
package cn.evterel.app.feature.common.dynamic

/**
 * 对 DynamicPluginManager.clearAllRecords 的函数引用。
 */
internal class ClearAllRecordsRef(
    private val receiver: DynamicPluginManager,
) {
    suspend operator fun invoke() = receiver.clearAllRecords()
}
