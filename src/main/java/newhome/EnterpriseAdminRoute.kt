package newhome

import kotlinx.serialization.KSerializer

/**
 * The enterprise admin page (EnterpriseAdminScreen), which a genflow page opens through the
 * host's openEnterpriseAdmin.
 */
@Suppress("UNCHECKED_CAST")
object EnterpriseAdminRoute : FeatureDescriptor<EnterpriseAdminArgs> {
    override val route: String get() = "router/enterprise/admin"
    override val defaultArgs: EnterpriseAdminArgs get() = EnterpriseAdminArgs()
    override val serializer: KSerializer<EnterpriseAdminArgs> =
        EnterpriseAdminArgs.Companion.serializer()
}
