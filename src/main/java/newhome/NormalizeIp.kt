package newhome

/** [raw] as a lowercase IP literal (brackets of an IPv6 address dropped), or null when it is not an IP address. */
fun normalizeIp(raw: String): String? {
    val host = raw.trim().lowercase().removePrefix("[").removeSuffix("]")
    return host.takeIf { it.isIpAddress() }
}
