/*
 * Suspending predicate that accepts a session id only when it is non-null.
 */
package cn.evterel.app.feature.edit.vm

internal class SessionIdNotNullCheck : suspend (String?) -> Boolean {
    override suspend fun invoke(value: String?): Boolean = value != null
}
