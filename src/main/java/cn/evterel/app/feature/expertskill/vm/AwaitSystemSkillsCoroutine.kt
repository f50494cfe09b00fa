/*
 * Suspends until the deferred job completes, then returns its value or rethrows its failure.
 */
package cn.evterel.app.feature.expertskill.vm

import kotlinx.coroutines.Deferred

internal suspend fun <T> awaitSystemSkills(job: Deferred<T>): T =
    job.await()
