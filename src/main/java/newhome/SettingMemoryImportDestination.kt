package newhome

import kotlinx.serialization.KSerializer

/**
 * The memory import page (feature/setting/memory/import): opened with the source that led there
 * ("memory_skill" from the memory settings, "check_memory" from the memory view).
 */
object SettingMemoryImportDestination : FeatureDescriptor<SettingMemoryImportArgs> {
    override val route: String = "feature/setting/memory/import"
    override val defaultArgs: SettingMemoryImportArgs = SettingMemoryImportArgs("memory_skill")

    @Suppress("UNCHECKED_CAST")
    override val serializer: KSerializer<SettingMemoryImportArgs> =
        SettingMemoryImportArgs.Companion.serializer()
}

/** The memory view page's name for the same destination. */
typealias MemoryImportDestination = SettingMemoryImportDestination

/** The memory settings page's name for the same destination (its "import memory" row). */
typealias SkillMemoryRoute = SettingMemoryImportDestination
