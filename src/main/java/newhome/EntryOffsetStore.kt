/*
 * Holds app-wide Compose snapshot state for string-keyed entries: one enabled flag, a set of
 * activated ids and an IntOffset per id, so composables that read them recompose when they change.
 * An entry counts as active only while the flag is on and its id has been activated.
 */
package newhome

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

object EntryOffsetStore {
    private val offsets = mutableStateMapOf<String, IntOffset>()
    /**
     * Map with Unit values, used as a set of activated ids.
     */
    private val entries = mutableStateMapOf<String, Unit>()
    private val enabled = mutableStateOf(false)

    val isEnabled: Boolean
        get() = enabled.value

    fun updateEnabled(next: Boolean) {
        if (isEnabled != next) {
            setEnabled(next)
        }
    }

    fun setEnabled(next: Boolean) {
        enabled.value = next
    }

    fun activate(entryId: String) {
        entries[entryId] = Unit
    }

    fun deactivate(entryId: String) {
        entries.remove(entryId)
        // Deactivation also drops the stored offset, so afterwards getOffsetOrNull returns null
        // and getOffset returns Zero.
        offsets.remove(entryId)
    }

    fun isActive(entryId: String): Boolean = isEnabled && entries.containsKey(entryId)

    fun getOffset(entryId: String): IntOffset = offsets[entryId] ?: IntOffset.Zero

    fun setOffset(entryId: String, offset: IntOffset) {
        // Skips equal writes so readers are not invalidated for an unchanged offset.
        if (offsets[entryId] != offset) {
            offsets[entryId] = offset
        }
    }

    fun getOffsetOrNull(entryId: String): IntOffset? {
        return offsets[entryId]
    }
}
