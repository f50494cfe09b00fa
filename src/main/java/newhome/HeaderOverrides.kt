package newhome

/**
 * The sandbox headers parsed from the debug setting's `name=value; ...` text: the valid headers,
 * and the entries that could not be read.
 */
data class HeaderOverrides(
    val overrides: Map<String, String>,
    val invalidEntries: List<String>,
) {
    val headers: Map<String, String> get() = overrides

    val invalidFragments: List<String> get() = invalidEntries
}
