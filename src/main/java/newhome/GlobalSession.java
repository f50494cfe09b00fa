/*
 * Immutable value type holding a project ID and name plus a session ID and title, all nullable
 * strings. Equality and hashing compare all four fields, with null treated as an ordinary value,
 * and copy$default lets callers change some fields while keeping the rest from an existing
 * instance.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSession {
    public final String projectId;
    public final String projectName;
    public final String sessionId;
    public final String sessionTitle;

    /**
     * The int argument targetBitmapHeight is used only as a bit mask: bits 1, 2, 4 and 8 each
     * replace the matching argument with the original's field, so mask 5 keeps projectId and
     * sessionId and takes projectName and sessionTitle from the arguments. The trailing Object is
     * not read.
     */
    public static GlobalSession copy$default(GlobalSession globalSession, String string5, String string6, String string7, String string8,
            int targetBitmapHeight, Object obj) {
        if ((targetBitmapHeight & 1) != 0) {
            string5 = globalSession.projectId;
        }
        if ((targetBitmapHeight & 2) != 0) {
            string6 = globalSession.projectName;
        }
        if ((targetBitmapHeight & 4) != 0) {
            string7 = globalSession.sessionId;
        }
        if ((targetBitmapHeight & 8) != 0) {
            string8 = globalSession.sessionTitle;
        }
        return globalSession.copy(string5, string6, string7, string8); }

    /**
     * Builds a fresh instance; nothing is checked, so any argument may be null.
     */
    public final GlobalSession copy(String string, String string2, String string3, String string4) {
        return new GlobalSession(string, string2, string3, string4); }

    public final String getProjectId() {
        return this.projectId; }

    public final String getProjectName() {
        return this.projectName; }

    public final String getSessionId() {
        return this.sessionId; }

    public boolean equals(Object object) {
        if (this == object) {
            return true; }
        if (!(object instanceof GlobalSession)) {
            return false; }
        GlobalSession globalSession = (GlobalSession)object;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.projectId, globalSession.projectId)) {
            return false; }
        if (!Intrinsics.areEqual(this.projectName, globalSession.projectName)) {
            return false; }
        if (!Intrinsics.areEqual(this.sessionId, globalSession.sessionId)) {
            return false; }
        if (!Intrinsics.areEqual(this.sessionTitle, globalSession.sessionTitle)) {
            return false; }
        return true;
    }

    public final String getSessionTitle() {
        return this.sessionTitle; }

    public int hashCode() {
        String projectId = this.projectId;
        // Folds the fields in order with a multiplier of 31 and null hashing to 0, which keeps it
        // consistent with equals; changing the field order would change every hash.
        int result = (projectId == null ? 0 : projectId.hashCode()) * 31;
        String projectName = this.projectName;
        result = (result + (projectName == null ? 0 : projectName.hashCode())) * 31;
        String sessionId = this.sessionId;
        result = (result + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String sessionTitle = this.sessionTitle;
        return result + (sessionTitle != null ? sessionTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The labels spell projectID and sessionID, unlike the field names, so searches in logged
        // text must use these spellings.
        stringBuilder.append("GlobalSession(projectID=");
        stringBuilder.append(this.projectId);
        stringBuilder.append(", projectName=");
        stringBuilder.append(this.projectName);
        stringBuilder.append(", sessionID=");
        stringBuilder.append(this.sessionId);
        stringBuilder.append(", sessionTitle=");
        stringBuilder.append(this.sessionTitle);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public GlobalSession(String string5, String string6, String string7, String string8) {
        super();
        this.projectId = string5;
        this.projectName = string6;
        this.sessionId = string7;
        this.sessionTitle = string8;
    }

    // Fields whose bit is set in the mask default to null
    public GlobalSession(String string, String string2, String string3, String string4, int targetBitmapHeight, DefaultConstructorMarker defaultConstructorMarker) {
        // For example mask 10 (bits 2 and 8) leaves projectName and sessionTitle null whatever was
        // passed.
        this((targetBitmapHeight & 1) != 0 ? null : string, (targetBitmapHeight & 2) != 0 ? null : string2,
                (targetBitmapHeight & 4) != 0 ? null : string3, (targetBitmapHeight & 8) != 0 ? null : string4);
    }
}
