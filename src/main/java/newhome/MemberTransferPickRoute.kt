package newhome

import kotlinx.serialization.KSerializer

/**
 * The member pick page of the member manage page's batch actions: members of the arguments' department
 * (a non-positive id is the root) are picked for a transfer, or for removal when `remove` is set.
 */
@Suppress("UNCHECKED_CAST")
object MemberTransferPickRoute : FeatureDescriptor<EnterpriseMemberTransferPickArgs> {
    override val route: String get() = "router/enterprise/member-transfer-pick"
    override val defaultArgs: EnterpriseMemberTransferPickArgs get() = EnterpriseMemberTransferPickArgs(0L, "")
    override val serializer: KSerializer<EnterpriseMemberTransferPickArgs> =
        EnterpriseMemberTransferPickArgs.Companion.serializer()
}
