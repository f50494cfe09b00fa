package newhome

import cn.evterel.app.foundation.network.ApiResult
import io.ktor.http.Url

/** The invite code of an invite link: its `code` query parameter; null when it has none or is not a link. */
fun codeFromUrl(url: String): String? =
    runCatching { Url(url).parameters["code"] }.getOrNull()?.takeIf { it.isNotBlank() }

/** What a failed invite call says (the server's message, or the error's reason); null when it says nothing. */
fun messageOf(result: ApiResult<*>): String? = result.message?.takeIf { it.isNotBlank() }
