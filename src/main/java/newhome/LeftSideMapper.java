/*
 * Turns workspace and project-creation API results into left-side list models. Each list builder
 * first unwraps the result, throwing IllegalStateException when the call did not succeed or the
 * body is null, then resolves the payload and maps each raw project or session item. Projects
 * carry their own chat and automation sessions, mapped through the same session converter used for
 * flat session lists. Paging is judged by comparing the returned count with the payload's total
 * or, when no total is present, with the page size.
 */
package newhome;

import cn.evterel.app.feature.left.side.data.CreateProjectResult;
import cn.evterel.app.feature.left.side.data.LeftSideProjectType;
import cn.evterel.app.feature.left.side.data.LeftSideSessionType;
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus;
import cn.evterel.app.foundation.network.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class LeftSideMapper {
    public static final CreateProjectResult createProjectResult(ApiResult<CreateProjectResponse> response, String fallbackName) {
        return parseCreateProject(response, fallbackName);
    }

    public static final WorkspaceEnvelope fetchWorkspace(ApiResult<WorkspaceEnvelope> response) {
        return unwrapWorkspace(response);
    }

    /**
     * The page argument becomes the offset that hasMorePages adds to the fetched count before
     * comparing it with the payload total.
     */
    public static final LeftSidePage<LeftSideProject> projectListOf(ApiResult<WorkspaceEnvelope> response, int page, int pageSize, boolean pinned) {
        return buildProjectList(response, page, pageSize, pinned);
    }

    public static final LeftSidePage<LeftSideSession> sessionListOf(ApiResult<WorkspaceEnvelope> response, int page, int pageSize, String projectId, LeftSideSessionType sessionType) {
        return buildSessionList(response, page, pageSize, projectId, sessionType);
    }

    /**
     * Any non-success result throws with a fixed message, ignoring the result's own message, and a
     * success with a null body throws too. Id and name are read only when the body's data is a
     * JSON object; a missing id becomes "" and a missing or blank name falls back to fallbackName.
     * For example data {"project_id": 7, "project_name": " "} yields id "7" with fallbackName. A
     * project_id that is an object or array makes getJsonPrimitive throw.
     */
    public static final CreateProjectResult parseCreateProject(ApiResult<CreateProjectResponse> apiResult, String fallbackName) {
        String projectName;
        if (!(apiResult instanceof ApiResult.ApiSuccess)) {
            throw new IllegalStateException("项目创建失败，请重试");
        }
        CreateProjectResponse response = (CreateProjectResponse) ((ApiResult.ApiSuccess) apiResult).getData();
        if (response == null) {
            throw new IllegalStateException("create project response body is empty");
        }
        JsonElement jsonElement = response.getData();
        JsonObject obj = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        JsonElement idElement = obj == null ? null : obj.get("project_id");
        JsonPrimitive idPrimitive = idElement == null ? null : JsonElementKt.getJsonPrimitive(idElement);
        String projectId = idPrimitive == null ? null : JsonElementKt.getContentOrNull(idPrimitive);
        JsonElement nameElement = obj == null ? null : obj.get("project_name");
        JsonPrimitive namePrimitive = nameElement == null ? null : JsonElementKt.getJsonPrimitive(nameElement);
        String rawProjectName = namePrimitive == null ? null : JsonElementKt.getContentOrNull(namePrimitive);
        if (rawProjectName == null || StringsKt.isBlank(rawProjectName)) {
            projectName = null;
        } else {
            projectName = rawProjectName;
        }
        String resolvedProjectId = projectId == null ? "" : projectId;
        return new CreateProjectResult(resolvedProjectId, projectName == null ? fallbackName : projectName);
    }

    /**
     * With a known total, more remains while offset plus fetched is below it: total 45, offset 40,
     * fetched 5 gives false. Without a total, a page with at least pageSize items counts as
     * possibly followed by more, so an exactly full last page still reports true.
     */
    public static final boolean hasMorePages(Integer total, int offset, int pageSize, int fetched) {
        if (total != null) {
            return offset + fetched < total.intValue();
        }
        return fetched >= pageSize;
    }

    /**
     * Content that reads as a boolean decides directly; otherwise content parsing as a positive
     * long counts as true, and anything else, including null, zero, negatives or text such as 1.5,
     * counts as false.
     */
    public static final boolean isTruthy(JsonPrimitive primitive) {
        if (primitive == null) {
            return false;
        }
        Boolean booleanOrNull = JsonElementKt.getBooleanOrNull(primitive);
        if (booleanOrNull != null) {
            return booleanOrNull.booleanValue();
        }
        Long longOrNull = JsonElementKt.getLongOrNull(primitive);
        return (longOrNull == null ? 0L : longOrNull.longValue()) > 0L;
    }

    /**
     * Unlike parseCreateProject, a failure here carries the result's own message when it has one,
     * otherwise a generic text.
     */
    public static final WorkspaceEnvelope unwrapWorkspace(ApiResult<WorkspaceEnvelope> apiResult) {
        if (!(apiResult instanceof ApiResult.ApiSuccess)) {
            String message = apiResult.getMessage();
            throw new IllegalStateException(message == null ? "workspace request failed" : message);
        }
        WorkspaceEnvelope envelope = (WorkspaceEnvelope) ((ApiResult.ApiSuccess) apiResult).getData();
        if (envelope == null) {
            throw new IllegalStateException("workspace response body is empty");
        }
        return envelope;
    }

    /**
     * Status 1 and 2 map directly; status 3 gives DONE_UNREAD only with sub-status 0 and NONE for
     * any other or null sub-status; a null or any other status also gives NONE.
     */
    public static final LeftSideTaskStatus toTaskStatus(Integer status, Integer subStatus) {
        if (status != null && status.intValue() == 1) {
            return LeftSideTaskStatus.RUNNING;
        }
        if (status != null && status.intValue() == 2) {
            return LeftSideTaskStatus.AWAITING_APPROVAL;
        }
        if (status != null && status.intValue() == 3) {
            if (subStatus != null && subStatus.intValue() == 0) {
                return LeftSideTaskStatus.DONE_UNREAD;
            }
            return LeftSideTaskStatus.NONE;
        }
        return LeftSideTaskStatus.NONE;
    }

    /**
     * pinnedForce marks the project pinned whatever its own flag says; buildProjectList passes its
     * pinned argument here. A null name, device name or session list becomes empty, and a null
     * unfinished count becomes 0.
     */
    public static final LeftSideProject toProjectItem(WorkspaceProject project, boolean pinnedForce) {
        List<WorkspaceListItem> sessions;
        List<WorkspaceListItem> automations;
        String id = project.getId();
        String name = project.getName();
        if (name == null) {
            name = "";
        }
        LeftSideProjectType type = LeftSideTypes.projectTypeOf(project.getType());
        boolean pinned = pinnedForce || isTruthy(project.getPinned());
        LeftSideDevice leftSideDevice = null;
        RemoteDevice remoteDevice = project.getDevice();
        if (remoteDevice != null) {
            // A device with an empty id counts as no device
            RemoteDevice device = remoteDevice.getId().length() > 0 ? remoteDevice : null;
            if (device != null) {
                String deviceId = device.getId();
                String deviceName = device.getName();
                leftSideDevice = new LeftSideDevice(deviceId, deviceName == null ? "" : deviceName);
            }
        }
        Integer count = project.getUnfinishedCount();
        int unfinishedCount = count != null ? count.intValue() : 0;
        List<WorkspaceListItem> rawSessions = project.getSessions();
        if (rawSessions == null) {
            sessions = CollectionsKt.emptyList();
        } else {
            sessions = rawSessions;
        }
        // Presized to the list size; each chat gets this project's id as its fallback id and the
        // project name, or "", as its project name.
        ArrayList<LeftSideSession> chats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (WorkspaceListItem rawSession : sessions) {
            String projectId = project.getId();
            String projectName = project.getName();
            chats.add(toSessionItem(rawSession, projectId, LeftSideSessionType.CHAT, projectName == null ? "" : projectName));
        }
        List<WorkspaceListItem> rawAutomations = project.getAutomations();
        if (rawAutomations == null) {
            automations = CollectionsKt.emptyList();
        } else {
            automations = rawAutomations;
        }
        ArrayList<LeftSideSession> automationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(automations, 10));
        // Same mapping as the chats, but AUTOMATION is the fallback type handed to sessionTypeOf.
        for (WorkspaceListItem rawSession : automations) {
            String projectId = project.getId();
            String projectName = project.getName();
            automationItems.add(toSessionItem(rawSession, projectId, LeftSideSessionType.AUTOMATION, projectName == null ? "" : projectName));
        }
        return new LeftSideProject(id, name, type, pinned, leftSideDevice, unfinishedCount, chats, automationItems);
    }

    /**
     * Maps each project in the payload, treating a null project list as empty, then derives paging
     * from the payload total or the page size.
     */
    public static final LeftSidePage<LeftSideProject> buildProjectList(ApiResult<WorkspaceEnvelope> response, int offset, int pageSize, boolean pinned) {
        List<WorkspaceProject> source;
        WorkspacePayload payload = unwrapWorkspace(response).resolveData();
        List<WorkspaceProject> projects = payload.getProjects();
        if (projects == null) {
            source = CollectionsKt.emptyList();
        } else {
            source = projects;
        }
        ArrayList<LeftSideProject> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (WorkspaceProject rawProject : source) {
            items.add(toProjectItem(rawProject, pinned));
        }
        return new LeftSidePage<>(items, hasMorePages(payload.getTotal(), offset, pageSize, items.size()));
    }

    /**
     * The preview is the last message's text, or "" when the list is null, empty or that text is
     * null. A null or empty item project id is replaced by fallbackProjectId, while projectName is
     * used exactly as passed.
     */
    public static final LeftSideSession toSessionItem(WorkspaceListItem raw, String fallbackProjectId, LeftSideSessionType fallbackType, String projectName) {
        String sessionId = raw.getSessionId();
        List<SessionMessage> messages = raw.getMessages();
        SessionMessage lastMessage;
        String preview;
        if (messages != null && (lastMessage = CollectionsKt.lastOrNull(messages)) != null) {
            preview = lastMessage.getText();
        } else {
            preview = null;
        }
        if (preview == null) {
            preview = "";
        }
        String title = raw.getTitle();
        if (title == null) {
            title = "";
        }
        LeftSideSessionType sessionType = LeftSideTypes.sessionTypeOf(raw.getSessionType(), fallbackType);
        String rawProjectId = raw.getProjectId();
        String projectId = rawProjectId != null && rawProjectId.length() > 0 ? rawProjectId : fallbackProjectId;
        LeftSideTaskStatus status = toTaskStatus(raw.getStatus(), raw.getSubStatus());
        return new LeftSideSession(sessionId, preview, title, sessionType, projectId, projectName, status);
    }

    /**
     * Only mask value 4 is honoured, replacing projectName with ""; the marker is ignored.
     */
    public static LeftSideSession toSessionItem$default(WorkspaceListItem rawSession, String fallbackProjectId, LeftSideSessionType fallbackType, String projectName, int mask, Object marker) {
        if ((mask & 4) != 0) {
            projectName = "";
        }
        return toSessionItem(rawSession, fallbackProjectId, fallbackType, projectName);
    }

    public static final LeftSidePage<LeftSideSession> buildSessionList(ApiResult<WorkspaceEnvelope> response, int offset, int pageSize, final String projectId, final LeftSideSessionType sessionType) {
        List<WorkspaceListItem> source;
        WorkspacePayload payload = unwrapWorkspace(response).resolveData();
        List<WorkspaceListItem> list = payload.getList();
        if (list == null) {
            source = CollectionsKt.emptyList();
        } else {
            source = list;
        }
        ArrayList<LeftSideSession> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (WorkspaceListItem rawSession : source) {
            // Mask 4 gives every session in a flat list an empty project name; projectId and
            // sessionType serve only as fallbacks for each item.
            items.add(toSessionItem$default(rawSession, projectId, sessionType, null, 4, null));
        }
        return new LeftSidePage<>(items, hasMorePages(payload.getTotal(), offset, pageSize, items.size()));
    }
}
