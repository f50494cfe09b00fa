package newhome

/** Turns a [PlatformCookie] into the URL and Set-Cookie header that the web view's cookie store takes. */
object CookieFormat {
    /** The https URL of the cookie's domain (leading dot dropped) and path. */
    fun url(cookie: PlatformCookie): String = "https://" + cookie.domain.removePrefix(".") + cookie.path

    /** A Set-Cookie header value; [expires] is an HTTP date, left out when null. */
    fun header(cookie: PlatformCookie, expires: String?): String = buildString {
        append(cookie.name).append('=').append(cookie.value)
        append("; Domain=").append(cookie.domain)
        append("; Path=").append(cookie.path)
        if (expires != null) append("; Expires=").append(expires)
        cookie.maxAgeSeconds?.let { append("; Max-Age=").append(it) }
        if (cookie.secure) append("; Secure")
        if (cookie.httpOnly) append("; HttpOnly")
    }
}
