package newhome

import kotlinx.serialization.KSerializer

/** The debug settings page (feature/setting/debug), for debug and CI builds. */
object SettingDebugDestination : FeatureDescriptor<SettingDebugArgs> {
    override val route: String = "feature/setting/debug"
    override val defaultArgs: SettingDebugArgs = SettingDebugArgs("")

    @Suppress("UNCHECKED_CAST")
    override val serializer: KSerializer<SettingDebugArgs> =
        SettingDebugArgs.Companion.serializer() as KSerializer<SettingDebugArgs>
}

/** The app sandbox's file browser that the debug page opens (SandboxFileExport's sandboxDemoRoute). */
object SandboxDirectoryDestination {
    const val route: String = "feature-common/download/sandbox"
}
