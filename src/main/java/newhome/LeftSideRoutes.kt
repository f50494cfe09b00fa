package newhome

import androidx.navigation.NamedNavArgument
import kotlinx.serialization.KSerializer

/** The route pattern of a typed destination, as [NavRoutes] builds it. */
fun routeOf(feature: FeatureDescriptor<*>): String = NavRoutes.routePattern(feature)

/** The navigation arguments of a typed destination, as [NavRoutes] reads them. */
fun argumentsOf(feature: FeatureDescriptor<*>): List<NamedNavArgument> = NavRoutes.navArguments(feature)

/** The drawer's library; its App sub tab opens under `$PATH/app`. The drawer knows it as LibraryFeature. */
@Suppress("UNCHECKED_CAST")
object LibraryRoute : FeatureDescriptor<LibraryArgs> {
    const val PATH = "feature/left-side/library"
    override val route: String get() = PATH
    override val defaultArgs: LibraryArgs get() = LibraryArgs()
    override val serializer: KSerializer<LibraryArgs> = LibraryArgs.LibraryArgsSerializer.INSTANCE as KSerializer<LibraryArgs>
}

/** The remote devices page, opened from the drawer (which knows it as RemoteConnectionRoute). */
@Suppress("UNCHECKED_CAST")
object RemoteConnectionDestination : FeatureDescriptor<RemoteConnectionArgs> {
    override val route: String get() = "feature/left-side/remote-connection"
    override val defaultArgs: RemoteConnectionArgs get() = RemoteConnectionArgs()
    override val serializer: KSerializer<RemoteConnectionArgs> = RemoteConnectionArgs.Serializer.INSTANCE as KSerializer<RemoteConnectionArgs>
    val routePattern: String get() = NavRoutes.routePattern(this)
    val navArguments: List<NamedNavArgument> get() = NavRoutes.navArguments(this)
}
