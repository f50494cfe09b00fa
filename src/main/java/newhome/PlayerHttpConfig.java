/*
 * Holds HTTP options for a player request: an optional user agent, an optional custom header and a
 * flag for raw cookies. It behaves as a value, so equality, hashing and the text form all use the
 * three fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerHttpConfig {
    public final String userAgent;
    public final String customHeader;
    public final boolean useRawCookie;

    public PlayerHttpConfig(String userAgent, String customHeader, boolean useRawCookie) {
        this.userAgent = userAgent;
        this.customHeader = customHeader;
        this.useRawCookie = useRawCookie;
    }

    public final String getCustomHeader() {
        return this.customHeader;
    }

    public final boolean getUseRawCookie() {
        return this.useRawCookie;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerHttpConfig)) {
            return false;
        }
        PlayerHttpConfig playerHttpConfig = (PlayerHttpConfig) other;
        return Intrinsics.areEqual(this.userAgent, playerHttpConfig.userAgent) && Intrinsics.areEqual(this.customHeader, playerHttpConfig.customHeader) && this.useRawCookie == playerHttpConfig.useRawCookie;
    }

    @Override
    public int hashCode() {
        String userAgentValue = this.userAgent;
        // A null string contributes 0 to the hash, so two configs with both strings null differ in
        // hash only by the boolean.
        int iHashCode = (userAgentValue == null ? 0 : userAgentValue.hashCode()) * 31;
        String customHeaderValue = this.customHeader;
        return ((iHashCode + (customHeaderValue != null ? customHeaderValue.hashCode() : 0)) * 31) + Boolean.hashCode(this.useRawCookie);
    }

    @Override
    public String toString() {
        return "PlayerHttpConfig(userAgent=" + this.userAgent + ", customHeader=" + this.customHeader + ", useRawCookie=" + this.useRawCookie + ")";
    }

    /**
     * A default-argument constructor in which each set bit of defaults replaces one argument: bit
     * 1 nulls userAgent, bit 2 nulls customHeader and bit 4 forces useRawCookie to false. For
     * example, defaults = 5 keeps only customHeader as given.
     */
    public PlayerHttpConfig(String userAgent, String customHeader, boolean useRawCookie, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : userAgent, (defaults & 2) != 0 ? null : customHeader, (defaults & 4) != 0 ? false : useRawCookie);
    }
}
