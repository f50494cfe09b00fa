/*
 * Hands out the view model's text-presence callback as a bound function reference.
 */
package cn.evterel.app.feature.home

fun composerTextPresenceHandler(viewModel: HomeViewModel): (Boolean) -> Unit {
    return viewModel::onComposerTextPresenceChanged
}
