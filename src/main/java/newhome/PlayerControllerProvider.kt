package newhome

import android.content.Context
import cn.evterel.app.feature.common.player.PlayerController
import cn.evterel.app.feature.common.player.VastPlayerController
import com.baidu.vast.kmp.VastPlayer
import com.baidu.vast.kmp.VastPlayerContext

/** Makes the app's players: a VastPlayerController over the in-tree video SDK's player. */
object PlayerControllerProvider {
    fun create(context: Context): PlayerController =
        VastPlayerController(VastPlayer.Builder(VastPlayerContext(context)).build(), resumeInPlaceOnEnd = false)
}
