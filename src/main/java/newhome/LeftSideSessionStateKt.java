/*
 * Pure transformations of the left-side panel state. Each function builds new lists and returns a
 * copy of the project, group or panel state instead of changing it; the one exception is
 * updateBuckets, which also writes into the caller's map. Sessions are matched by session id and
 * projects by project id. Merges keep existing entries first and append only items whose id is
 * new. A project holds two lists, chats and automations, chosen by LeftSideSessionType. The copy
 * helpers take a bit mask in which a set bit keeps the existing value of that argument, so the
 * mask decides which fields are replaced.
 */
package newhome;

import cn.evterel.app.feature.left.side.data.LeftSideSessionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LeftSideSessionStateKt {
    /**
     * Existing ids come only from the list of the given type, so a session already in the other
     * list is still appended. Duplicates within appended itself are kept. Example: existing ids
     * [a, b] with appended [b, c] give [a, b, c].
     */
    public static final LeftSideProject mergeSessionsForType(LeftSideProject project, LeftSideSessionType sessionType, List appended) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        Intrinsics.checkNotNullParameter(appended, "appended");
        Iterable existing = (Iterable) getSessionsForType(project, sessionType);
        Collection existingIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existing, 10));
        for (LeftSideSession session : (Iterable<LeftSideSession>) existing) {
            existingIds.add(session.getSessionId());
        }
        Set existingIdSet = CollectionsKt.toSet(existingIds);
        Collection current = (Collection) getSessionsForType(project, sessionType);
        Collection added = new ArrayList<>();
        for (Object element : (Iterable) appended) {
            if (!existingIdSet.contains(((LeftSideSession) element).getSessionId())) {
                added.add(element);
            }
        }
        // Existing sessions keep their order; new ones follow in the order they arrived.
        List chats = CollectionsKt.plus(current, added);
        int defaultsMask;
        List automations;
        // Only the list of the given type is replaced; the mask keeps the other one.
        if (sessionType == LeftSideSessionType.AUTOMATION) {
            // 127 sets bits 0 to 6, so only automations (argument 7) is replaced. 191 sets bits 0
            // to 5 and 7, so only chats (argument 6) is replaced.
            defaultsMask = 127;
            automations = chats;
            chats = null;
        } else {
            defaultsMask = 191;
            automations = null;
        }
        return LeftSideProject.copyDefaults(project, null, null, null, false, null, 0, chats, automations, defaultsMask, null);
    }

    /**
     * Trims each list to its first six sessions. For each project id and type it stores a bucket
     * saying whether more than six existed and how many were kept. The map is changed in place,
     * and an earlier entry for the same key is overwritten. Example: 9 chats and 2 automations
     * give a chat bucket (true, 6) and an automation bucket (false, 2).
     */
    public static final LeftSideProject updateBuckets(LeftSideProject project, Map buckets) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        Intrinsics.checkNotNullParameter(buckets, "buckets");
        boolean chatHasMore = project.getChats().size() > 6;
        List chats = CollectionsKt.take((Iterable) project.getChats(), 6);
        // Mask 12 leaves the bucket's third and fourth arguments at their defaults.
        buckets.put(SessionBucketKeys.bucketKey(project.getProjectId(), LeftSideSessionType.CHAT), new LeftSideSessionBucket(chatHasMore, chats.size(), false, false, 12, null));
        boolean automationHasMore = project.getAutomations().size() > 6;
        List automations = CollectionsKt.take((Iterable) project.getAutomations(), 6);
        buckets.put(SessionBucketKeys.bucketKey(project.getProjectId(), LeftSideSessionType.AUTOMATION), new LeftSideSessionBucket(automationHasMore, automations.size(), false, false, 12, null));
        // Mask 63 keeps the first six project fields and replaces both lists with the trimmed
        // ones.
        return LeftSideProject.copyDefaults(project, null, null, null, false, null, 0, chats, automations, 63, null);
    }

    /**
     * Every project whose id matches is passed through update and keeps its position in the list.
     * With no match, the projects are copied unchanged and update is never called.
     */
    public static final LeftSidePanelState updateProject(LeftSidePanelState state, String projectId, Function1 update) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(update, "update");
        Iterable projects = (Iterable) state.getProjects();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projects, 10));
        for (LeftSideProject project : (Iterable<LeftSideProject>) projects) {
            if (Intrinsics.areEqual(project.getProjectId(), projectId)) {
                project = (LeftSideProject) update.invoke(project);
            }
            updated.add(project);
        }
        // Mask 254 keeps every panel field except the first, the project list.
        return LeftSidePanelState.copy$default(state, updated, false, null, null, null, false, false, false, 254, null);
    }

    /**
     * Applies update to each session with the id in both lists of every project, so a session
     * present in several projects is updated in each.
     */
    public static final LeftSidePanelState updateSessionAcrossProjects(LeftSidePanelState state, String sessionId, Function1 update) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(update, "update");
        Iterable projects = (Iterable) state.getProjects();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projects, 10));
        for (LeftSideProject project : (Iterable<LeftSideProject>) projects) {
            updated.add(updateSessionInProject(project, sessionId, update));
        }
        return LeftSidePanelState.copy$default(state, updated, false, null, null, null, false, false, false, 254, null);
    }

    public static final LeftSideSessionGroupUiState updateSessionInList(LeftSideSessionGroupUiState group, String sessionId, Function1 update) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(update, "update");
        Iterable sessions = (Iterable) group.getSessions();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (LeftSideSession session : (Iterable<LeftSideSession>) sessions) {
            if (Intrinsics.areEqual(session.getSessionId(), sessionId)) {
                session = (LeftSideSession) update.invoke(session);
            }
            updated.add(session);
        }
        // Mask 30 replaces only the session list and keeps the group's other four fields.
        return LeftSideSessionGroupUiState.copy$default(group, updated, false, false, false, false, 30, null);
    }

    /**
     * update runs once per matching session, chats first and then automations, and the order of
     * each list is kept.
     */
    public static final LeftSideProject updateSessionInProject(LeftSideProject project, String sessionId, Function1 update) {
        Iterable chats = (Iterable) project.getChats();
        ArrayList chatList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chats, 10));
        for (LeftSideSession session : (Iterable<LeftSideSession>) chats) {
            if (Intrinsics.areEqual(session.getSessionId(), sessionId)) {
                session = (LeftSideSession) update.invoke(session);
            }
            chatList.add(session);
        }
        Iterable automations = (Iterable) project.getAutomations();
        ArrayList automationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(automations, 10));
        for (LeftSideSession session : (Iterable<LeftSideSession>) automations) {
            if (Intrinsics.areEqual(session.getSessionId(), sessionId)) {
                session = (LeftSideSession) update.invoke(session);
            }
            automationList.add(session);
        }
        return LeftSideProject.copyDefaults(project, null, null, null, false, null, 0, chatList, automationList, 63, null);
    }

    /**
     * On an id clash the project from current wins and the one from next is dropped; new projects
     * are appended in next's order. Example: current ids [p1, p2] with next [p2, p3] give [p1, p2,
     * p3], keeping current's p2.
     */
    public static final List mergeProjects(List current, List next) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(next, "next");
        Iterable currentProjects = (Iterable) current;
        Collection existingIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentProjects, 10));
        for (LeftSideProject project : (Iterable<LeftSideProject>) currentProjects) {
            existingIds.add(project.getProjectId());
        }
        Set existingIdSet = CollectionsKt.toSet(existingIds);
        Collection added = new ArrayList<>();
        for (Object element : (Iterable) next) {
            if (!existingIdSet.contains(((LeftSideProject) element).getProjectId())) {
                added.add(element);
            }
        }
        return CollectionsKt.plus((Collection) current, added);
    }

    public static final LeftSidePanelState removeSessionAcrossProjects(LeftSidePanelState state, String sessionId) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Iterable projects = (Iterable) state.getProjects();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projects, 10));
        for (LeftSideProject project : (Iterable<LeftSideProject>) projects) {
            updated.add(removeSessionFromProject(project, sessionId));
        }
        return LeftSidePanelState.copy$default(state, updated, false, null, null, null, false, false, false, 254, null);
    }

    /**
     * Drops every session with the id from both lists. When nothing matches, the lists are rebuilt
     * with the same contents.
     */
    public static final LeftSideProject removeSessionFromProject(LeftSideProject project, String sessionId) {
        ArrayList chatList = new ArrayList<>();
        for (Object element : (Iterable) project.getChats()) {
            if (!Intrinsics.areEqual(((LeftSideSession) element).getSessionId(), sessionId)) {
                chatList.add(element);
            }
        }
        ArrayList automationList = new ArrayList<>();
        for (Object element : (Iterable) project.getAutomations()) {
            if (!Intrinsics.areEqual(((LeftSideSession) element).getSessionId(), sessionId)) {
                automationList.add(element);
            }
        }
        return LeftSideProject.copyDefaults(project, null, null, null, false, null, 0, chatList, automationList, 63, null);
    }

    /**
     * Only AUTOMATION selects the automations list; every other type maps to chats.
     */
    public static final List getSessionsForType(LeftSideProject project, LeftSideSessionType sessionType) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        return (sessionType == LeftSideSessionType.AUTOMATION) ? project.getAutomations() : project.getChats();
    }

    public static final LeftSideProject withSessionsForType(LeftSideProject project, LeftSideSessionType sessionType, List sessions) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        // Replaces only the list for the given type, using the same masks as mergeSessionsForType.
        return (sessionType == LeftSideSessionType.AUTOMATION) ? LeftSideProject.copyDefaults(project, null, null, null, false, null, 0, null, sessions, 127, null) : LeftSideProject.copyDefaults(project, null, null, null, false, null, 0, sessions, null, 191, null);
    }
}
