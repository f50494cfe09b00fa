/*
 * Immutable value holding one permission request: five required strings, an int riskLevel and an
 * optional Integer msgType. The constructor rejects a null for any of the five strings, but
 * msgType may be null. equals, hashCode and toString each cover all seven fields, so two requests
 * with the same values behave alike as map keys or in sets.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SandboxPermissionRequest {

    public final String sessionId;

    public final String invokeCookie;

    public final String senderClientSessionId;

    public final String method;

    public final String description;

    public final int riskLevel;

    /**
     * Boxed so that it can be null; equals uses a null-safe comparison and hashCode counts null as
     * 0.
     */
    public final Integer msgType;

    public SandboxPermissionRequest(String sessionId, String invokeCookie, String senderClientSessionId, String method, String description, int riskLevel, Integer msgType) {
        // Each check runs before any field is assigned, so no instance is built with a null
        // string.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(invokeCookie, "invokeCookie");
        Intrinsics.checkNotNullParameter(senderClientSessionId, "senderClientSessionId");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(description, "description");
        this.sessionId = sessionId;
        this.invokeCookie = invokeCookie;
        this.senderClientSessionId = senderClientSessionId;
        this.method = method;
        this.description = description;
        this.riskLevel = riskLevel;
        this.msgType = msgType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getInvokeCookie() {
        return this.invokeCookie;
    }

    public final String getMethod() {
        return this.method;
    }

    public final Integer getMsgType() {
        return this.msgType;
    }

    public final int getRiskLevel() {
        return this.riskLevel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SandboxPermissionRequest)) {
            return false;
        }
        SandboxPermissionRequest sandboxPermissionRequest = (SandboxPermissionRequest) other;
        // Returns false at the first field that differs; riskLevel is compared as a primitive int
        // and msgType with a null-safe comparison.
        if (!Intrinsics.areEqual(this.sessionId, sandboxPermissionRequest.sessionId) || !Intrinsics.areEqual(this.invokeCookie, sandboxPermissionRequest.invokeCookie) || !Intrinsics.areEqual(this.senderClientSessionId, sandboxPermissionRequest.senderClientSessionId) || !Intrinsics.areEqual(this.method, sandboxPermissionRequest.method) || !Intrinsics.areEqual(this.description, sandboxPermissionRequest.description) || this.riskLevel != sandboxPermissionRequest.riskLevel || !Intrinsics.areEqual(this.msgType, sandboxPermissionRequest.msgType)) {
            return false;
        }
        return true;
    }

    public final String getSenderClientSessionId() {
        return this.senderClientSessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public int hashCode() {
        // Uses the 31 multiplier in field order. For example, raising only riskLevel from 1 to 2
        // raises the value before the msgType term by 31.
        int iHashCode = ((((((((((this.sessionId.hashCode() * 31) + this.invokeCookie.hashCode()) * 31) + this.senderClientSessionId.hashCode()) * 31) + this.method.hashCode()) * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.riskLevel)) * 31;
        Integer num = this.msgType;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        // Lists all seven fields in declaration order; a null msgType prints as null.
        return "SandboxPermissionRequest(sessionId=" + this.sessionId + ", invokeCookie=" + this.invokeCookie + ", senderClientSessionId=" + this.senderClientSessionId + ", method=" + this.method + ", description=" + this.description + ", riskLevel=" + this.riskLevel + ", msgType=" + this.msgType + ')';
    }
}
