/*
 * Reads the shared search holder's state, converts each value into a SearchResult, and returns the
 * first one that is a Success or a Failure.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import newhome.SearchStateHolder

// Suspends until the search state flow yields its first settled result.
private suspend fun firstMatchingSearchState(): SearchResult<Any> {
    // Success carries Unit instead of any state data, while Failure keeps the holder's error.
    return SearchStateHolder.state
        .map { state ->
            when (state) {
                is SearchStateHolder.State.Success -> SearchResult.Success(Unit)
                is SearchStateHolder.State.Failure -> SearchResult.Failure(state.error)
            }
        }
        .first {
            // Cancelled values are skipped, so only a Success or a Failure ends the wait.
            when (it) {
                is SearchResult.Success<*> -> true
                is SearchResult.Failure -> true
                is SearchResult.Cancelled -> false
            }
        }
}
