/*
 * Returns a bound reference to the view model's composer plus-click callback.
 */
package cn.evterel.app.feature.home

fun composerPlusClickHandler(viewModel: HomeViewModel): () -> Unit = viewModel::onComposerPlusClick
