/*
 * Path helpers: a root check for slash-style paths, a walk up a path tree that reports whether a
 * node repeats one of its ancestors, and a file-key reader that returns null on failure. The tree
 * walk compares stored values when both nodes have one and otherwise asks the file system.
 */
package newhome;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathUtils {

    /** A cloud path is the root when it is empty or "/" once trailing slashes are dropped. */
    public static final boolean isRootPath(String path) {
        return "/".equals(PathUtilsKt.normalizePath(path));
    }

    public static final boolean isInSameTree(PathTreeNode pathTree) {
        return containsSamePath(pathTree);
    }

    public static final Object getFileKey(Path readFileKey, LinkOption[] followSymLinks) {
        return readFileKey(readFileKey, followSymLinks);
    }

    public static final boolean containsSamePath(PathTreeNode pathTree) {
        PathTreeNode parent = pathTree.getParent();
        while (parent != null) {
            // When either node lacks a value, the file system decides; an I/O or security error
            // counts as no match and the walk moves on to the next ancestor.
            if (parent.getValue() == null || pathTree.getValue() == null) {
                try {
                    if (Files.isSameFile(parent.getPath(), pathTree.getPath())) {
                        return true;
                    }
                } catch (IOException | SecurityException unused) {
                }
            } else if (Intrinsics.areEqual(parent.getValue(), pathTree.getValue())) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    public static final Object readFileKey(Path readFileKey, LinkOption[] followSymLinks) {
        try {
            // The options array is copied before it is passed; a missing file or any other
            // throwable yields null.
            return Files.readAttributes(readFileKey, BasicFileAttributes.class, Arrays.copyOf(followSymLinks, followSymLinks.length)).fileKey();
        } catch (Throwable unused) {
            return null;
        }
    }
}
