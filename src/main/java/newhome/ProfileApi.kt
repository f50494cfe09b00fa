package newhome

import cn.evterel.app.foundation.network.ApiResult

/** The signed-in account's profile on the app's server; AccountLoginGate fetches it at each login. */
interface ProfileApi {
    suspend fun fetchProfile(): ApiResult<ProfileResponse>
}
