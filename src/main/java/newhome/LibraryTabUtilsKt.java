/*
 * Maps library sub-tabs to file types and turns file-type lists into bracketed strings. toFileType
 * and formatFileTypes are thin public entry points that delegate to resolveFileType and
 * joinFileTypes.
 */
package newhome;

import cn.evterel.app.feature.left.side.library.LibraryFileType;
import cn.evterel.app.feature.left.side.library.LibrarySubTab;

import java.util.List;

public abstract class LibraryTabUtilsKt {

    public static final LibraryFileType toFileType(LibrarySubTab tab) {
        return resolveFileType(tab);
    }

    public static final String formatFileTypes(List<LibraryFileType> types) {
        return joinFileTypes(types);
    }

    /** 子 Tab 对应的文件类型，没有对应类型时返回 null。 */
    public static final LibraryFileType resolveFileType(LibrarySubTab tab) {
        // A null tab throws NullPointerException here, since a Java switch on an enum dereferences
        // its value.
        switch (tab) {
            case Image:
                return LibraryFileType.Image;
            case Video:
                return LibraryFileType.Video;
            case Document:
                return LibraryFileType.Document;
            // Every tab other than Image, Video and Document lands here.
            default:
                return null;
        }
    }

    /**
     * 将列表用逗号连接并加上方括号。
     * 为空时返回 null。
     */
    public static final String joinFileTypes(List<LibraryFileType> types) {
        // Empty input gives null rather than a pair of empty brackets.
        if (types.isEmpty()) {
            return null;
        }
        // A limit of -1 means no truncation, so the ellipsis marker is never appended. The null
        // transform uses each element's toString, so two types print as [A,B] with no space after
        // the comma.
        return kotlin.collections.CollectionsKt.joinToString((Iterable) types, ",", "[", "]", -1, "...", null);
    }
}
