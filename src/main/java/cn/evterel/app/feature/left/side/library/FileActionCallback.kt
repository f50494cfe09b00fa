/*
 * Function object that passes each library file action to the view model.
 */
package cn.evterel.app.feature.left.side.library

private class FileActionCallback(private val vm: LibraryVM) : (LibraryFileAction) -> Unit {
    override fun invoke(action: LibraryFileAction) = vm.onAction(action)
}
