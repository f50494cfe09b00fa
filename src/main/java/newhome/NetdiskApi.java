package newhome;

import cn.evterel.app.feature.left.side.library.data.FileManagerAsync;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Each call takes a Continuation last, and its Object result is either the value or a suspension
 * marker.
 */
public interface NetdiskApi {
    Object clearRecentView(List ids, Continuation continuation);

    Object copyToNetdisk(String filePath, String targetPath, Continuation continuation);

    Object createCloudDiskFolder(String path, Continuation continuation);

    Object deleteAiNote(List ids, Continuation continuation);

    Object deleteSite(String url, Continuation continuation);

    Object fileManager(String fileList, String operation, FileManagerAsync request, Continuation continuation);

    Object fileSession(long fileId, Continuation continuation);

    Object folderSession(long folderId, Continuation continuation);

    Object getAiNoteList(int page, int pageSize, Continuation continuation);

    Object getCloudDiskList(String path, int page, int pageSize, int field, int order, String search, Continuation continuation);

    Object getNetdiskCategoryList(String start, int page, int pageSize, Continuation continuation);

    Object getNetdiskList(String categoryId, int start, int pageSize, String path, Continuation continuation);

    Object getRecentViewList(int start, int pageSize, String viewType, Continuation continuation);

    Object getSiteList(int page, int pageSize, Continuation continuation);

    Object queryTask(String taskId, Continuation continuation);

    Object renameSite(String url, String remark, Continuation continuation);

    Object updateAiNote(List ids, String jsonContent, Continuation continuation);

    // Fills in the default sort field, order and search when their mask bits are set.
    static Object getCloudDiskList$default(NetdiskApi netdiskApi, String path, int page, int pageSize, int field, int order, String search, Continuation continuation, int mask, Object handler) {
        // A non-null handler means a super call with defaults, and that is rejected outright.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCloudDiskList");
        }
        // Bit 8 sets field to 0, bit 0x10 sets order to 0 and bit 0x20 sets search to null. Path,
        // page and pageSize have no defaults, so bits 1, 2 and 4 are ignored.
        return netdiskApi.getCloudDiskList(path, page, pageSize, (mask & 8) != 0 ? 0 : field, (mask & 0x10) != 0 ? 0 : order,
                (mask & 0x20) != 0 ? null : search, continuation);
    }
}
