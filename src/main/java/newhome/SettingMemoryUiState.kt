package newhome

/** The memory and skill settings page: both switches, a switch request in flight, a toast to show. */
data class SettingMemoryUiState(
    val memoryEnabled: Boolean = true,
    val skillEvolutionEnabled: Boolean = true,
    val pending: Boolean = false,
    val toast: String? = null,
)
