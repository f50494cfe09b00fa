/*
 * Tracks the selected session and project ids for one registered SessionActions. Each session or
 * message update is forwarded to the actions first. When the update touches the selection, it then
 * resets both ids to empty strings and clears the actions. clear drops the registration without
 * calling the actions, while resetSelection keeps it.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionSelectionManager {
    public SessionActions actions;
    public String sessionId = "";
    public String projectId = "";

    public final void setActions(SessionActions actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    public final void clear() {
        this.actions = null;
        this.sessionId = "";
        this.projectId = "";
    }

    public final void updateSessions(String projectId, List<String> sessionIds) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(sessionIds, "sessionIds");
        Iterable<String> ids = sessionIds;
        // Ids are trimmed and blank ones dropped, so [" a ", "", "b"] becomes ["a", "b"].
        List<String> trimmedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (String id : ids) {
            trimmedIds.add(StringsKt.trim(id).toString());
        }
        Collection<String> nonEmptyIds = new ArrayList<>();
        for (String id : trimmedIds) {
            if (id.length() > 0) {
                nonEmptyIds.add(id);
            }
        }
        List normalizedIds = CollectionsKt.toList(nonEmptyIds);
        SessionActions sessionActions = this.actions;
        if (sessionActions != null) {
            sessionActions.updateSessions(projectId, normalizedIds);
        }
        // Resets when the same project is updated or the current session is in the new list; an
        // empty current sessionId never matches, since empty ids were removed.
        if (Intrinsics.areEqual(projectId, this.projectId) || normalizedIds.contains(this.sessionId)) {
            resetSelection();
        }
    }

    public final void notifyMessageUpdated(String sessionId, String messageId, String projectId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        SessionActions sessionActions = this.actions;
        if (sessionActions != null) {
            sessionActions.notifyMessageUpdated(sessionId, messageId, projectId);
        }
        // Only a change to the selected session resets it; updates to other sessions are just
        // forwarded.
        if (Intrinsics.areEqual(sessionId, this.sessionId)) {
            resetSelection();
        }
    }

    public final void notifyMessageRemoved(String sessionId, String messageId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        SessionActions sessionActions = this.actions;
        if (sessionActions != null) {
            sessionActions.notifyMessageRemoved(sessionId, messageId);
        }
        if (Intrinsics.areEqual(sessionId, this.sessionId)) {
            resetSelection();
        }
    }

    public final void resetSelection() {
        this.sessionId = "";
        this.projectId = "";
        SessionActions sessionActions = this.actions;
        if (sessionActions != null) {
            // actions.clear() runs after the ids are emptied, and only when actions are
            // registered.
            sessionActions.clear();
        }
    }

    public final void releaseActions(SessionActions actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Reference check: releasing an instance that has already been replaced leaves the newer
        // registration and the selection untouched.
        if (this.actions == actions) {
            clear();
        }
    }
}
