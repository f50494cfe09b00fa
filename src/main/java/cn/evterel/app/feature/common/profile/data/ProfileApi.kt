package cn.evterel.app.feature.common.profile.data

import newhome.SettingsData

/**
 * The settings profile on the app's server (/api/genflowpro/settings/...), as UserProfileStore uses
 * it. Each call throws SettingsApiException when the server refuses it. A second interface under the
 * decompiled name newhome.ProfileApi, which the account core's login gate uses for its own profile
 * fetch: both are bound in Koin by class, so they are two classes.
 */
interface ProfileApi {
    suspend fun profile(): SettingsData

    suspend fun updateNickname(value: String)

    suspend fun updateSwitch(key: String, value: Boolean)

    /** Uploads the avatar image (base64) and returns its new url, "" when the server gives none. */
    suspend fun uploadAvatar(base64: String): String
}
