@file:JvmName("EmptyDefaults")

package newhome

/**
 * The sandbox host settings' defaults (no allowed hosts, no host or pattern mappings), and the
 * test that keeps IP addresses out of name aliasing and cookie domains.
 */
fun defaultAllowedHosts(): List<String> = emptyList()

fun defaultHostMap(): Map<String, String> = emptyMap()

fun defaultHostPatternMap(): Map<String, String> = emptyMap()

/** True for a dotted IPv4 address (four parts of 0..255) or an IPv6 address, bracketed or not. */
fun String.isIpAddress(): Boolean {
    val host = removePrefix("[").removeSuffix("]")
    if (':' in host) {
        return host.count { it == ':' } >= 2 && host.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' || it == ':' || it == '.' }
    }
    val parts = host.split('.')
    return parts.size == 4 && parts.all { part ->
        part.isNotEmpty() && part.length <= 3 && part.all { it.isDigit() } && part.toInt() <= 255
    }
}
