package newhome

import kotlinx.serialization.KSerializer

/** The department pick page a member's info page opens for the member's department. */
@Suppress("UNCHECKED_CAST")
object EnterpriseDepartmentPickRoute : FeatureDescriptor<EnterpriseDepartmentPickArgs> {
    override val route: String get() = "router/enterprise/department-pick"
    override val defaultArgs: EnterpriseDepartmentPickArgs get() = EnterpriseDepartmentPickArgs(0L, 0L)
    override val serializer: KSerializer<EnterpriseDepartmentPickArgs> =
        EnterpriseDepartmentPickArgs.Companion.serializer()
}
