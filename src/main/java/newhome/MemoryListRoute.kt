package newhome

import kotlinx.serialization.KSerializer

/**
 * The memory view page (feature/setting/memory/list), opened from the memory settings page's
 * "view memory" row; SettingMemoryRoute is the memory settings page itself (deep link 114).
 */
object MemoryListRoute : FeatureDescriptor<MemorySettingArgs> {
    override val route: String = "feature/setting/memory/list"
    override val defaultArgs: MemorySettingArgs = MemorySettingArgs()
    override val serializer: KSerializer<MemorySettingArgs> = MemorySettingArgs.serializer()
}

/** The memory view's arguments: the same single `source` as the memory settings page. */
typealias MemoryListArgs = MemorySettingArgs
