/*
 * Exposes the view model's suggestion-send action as a bound no-argument callback.
 */
package cn.evterel.app.feature.home

fun suggestionSendHandler(viewModel: HomeViewModel): () -> Unit = viewModel::onSuggestionSend
