/*
 * Converts network ApiResult responses and raw response models into UI states for device lists,
 * folder browsing, project creation and recent projects. Each result mapper branches on success,
 * failure and error. Success data is filtered, deduplicated and converted. A failure becomes an
 * error state with a server or fixed message. An error is logged at Warn under the tag "edit" and
 * shown as a generic network message. Any other ApiResult subtype throws
 * NoWhenBranchMatchedException.
 */
package newhome;

import cn.evterel.app.feature.common.channel.project.model.ProjectSource;
import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot;
import cn.evterel.app.feature.edit.ui.view.DevicePathState;
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState;
import cn.evterel.app.foundation.network.ApiResult;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NetworkMappersKt {
    /**
     * Each of the public to*, append and folderName entry points forwards unchanged to one helper
     * below. Behavior changes therefore belong in the helpers.
     */
    public static final String folderName(DeviceFolderRoot deviceFolderRoot) {
        return rootName(deviceFolderRoot);
    }

    public static final FolderResult toFolderResult(ApiResult apiResult, String requestedName) {
        return createFolderResult(apiResult, requestedName);
    }

    public static final ProjectCreateState toProjectResult(ApiResult apiResult, String requestedName) {
        return createProjectResult(apiResult, requestedName);
    }

    public static final List toDeviceItems(List devices) {
        return buildDeviceItems(devices);
    }

    public static final DeviceListState toDeviceListState(ApiResult apiResult) {
        return buildDeviceListState(apiResult);
    }

    public static final DevicePathState toFolderListState(ApiResult apiResult) {
        return buildFolderListState(apiResult);
    }

    public static final RecentProjectsState toRecentProjectsState(ApiResult apiResult) {
        return buildRecentProjectsState(apiResult);
    }

    public static final SelectedProject toProjectDetail(RecentProjectRes recentProjectRes) {
        return buildProjectDetail(recentProjectRes);
    }

    public static final DevicePathState appendFolderItem(DevicePathState devicePathState, FolderItem folderItem) {
        return addFolderItem(devicePathState, folderItem);
    }

    /**
     * Returns the English folder name. buildDeviceItems also uses it as the case-insensitive path
     * suffix when matching folders. A DeviceFolderRoot constant without a case here throws.
     */
    public static final String rootName(DeviceFolderRoot deviceFolderRoot) {
        switch (deviceFolderRoot) {
            case Documents:
                return "Documents";
            case Desktop:
                return "Desktop";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * On success the requested name is echoed back, not a name from the response. On failure
     * the server description is used unless it is null or blank.
     */
    public static final FolderResult createFolderResult(ApiResult apiResult, String requestedName) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            return new FolderResult.FolderCreated(requestedName);
        }
        if (apiResult instanceof ApiResult.ApiFailure) {
            String description = ((ApiResult.ApiFailure) apiResult).getDescription();
            if (description == null || StringsKt.isBlank(description)) {
                description = "文件夹创建失败，请重试";
            }
            return new FolderResult.FolderCreateFailed(description);
        }
        if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Logs only when the configured minimum severity is Warn or lower. A compareTo result
            // of zero or less means Warn passes the threshold.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", cause, "创建设备目录请求失败: " + apiError.getReason());
            }
            // The user sees only a generic message; the reason and the cause go to the log.
            return new FolderResult.FolderCreateFailed("网络异常，请重试");
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A success always yields Success, even when the response carries no usable project id. In
     * that case a warning is logged and the id becomes the empty string, so consumers can receive
     * an empty projectId.
     */
    public static final ProjectCreateState createProjectResult(ApiResult apiResult, String requestedName) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            CreateProjectDataRes createProjectDataRes = (CreateProjectDataRes) ((ApiResult.ApiSuccess) apiResult).getData();
            // This check only logs. Execution continues below whether or not data is present.
            if (createProjectDataRes == null || StringsKt.isBlank(createProjectDataRes.getProjectId())) {
                AppLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "edit", null, "创建项目成功但未解析到 project_id，响应结构可能已变");
                }
            }
            String projectId = createProjectDataRes != null ? createProjectDataRes.getProjectId() : null;
            if (projectId == null) {
                projectId = "";
            }
            // A non-blank name from the server wins; otherwise the requested name is kept.
            String displayName = requestedName;
            if (createProjectDataRes != null) {
                String projectName = createProjectDataRes.getProjectName();
                if (projectName != null && !StringsKt.isBlank(projectName)) {
                    displayName = projectName;
                }
            }
            return new ProjectCreateState.Success(projectId, displayName, false, 4, null);
        }
        if (apiResult instanceof ApiResult.ApiFailure) {
            // Unlike the other mappers, this one ignores the server description on failure and
            // shows a fixed message.
            return new ProjectCreateState.Failed("项目创建失败，请重试");
        }
        if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", cause, "创建项目请求失败: " + apiError.getReason());
            }
            return new ProjectCreateState.Failed("网络异常，请重试");
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Runs three passes: drop devices with a blank id, keep the first device for each id, then
     * build one DeviceItem per remaining device. Example: ids [a, "", a, b] give items for a and
     * b, in that order, and a's item comes from its first occurrence.
     */
    public static final List buildDeviceItems(List devices) {
        ArrayList validDevices = new ArrayList();
        for (Object item : (Iterable) devices) {
            if (!StringsKt.isBlank(((RemoteDeviceRes) item).getDeviceId())) {
                validDevices.add(item);
            }
        }
        // HashSet.add returns false for an id already seen, so later duplicates are dropped and
        // first-appearance order is kept.
        HashSet seenIds = new HashSet();
        ArrayList uniqueDevices = new ArrayList();
        Iterator it = validDevices.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (seenIds.add(((RemoteDeviceRes) next).getDeviceId())) {
                uniqueDevices.add(next);
            }
        }
        ArrayList deviceItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueDevices, 10));
        for (Object element : uniqueDevices) {
            RemoteDeviceRes remoteDeviceRes = (RemoteDeviceRes) element;
            // Set when at least one folder has write permission. An empty folder devices leaves it
            // false.
            boolean hasWritableFolder = false;
            Iterable iterable = (Iterable) remoteDeviceRes.getFolderList();
            // The empty-collection shortcut only skips the loop; a non-Collection iterable is
            // always iterated.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    if (((RemoteDeviceFolderRes) it2.next()).getWriteAuth()) {
                        hasWritableFolder = true;
                        break;
                    }
                }
            }
            // Visits every DeviceFolderRoot in declaration order. A root is added once, at its
            // first matching folder, because the inner loop breaks on that match.
            Iterable entries = DeviceFolderRoot.getEntries();
            ArrayList writableRoots = new ArrayList();
            for (Object root : entries) {
                DeviceFolderRoot deviceFolderRoot = (DeviceFolderRoot) root;
                Iterator it3 = ((Iterable) remoteDeviceRes.getFolderList()).iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    RemoteDeviceFolderRes remoteDeviceFolderRes = (RemoteDeviceFolderRes) it3.next();
                    // A folder matches by exact title, or by path. For the path, trailing '/' is
                    // trimmed, the text after the last '/' is taken, and that must end with
                    // rootName ignoring case: "/home/documents/" -> "/home/documents" ->
                    // "documents", which matches Documents.
                    if (remoteDeviceFolderRes.getWriteAuth() && (Intrinsics.areEqual(remoteDeviceFolderRes.getName(), deviceFolderRoot.getTitle()) || StringsKt.endsWith(StringsKt.substringAfterLast(StringsKt.trimEnd(remoteDeviceFolderRes.getPath(), '/'), '/', StringsKt.trimEnd(remoteDeviceFolderRes.getPath(), '/')), rootName(deviceFolderRoot), true))) {
                        writableRoots.add(root);
                        break;
                    }
                }
            }
            String deviceId = remoteDeviceRes.getDeviceId();
            String deviceName = remoteDeviceRes.getDeviceName();
            // A blank device name is replaced by a fixed placeholder label. The id needs no such
            // fallback, since blank ids were filtered out above.
            if (StringsKt.isBlank(deviceName)) {
                deviceName = "未命名设备";
            }
            // The third argument is true only when the status equals 1; every other status gives
            // false.
            deviceItems.add(new DeviceItem(deviceId, deviceName, remoteDeviceRes.getStatus() == 1, hasWritableFolder, writableRoots));
        }
        return deviceItems;
    }

    /**
     * A null data list is treated as empty. If filtering removes every device, for example because
     * all ids are blank, the result is DeviceListEmpty rather than an empty loaded list.
     */
    public static final DeviceListState buildDeviceListState(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            List data = (List) ((ApiResult.ApiSuccess) apiResult).getData();
            List items = buildDeviceItems(data == null ? CollectionsKt.emptyList() : data);
            if (items.isEmpty()) {
                return DeviceListState.DeviceListEmpty.INSTANCE;
            }
            return new DeviceListState.DeviceListLoaded(items);
        }
        if (apiResult instanceof ApiResult.ApiFailure) {
            String description = ((ApiResult.ApiFailure) apiResult).getDescription();
            if (description == null || StringsKt.isBlank(description)) {
                description = "设备列表获取失败，请重试";
            }
            return new DeviceListState.DeviceListError(description);
        }
        if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", cause, "远程设备列表请求失败: " + apiError.getReason());
            }
            return new DeviceListState.DeviceListError("网络异常，请重试");
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Keeps entries whose path and name are non-blank and whose name does not start with '.'. It
     * then keeps the first entry for each path. Example: (path /a, name docs), (/b, .cache), (/a,
     * docs) give a single item for /a.
     */
    public static final List toFolderItems(List dirs) {
        Iterable iterable = (Iterable) dirs;
        ArrayList visibleDirs = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            DeviceDir deviceDir = (DeviceDir) next;
            if (!StringsKt.isBlank(deviceDir.getPath()) && !StringsKt.isBlank(deviceDir.getName()) && !StringsKt.startsWith(deviceDir.getName(), '.', false)) {
                visibleDirs.add(next);
            }
        }
        HashSet seenPaths = new HashSet();
        ArrayList uniqueDirs = new ArrayList();
        Iterator it2 = visibleDirs.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (seenPaths.add(((DeviceDir) next).getPath())) {
                uniqueDirs.add(next);
            }
        }
        ArrayList folderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueDirs, 10));
        Iterator it3 = uniqueDirs.iterator();
        while (it3.hasNext()) {
            DeviceDir deviceDir = (DeviceDir) it3.next();
            // The fourth FolderItem argument is always null for items built here.
            folderItems.add(new FolderItem(deviceDir.getPath(), deviceDir.getName(), deviceDir.getFolderId(), null, deviceDir.isDir()));
        }
        return folderItems;
    }

    /**
     * Same branching as the device list: null data counts as empty, and an empty filtered list
     * gives FolderListEmpty.
     */
    public static final DevicePathState buildFolderListState(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            List data = (List) ((ApiResult.ApiSuccess) apiResult).getData();
            List items = toFolderItems(data == null ? CollectionsKt.emptyList() : data);
            if (items.isEmpty()) {
                return DevicePathState.FolderListEmpty.INSTANCE;
            }
            return new DevicePathState.FolderListLoaded(items);
        }
        if (apiResult instanceof ApiResult.ApiFailure) {
            String description = ((ApiResult.ApiFailure) apiResult).getDescription();
            if (description == null || StringsKt.isBlank(description)) {
                description = "文件夹获取失败，请重试";
            }
            return new DevicePathState.FolderListError(description);
        }
        if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", cause, "设备目录列表请求失败: " + apiError.getReason());
            }
            return new DevicePathState.FolderListError("网络异常，请重试");
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Drops projects with a blank id, keeps the first project for each id, then converts each one
     * to a RecentProjectItem in its original order.
     */
    public static final List toRecentProjectItems(List projects) {
        ArrayList validRecentProjects = new ArrayList();
        for (Object item : (Iterable) projects) {
            if (!StringsKt.isBlank(((RecentProjectRes) item).getProjectId())) {
                validRecentProjects.add(item);
            }
        }
        HashSet seenIds = new HashSet();
        ArrayList uniqueProjects = new ArrayList();
        Iterator it = validRecentProjects.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (seenIds.add(((RecentProjectRes) next).getProjectId())) {
                uniqueProjects.add(next);
            }
        }
        ArrayList recentItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueProjects, 10));
        Iterator it2 = uniqueProjects.iterator();
        while (it2.hasNext()) {
            RecentProjectRes recentProjectRes = (RecentProjectRes) it2.next();
            String projectId = recentProjectRes.getProjectId();
            String name = recentProjectRes.getName();
            // sourceLabel resolves the project type again from the same code, so the label and the
            // flag below always agree on the source.
            String label = sourceLabel(recentProjectRes);
            ProjectSource source = ProjectSource.Companion.findByCode(recentProjectRes.getProjectType());
            // Unknown is grouped with Device, so both set the last argument to true. Template and
            // Cloud set it to false.
            boolean isDevice = source == ProjectSource.Device || source == ProjectSource.Unknown;
            recentItems.add(new RecentProjectItem(projectId, name, label, isDevice));
        }
        return recentItems;
    }

    /**
     * A null list is treated as empty, and an empty filtered list gives RecentProjectsEmpty.
     */
    public static final RecentProjectsState buildRecentProjectsState(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            List data = (List) ((ApiResult.ApiSuccess) apiResult).getData();
            List items = toRecentProjectItems(data == null ? CollectionsKt.emptyList() : data);
            if (items.isEmpty()) {
                return RecentProjectsState.RecentProjectsEmpty.INSTANCE;
            }
            return new RecentProjectsState.RecentProjectsLoaded(items);
        }
        if (apiResult instanceof ApiResult.ApiFailure) {
            String description = ((ApiResult.ApiFailure) apiResult).getDescription();
            if (description == null || StringsKt.isBlank(description)) {
                description = "最近项目获取失败，请重试";
            }
            return new RecentProjectsState.RecentProjectsError(description);
        }
        if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", cause, "最近项目列表请求失败: " + apiError.getReason());
            }
            return new RecentProjectsState.RecentProjectsError("网络异常，请重试");
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Missing device info, or a missing device name, becomes an empty device name. The other
     * fields are copied as given, and the project type is resolved through findByCode.
     */
    public static final SelectedProject buildProjectDetail(RecentProjectRes recentProjectRes) {
        RemoteDeviceRes deviceInfo = recentProjectRes.getDeviceInfo();
        String deviceName = deviceInfo != null ? deviceInfo.getDeviceName() : null;
        if (deviceName == null) {
            deviceName = "";
        }
        return new SelectedProject(recentProjectRes.getProjectId(), recentProjectRes.getName(), ProjectSource.Companion.findByCode(recentProjectRes.getProjectType()), recentProjectRes.getDeviceId(), deviceName, recentProjectRes.getRootPath(), recentProjectRes.getRootFsid());
    }

    /**
     * Template and Cloud get fixed labels. Device and Unknown both prefer a non-blank device name;
     * without one, Device falls back to a fixed remote-device label and Unknown to the empty
     * string.
     */
    public static final String sourceLabel(RecentProjectRes recentProjectRes) {
        ProjectSource source = ProjectSource.Companion.findByCode(recentProjectRes.getProjectType());
        switch (source) {
            case Template:
                return "模版";
            case Cloud:
                return "云盘";
            case Device: {
                RemoteDeviceRes deviceInfo = recentProjectRes.getDeviceInfo();
                String deviceName = deviceInfo != null ? deviceInfo.getDeviceName() : null;
                if (deviceName != null && !StringsKt.isBlank(deviceName)) {
                    return deviceName;
                }
                return "远程设备";
            }
            case Unknown: {
                RemoteDeviceRes deviceInfo = recentProjectRes.getDeviceInfo();
                String deviceName = deviceInfo != null ? deviceInfo.getDeviceName() : null;
                if (deviceName != null && !StringsKt.isBlank(deviceName)) {
                    return deviceName;
                }
                return "";
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Adds a folder to the front of the list unless it is null, its name starts with '.', or an
     * item with the same name is already present. A state that is not FolderListLoaded, such as
     * FolderListEmpty, is replaced by a loaded list holding only the new item. Example: loaded [b,
     * c] plus a gives [a, b, c]; adding b returns the state unchanged.
     */
    public static final DevicePathState addFolderItem(DevicePathState devicePathState, FolderItem folderItem) {
        if (folderItem == null || StringsKt.startsWith(folderItem.getName(), '.', false)) {
            return devicePathState;
        }
        DevicePathState.FolderListLoaded folderListLoaded = devicePathState instanceof DevicePathState.FolderListLoaded ? (DevicePathState.FolderListLoaded) devicePathState : null;
        List items = folderListLoaded != null ? folderListLoaded.getItems() : null;
        Iterable iterable = (Iterable) (items == null ? CollectionsKt.emptyList() : items);
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Already listed: keep the current state
                if (Intrinsics.areEqual(((FolderItem) it.next()).getName(), folderItem.getName())) {
                    return devicePathState;
                }
            }
        }
        // The new item is placed first, ahead of the existing items in their current order.
        return new DevicePathState.FolderListLoaded(CollectionsKt.plus((Collection) CollectionsKt.listOf(folderItem), iterable));
    }
}
