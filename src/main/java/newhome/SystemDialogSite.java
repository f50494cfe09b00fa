/*
 * Immutable pair of a site name and a domain, both of which the constructor requires to be
 * non-null. Equality and hashing compare both strings, so two instances with the same name and
 * domain are interchangeable as map keys.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SystemDialogSite {
    public final String siteName;
    public final String domain;

    public final String getDomain() {
        return this.domain;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    @Override
    public String toString() {
        return "SystemDialogSite(siteName=" + this.siteName + ", domain=" + this.domain + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with a multiplier of 31, consistent with equals comparing
        // the same two fields.
        return (this.siteName.hashCode() * 31) + this.domain.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemDialogSite)) {
            return false;
        }
        SystemDialogSite systemDialogSite = (SystemDialogSite) other;
        if (!Intrinsics.areEqual(this.siteName, systemDialogSite.siteName) || !Intrinsics.areEqual(this.domain, systemDialogSite.domain)) {
            return false;
        }
        return true;
    }

    public SystemDialogSite(String siteName, String domain) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.siteName = siteName;
        this.domain = domain;
    }
}
