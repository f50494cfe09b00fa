package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The arguments of the enterprise points usage screen: the enterprise ([cid]) it shows. */
@Serializable
data class ClientIdParams(val cid: String = "") {
    companion object {
        fun of(cid: String) = ClientIdParams(cid)
    }
}

/** The enterprise points usage screen (the route enterprisePointsUsageRoute registers). */
object ClientIdEvent : FeatureDescriptor<ClientIdParams> {
    override val route = "router/enterprise/points-usage"
    override val defaultArgs = ClientIdParams()
    override val serializer: KSerializer<ClientIdParams> = ClientIdParams.serializer()
}
