/*
 * Immutable value holding eight strings for a session, with value equality across all of them. No
 * field is null-checked. equals and hashCode treat null as an ordinary value: two nulls match, and
 * a null hashes as 0. toString shows only two of the fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class P2pSdkSession {
    public final String bduss;
    public final String clientId;
    public final String cookie;
    public final String membershipType;
    public final String networkType;
    public final String sessionId;
    public final String stoken;
    public final String userId;

    /**
     * Arguments are stored as given, with no validation or copying.
     */
    public P2pSdkSession(String userId, String bduss, String stoken, String cookie, String clientId, String sessionId, String membershipType, String networkType) {
        this.userId = userId;
        this.bduss = bduss;
        this.stoken = stoken;
        this.cookie = cookie;
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.membershipType = membershipType;
        this.networkType = networkType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof P2pSdkSession)) {
            return false;
        }
        P2pSdkSession p2pSdkSession = (P2pSdkSession) other;
        // Compares all eight fields with Intrinsics.areEqual, which counts two nulls as equal and
        // calls equals otherwise.
        return Intrinsics.areEqual(this.userId, p2pSdkSession.userId) && Intrinsics.areEqual(this.bduss, p2pSdkSession.bduss) && Intrinsics.areEqual(this.stoken, p2pSdkSession.stoken) && Intrinsics.areEqual(this.cookie, p2pSdkSession.cookie) && Intrinsics.areEqual(this.clientId, p2pSdkSession.clientId) && Intrinsics.areEqual(this.sessionId, p2pSdkSession.sessionId) && Intrinsics.areEqual(this.membershipType, p2pSdkSession.membershipType) && Intrinsics.areEqual(this.networkType, p2pSdkSession.networkType);
    }

    public final String getBduss() {
        return this.bduss;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCookie() {
        return this.cookie;
    }

    public final String getMembershipType() {
        return this.membershipType;
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, counting null as 0. For
        // example, all fields null give 0, and only networkType set gives just its hash.
        int hashCode = (this.userId == null ? 0 : this.userId.hashCode()) * 31;
        hashCode = (hashCode + (this.bduss == null ? 0 : this.bduss.hashCode())) * 31;
        hashCode = (hashCode + (this.stoken == null ? 0 : this.stoken.hashCode())) * 31;
        hashCode = (hashCode + (this.cookie == null ? 0 : this.cookie.hashCode())) * 31;
        hashCode = (hashCode + (this.clientId == null ? 0 : this.clientId.hashCode())) * 31;
        hashCode = (hashCode + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31;
        hashCode = (hashCode + (this.membershipType == null ? 0 : this.membershipType.hashCode())) * 31;
        return hashCode + (this.networkType == null ? 0 : this.networkType.hashCode());
    }

    @Override
    public String toString() {
        // userId, bduss, stoken and cookie print as a fixed placeholder, and clientId and
        // sessionId are left out. Only membershipType and networkType show their real values.
        return "P2pSdkSession(userId=<redacted>, bduss=<redacted>, stoken=<redacted>, cookie=<redacted>, membershipType=" + this.membershipType + ", networkType=" + this.networkType + ")";
    }
}
