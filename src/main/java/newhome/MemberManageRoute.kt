package newhome

import kotlinx.serialization.KSerializer

/**
 * The enterprise member management page, on the department of its arguments; the default (a
 * non-positive id, no name) is the enterprise's root.
 */
@Suppress("UNCHECKED_CAST")
object MemberManageRoute : FeatureDescriptor<EnterpriseMemberManageArgs> {
    override val route: String get() = "router/enterprise/member-manage"
    override val defaultArgs: EnterpriseMemberManageArgs get() = EnterpriseMemberManageArgs(0L, "")
    override val serializer: KSerializer<EnterpriseMemberManageArgs> =
        EnterpriseMemberManageArgs.Companion.serializer()
}
