package newhome

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The registrable domain of this host by the public suffix list (`a.b.example.co.uk` gives
 * `example.co.uk`); null for an IP address, a bare public suffix or text that is no host.
 */
fun String.registrableDomain(): String? = "http://$this/".toHttpUrlOrNull()?.topPrivateDomain()
