/*
 * Holds five required string values as an immutable value object with Kotlin data-class style
 * equality, hashing and text form. Every field is final and non-null, so two instances are equal
 * exactly when all five strings match.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCacheRegistration {
    public final String key;
    public final String accountKey;
    public final String fileMd5;
    public final String localFullPath;
    public final String ownerId;

    /**
     * Each argument is checked before it is assigned, so a null for any of the five throws at
     * once. Without these checks the null would only surface later in hashCode, which dereferences
     * every field without a null check.
     */
    public DownloadCacheRegistration(String key, String accountKey, String fileMd5, String localFullPath, String ownerId) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(localFullPath, "localFullPath");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.key = key;
        this.accountKey = accountKey;
        this.fileMd5 = fileMd5;
        this.localFullPath = localFullPath;
        this.ownerId = ownerId;
    }

    public final String getAccountKey() {
        return this.accountKey;
    }

    public final String getFileMd5() {
        return this.fileMd5;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLocalFullPath() {
        return this.localFullPath;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; strings
     * are compared by content, not identity.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadCacheRegistration)) {
            return false;
        }
        DownloadCacheRegistration downloadCacheRegistration = (DownloadCacheRegistration) other;
        if (!Intrinsics.areEqual(this.key, downloadCacheRegistration.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountKey, downloadCacheRegistration.accountKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileMd5, downloadCacheRegistration.fileMd5)) {
            return false;
        }
        return Intrinsics.areEqual(this.localFullPath, downloadCacheRegistration.localFullPath) && Intrinsics.areEqual(this.ownerId, downloadCacheRegistration.ownerId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the five string hashes with multiplier 31 in declaration order, so equal instances
        // always hash equally; for example, hashes of 1,0,0,0,0 give 1*31^4 = 923521.
        return (((((((this.key.hashCode() * 31) + this.accountKey.hashCode()) * 31) + this.fileMd5.hashCode()) * 31) + this.localFullPath.hashCode()) * 31) + this.ownerId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all five fields in declaration order, including the local path and owner value.
        return "DownloadCacheRegistration(key=" + this.key + ", accountKey=" + this.accountKey + ", fileMd5=" + this.fileMd5 + ", localFullPath=" + this.localFullPath + ", ownerId=" + this.ownerId + ")";
    }
}
