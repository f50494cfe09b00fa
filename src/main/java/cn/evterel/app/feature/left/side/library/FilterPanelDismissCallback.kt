/*
 * Function object that tells the view model the filter panel was dismissed.
 */
package cn.evterel.app.feature.left.side.library

private class FilterPanelDismissCallback(private val vm: LibraryVM) : () -> Unit {
    override fun invoke() = vm.onFilterPanelDismiss()
}
