/*
 * Function object that makes the view model clear its selection.
 */
package cn.evterel.app.feature.left.side.library

private class ClearSelectionCallback(private val vm: LibraryVM) : () -> Unit {
    override fun invoke() = vm.onClearSelection()
}
