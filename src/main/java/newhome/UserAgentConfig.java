/*
 * Mutable holder for a non-null user agent string; both the constructor and setAgent reject null.
 * The marker constructor uses "Ktor http-client" when bit 0 of i is set, the calling pattern
 * Kotlin uses for an omitted default argument.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentConfig {
    public String agent;

    public UserAgentConfig(String agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        this.agent = agent;
    }

    public final String getAgent() {
        return this.agent;
    }

    public final void setAgent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.agent = str;
    }

    public UserAgentConfig(String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "Ktor http-client" : str);
    }
}
