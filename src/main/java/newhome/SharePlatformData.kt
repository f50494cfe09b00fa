package newhome

import cn.evterel.app.feature.common.share.platform.ShareContent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

fun JsonObject.toSharePlatformData(): ShareContent.Link? {
    // Values are trimmed, so a whitespace-only url counts as missing. For example, {"url":"  "}
    // gives null, which means there is no share content.
    val url = this["url"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
    if (url.isBlank()) return null

    val title = this["title"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
    val description = this["desc"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
    // Blank title or desc become null, not empty strings. For example, {"url":" a ","title":" "}
    // gives url "a" and a null title.
    // url, title, description, useAppIconAsThumbnail, copyText (a Java constructor: positional).
    return ShareContent.Link(
        url,
        title.takeIf { !it.isBlank() },
        description.takeIf { !it.isBlank() },
        true,
        null,
    )
}
