/*
 * Maps the cloud-file panel state into the file selector's UI state. Each file is keyed as its
 * fsId, a colon, then its file path. That same key drives findItemById and the set of selected
 * keys, so selection matches items only through it. A subtitle joins the modification time and a
 * 1024-based size with two spaces and leaves out empty parts. Lists handed to the UI are converted
 * to immutable collections.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public abstract class CloudFileUtils {
    /**
     * Unit index 0 is K because sizes under 1024 return early in bytes. The loop stops at the last
     * index, so anything larger stays in P.
     */
    public static final List<String> UNITS = CollectionsKt.listOf(new String[]{"K", "M", "G", "T", "P"});

    /**
     * Scans the files in order and returns the first whose key equals id, or null when none does.
     */
    public static final CloudFileModel findItemById(EditCloudFilePanelUiState state, String id) {
        Object found;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Iterable files = (Iterable)state.getFiles();
        Iterator iterator = files.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if(Intrinsics.areEqual(CloudFileUtils.itemKey((CloudFileModel)found), id)) {
                break;
            }
        }
        return (CloudFileModel)found;
    }

    public static final String formatSize(long bytes) {
        if(((double)bytes) < 1024.0) {
            return bytes + "B";
        }
        // Example: 1536 bytes gives 1.5 after one division, unit K, printed as 1.5K. 1048575 bytes
        // gives 1023.999, which is truncated to 1023.9K rather than rounded.
        double sized = ((double)bytes) / 1024.0;
        int unit = 0;
        while(sized >= 1024.0 && unit < CollectionsKt.getLastIndex(CloudFileUtils.UNITS)) {
            sized /= 1024.0;
            ++unit;
        }
        // Size in tenths of the chosen unit, printed with one decimal
        long tenths = (long)(sized * 10);
        return "" + tenths / 10 + "." + tenths % 10 + CloudFileUtils.UNITS.get(unit);
    }

    public static final String formatSubtitle(CloudFileModel file) {
        String time;
        String size;
        // A modification time of zero or less is treated as unknown and omitted.
        if(file.getServiceMTime() > 0L) {
            time = TimeFormatter.instance.dateTimeString(file.getServiceMTime(), '-');
        }
        else {
            time = "";
        }
        if(!file.isDir()) {
            size = CloudFileUtils.formatSize(file.getSize());
        }
        else {
            size = "";
        }
        // Empty parts are filtered out. A directory with no time therefore gets an empty subtitle,
        // and a single part gets no separator.
        Iterable parts = (Iterable)CollectionsKt.listOf(new String[]{time, size});
        Collection nonEmptyParts = new ArrayList();
        for(Object part : parts) {
            if(((String)part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        return CollectionsKt.joinToString(nonEmptyParts, "  ", "", "", -1, "...", null);
    }

    public static final String itemKey(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return file.getFsId() + ":" + file.getFilePath();
    }

    public static final FileSelectorItem toItemModel(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String key = CloudFileUtils.itemKey(file);
        String name = file.getFileName();
        String subtitle = CloudFileUtils.formatSubtitle(file);
        boolean isDir = file.isDir();
        // Directories get no icon here; only files are passed to the icon resolver.
        ImageVector icon = file.isDir() ? null : FileIconResolver.INSTANCE.getIcon(file);
        return new FileSelectorItem(key, name, subtitle, isDir, icon);
    }

    public static final FileSelectorUiState toUiState(EditCloudFilePanelUiState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Iterable files = (Iterable)state.getFiles();
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        for(Object file : files) {
            items.add(CloudFileUtils.toItemModel(((CloudFileModel)file)));
        }
        Iterable selected = (Iterable)state.getSelected();
        // Selected files are reduced to their keys, and the immutable set built below drops
        // duplicate keys.
        Collection selectedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for(Object file : selected) {
            selectedKeys.add(CloudFileUtils.itemKey(((CloudFileModel)file)));
        }
        Iterable path = (Iterable)state.getPath();
        Collection pathSegments = new ArrayList(CollectionsKt.collectionSizeOrDefault(path, 10));
        for(Object segment : path) {
            pathSegments.add(new PathSegment(((FileSegmentSelection)segment).getValue(), ((FileSegmentSelection)segment).getLabel()));
        }
        // The seventh argument (draftName) is null: no draft.
        return new FileSelectorUiState(ExtensionsKt.toImmutableList(items), ExtensionsKt.toImmutableSet(selectedKeys), state.getIsLoading(), state.getIsLoadingMore(), state.getHasMore(), state.getIsLoadFailed(), null, ExtensionsKt.toImmutableList(pathSegments));
    }
}
