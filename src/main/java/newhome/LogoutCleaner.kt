package newhome

import cn.evterel.app.feature.home.ChannelSink

/** What home drops when the account logs out: the session ids allocated for that account. */
object LogoutCleaner {
    fun clear() {
        SessionAllocation.updateState(null, null, null)
        ChannelSink.close()
    }
}
