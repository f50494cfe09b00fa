package newhome

/** The value of [key] in sign-in task params, trimmed; null when absent or blank. */
fun paramValue(params: Map<String, String>, key: String): String? =
    params[key]?.trim()?.takeIf { it.isNotEmpty() }
