/*
 * Function object that passes a file-type filter toggle to the view model.
 */
package cn.evterel.app.feature.left.side.library

private class FilterTypeToggleCallback(private val vm: LibraryVM) : (LibraryFileType) -> Unit {
    override fun invoke(it: LibraryFileType) = vm.onFilterTypeToggle(it)
}
