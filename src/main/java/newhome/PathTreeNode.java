/*
 * A node in a walk of a file tree. It holds its path, an attached value and its parent node. The
 * parent isn't checked for null, so a root can have none.
 */
package newhome;

import java.nio.file.Path;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PathTreeNode {
    public final Object value;
    public final PathTreeNode parent;
    public final Path path;
    /**
     * This is the only mutable field. It stays null until setChildIterator is called, so readers
     * must handle null.
     */
    public Iterator<? extends Path> childIterator;

    public PathTreeNode(Path path, Object value, PathTreeNode parent) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.value = value;
        this.parent = parent;
    }

    public final Iterator<? extends Path> getChildIterator() {
        return this.childIterator;
    }

    public final Object getValue() {
        return this.value;
    }

    public final PathTreeNode getParent() {
        return this.parent;
    }

    public final Path getPath() {
        return this.path;
    }

    public final void setChildIterator(Iterator<? extends Path> it) {
        this.childIterator = it;
    }
}
