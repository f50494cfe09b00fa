package newhome

import java.util.Base64

/**
 * Turns a site id into the opaque form that goes into links: URL-safe Base64 of its UTF-8 bytes,
 * without padding. The share form uses the same encoding.
 */
object IdEncoder {
    @JvmStatic
    fun encode(id: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(id.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun encodeShare(id: String): String = encode(id)
}
