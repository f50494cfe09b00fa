package newhome

import cn.evterel.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bytes of the connection guide's "open the permission setting" animation, which the guide's
 * second step plays. The art is a placeholder (res/raw/link_guide_setting.gif, one solid colour);
 * no context yields an empty array, which the player shows as its background.
 */
suspend fun readLinkGuideSettingGifBytes(): ByteArray = withContext(Dispatchers.IO) {
    val context = AppContextHolder.context ?: return@withContext ByteArray(0)
    context.resources.openRawResource(R.raw.link_guide_setting).use { it.readBytes() }
}
