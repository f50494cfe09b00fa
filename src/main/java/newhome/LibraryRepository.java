package newhome;

import cn.evterel.app.feature.left.side.library.LibrarySubTab;
import cn.evterel.app.feature.left.side.library.data.LibrarySource;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Every operation except deleteApps takes a trailing rn1 continuation and returns Object.
 */
public interface LibraryRepository {
    // Kotlin default-argument bridge: bit 0x20 of mask selects the default refresh = true
    static Object fetchPageWithDefaults(LibraryRepository repository, LibrarySource source, LibrarySubTab tab, String path, int page, LibraryFilterState filter, boolean refresh, Continuation continuation, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge cannot route, so it throws.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchPage");
        }
        // Only refresh has a default. When mask bit 0x20 is set, true is passed even if refresh is
        // false; other mask bits change nothing.
        return repository.fetchPage(source, tab, path, page, filter, (mask & 0x20) != 0 ? true : refresh, continuation);
    }

    Object queryNetdiskCopy(String taskId, Continuation continuation);

    Object submitNetdiskCopy(List<String> paths, String targetPath, Continuation continuation);

    Object fetchPage(LibrarySource source, LibrarySubTab tab, String path, int page, LibraryFilterState filter, boolean refresh, Continuation continuation);

    Object createFolder(String parentPath, String name, Continuation continuation);

    Object clearRecentView(List<String> ids, Continuation continuation);

    Object renameFile(String path, String newName, Continuation continuation);

    Object moveFiles(List<String> paths, String targetPath, Continuation continuation);

    Object deleteFiles(List<String> paths, Continuation continuation);

    Object renameAiNote(long noteId, String newName, Continuation continuation);

    Object deleteAiNotes(List<Long> noteIds, Continuation continuation);

    Object fileSession(long fileId, Continuation continuation);

    Object folderSession(long folderId, Continuation continuation);

    Object renameApp(String appId, String newName, Continuation continuation);

    /**
     * Unlike the rest, this takes no continuation and returns ee5 directly.
     */
    ee5 deleteApps(List<String> appIds);
}
