/*
 * Immutable value holding a client id, a redirect URI and an absolute expiry time in epoch
 * milliseconds, with equality and hashing over all three fields.
 */
package com.brinomex.verify;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigCacheEntry {
    private final String clientId;
    private final String redirectUri;
    private final long expiresAt;

    public ConfigCacheEntry(String clientId, String redirectUri, long expiresAt) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.expiresAt = expiresAt;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getRedirectUri() {
        return redirectUri;
    }

    public final long getExpiresAt() {
        return expiresAt;
    }

    /**
     * An entry counts as expired once the current time reaches expiresAt, not only after it. For
     * example, expiresAt 1000 is already expired at time 1000.
     */
    public final boolean isExpired() {
        return expiresAt <= System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigCacheEntry)) {
            return false;
        }
        ConfigCacheEntry that = (ConfigCacheEntry) other;
        if (!Intrinsics.areEqual(this.clientId, that.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUri, that.redirectUri)) {
            return false;
        }
        return this.expiresAt == that.expiresAt;
    }

    @Override
    public int hashCode() {
        int result = this.clientId.hashCode();
        result = result * 31 + this.redirectUri.hashCode();
        // Combines the fields with the usual multiplier 31, so entries that are equal under equals
        // also hash equally.
        return result * 31 + Long.hashCode(this.expiresAt);
    }

    @Override
    public String toString() {
        return "MTSDKConfigCache(clientId=" + this.clientId + ", redirectUri=" + this.redirectUri + ", expiresAt=" + this.expiresAt + ")";
    }
}
