package newhome

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** The default slots of a Mars bottom sheet: Material's drag handle, and empty title-bar sides. */
class MarsSheetSlots private constructor() {
    private val handle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
    private val empty: @Composable () -> Unit = {}

    fun dragHandle(): @Composable () -> Unit = handle

    fun startContent(): @Composable () -> Unit = empty

    fun centerContent(): @Composable () -> Unit = empty

    fun endContent(): @Composable () -> Unit = empty

    companion object {
        @JvmField
        val instance = MarsSheetSlots()
    }
}
