package newhome

import kotlinx.serialization.KSerializer

/**
 * The cache settings page (schema type 112, EntityMapperKt). No page of the first commit
 * registers it: a link to it ends in SchemaLinkDispatcher's "destination not registered" branch.
 */
object SettingCacheRoute : FeatureDescriptor<SettingCacheArgs> {
    override val route: String = "feature/setting/cache"
    override val defaultArgs: SettingCacheArgs = SettingCacheArgs()
    override val serializer: KSerializer<SettingCacheArgs> = SettingCacheArgs.serializer()
}
