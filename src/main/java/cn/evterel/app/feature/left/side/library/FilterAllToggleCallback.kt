/*
 * Function object that passes the all-types filter toggle to the view model.
 */
package cn.evterel.app.feature.left.side.library

private class FilterAllToggleCallback(private val vm: LibraryVM) : () -> Unit {
    override fun invoke() = vm.onFilterAllToggle()
}
