/*
 * Describes a navigation destination for enterprise member info: its route string, the serializer
 * for its argument type, and a default argument value. Each getter returns a static constant, so
 * every call hands back the same shared objects.
 */
package newhome;

import kotlinx.serialization.KSerializer;

public final class MemberInfoRoute implements FeatureDescriptor<EnterpriseMemberInfo> {
    public static final MemberInfoRoute INSTANCE = new MemberInfoRoute();
    public static final String routePath = "router/enterprise/member-info";
    public static final EnterpriseMemberInfo defaultInfo =
            new EnterpriseMemberInfo(0L, null, null, 0L, null, null, 0, 127, null);
    public static final KSerializer serializer = EnterpriseMemberInfo.Companion.serializer();
    public static final int stabilityFlags = 8;

    @Override
    public KSerializer getSerializer() {
        return serializer;
    }

    @Override
    public String getRoute() {
        return routePath;
    }

    @Override
    public EnterpriseMemberInfo getDefaultArgs() {
        return defaultInfo;
    }
}
