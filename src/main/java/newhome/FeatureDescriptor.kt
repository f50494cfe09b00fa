package newhome

import kotlinx.serialization.KSerializer

/** A typed destination: its route, the arguments it opens with by default, and their serializer. */
interface FeatureDescriptor<A> {
    val route: String
    val defaultArgs: A
    val serializer: KSerializer<A>
}
