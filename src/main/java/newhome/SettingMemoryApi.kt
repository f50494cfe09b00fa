package newhome

/** The memory endpoints the settings pages call: the saved memory profile, and adding a memory. */
interface SettingMemoryApi {
    suspend fun profile(): MemoryProfile

    suspend fun create(content: String)
}
