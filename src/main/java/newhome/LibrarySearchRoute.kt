package newhome

import kotlinx.serialization.KSerializer

/** The library's search page, opened from the library page's search button with its [SearchArgs]. */
object LibrarySearchRoute : FeatureDescriptor<SearchArgs> {
    override val route: String get() = "feature/left-side/library/search"
    override val defaultArgs: SearchArgs get() = SearchArgs()
    override val serializer: KSerializer<SearchArgs> = SearchArgs.serializer()
}
