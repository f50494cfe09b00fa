/*
 * Saves which identity an account last chose, either personal or a team identified by its cid. The
 * choice is stored as JSON in a key-value store under a key built from the account uid. write maps
 * a DropTarget to a PersistedIdentity, and read maps it back.
 */
package cn.evterel.app.feature.enterprise.data

import kotlinx.serialization.json.Json

import newhome.DropTarget
import newhome.PersistedIdentity
import newhome.AbstractKeyValueStore

class EnterpriseIdentityPreferences(
    private val store: AbstractKeyValueStore,
) {
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    suspend fun read(accountUid: String): DropTarget? {
        // A blank stored value returns null instead of reaching the JSON decoder.
        val text = store.getString(identityKey(accountUid)).takeIf { it.isNotBlank() } ?: return null
        val persisted = json.decodeFromString<PersistedIdentity>(text)
        return when (persisted.type) {
            "personal" -> DropTarget.Personal
            "team" -> {
                // A team record with a null or blank cid throws IllegalArgumentException rather
                // than producing a Team with no id.
                val cid = persisted.cid?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("企业身份偏好缺少 cid")
                DropTarget.Team(cid)
            }
            else -> error("未知的身份偏好类型：${persisted.type}")
        }
    }

    suspend fun write(accountUid: String, target: DropTarget) {
        val persisted = when (target) {
            DropTarget.Personal -> PersistedIdentity("personal", null)
            is DropTarget.Team -> PersistedIdentity("team", target.cid)
        }
        store.putString(identityKey(accountUid), json.encodeToString(persisted))
    }

    private fun identityKey(accountUid: String): String {
        // Both read and write fail here on a blank uid.
        require(accountUid.isNotBlank()) { "accountUid must not be blank" }
        return "genflowpro:identity:$accountUid"
    }
}
