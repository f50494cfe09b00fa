/*
 * Stores, per user, the date on which the member audit limit was hit. isLimited is true only when
 * given the same date that was passed to markLimited.
 */
package cn.evterel.app.feature.enterprise.data

import kotlinx.datetime.LocalDate

import newhome.ShareServiceProvider

import org.koin.core.annotation.Single

@Single
class EnterpriseAuditLimitPreferences {
    private val store = ShareServiceProvider.shareService()

    suspend fun isLimited(userId: Long, today: LocalDate): Boolean {
        return store.getString(key(userId)) == today.toString()
    }

    suspend fun markLimited(userId: Long, today: LocalDate) {
        store.putString(key(userId), today.toString())
    }

    private fun key(userId: Long): String {
        return "genflowpro:member_audit_limit:$userId"
    }
}
