package newhome;

import cn.evterel.app.feature.left.side.library.LibrarySubTab;
import cn.evterel.app.feature.left.side.library.data.LibrarySource;

import java.util.List;

/**
 * Every operation except deleteApps takes a trailing rn1 continuation and returns Object.
 */
public interface LibraryRepository {
    // Kotlin default-argument bridge: bit 0x20 of mask selects the default refresh = true
    static Object fetchPageWithDefaults(LibraryRepository repository, LibrarySource source, LibrarySubTab tab, String path, int page, LibraryFilterState filter, boolean refresh, rn1 continuation, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge cannot route, so it throws.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchPage");
        }
        // Only refresh has a default. When mask bit 0x20 is set, true is passed even if refresh is
        // false; other mask bits change nothing.
        return repository.fetchPage(source, tab, path, page, filter, (mask & 0x20) != 0 ? true : refresh, continuation);
    }

    Object queryNetdiskCopy(String taskId, rn1 continuation);

    Object submitNetdiskCopy(List<String> paths, String targetPath, rn1 continuation);

    Object fetchPage(LibrarySource source, LibrarySubTab tab, String path, int page, LibraryFilterState filter, boolean refresh, rn1 continuation);

    Object createFolder(String parentPath, String name, rn1 continuation);

    Object clearRecentView(List<String> ids, rn1 continuation);

    Object renameFile(String path, String newName, rn1 continuation);

    Object moveFiles(List<String> paths, String targetPath, rn1 continuation);

    Object deleteFiles(List<String> paths, rn1 continuation);

    Object renameAiNote(long noteId, String newName, rn1 continuation);

    Object deleteAiNotes(List<Long> noteIds, rn1 continuation);

    Object fileSession(long fileId, rn1 continuation);

    Object folderSession(long folderId, rn1 continuation);

    Object renameApp(String appId, String newName, rn1 continuation);

    /**
     * Unlike the rest, this takes no continuation and returns ee5 directly.
     */
    ee5 deleteApps(List<String> appIds);
}
