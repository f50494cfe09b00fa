/*
 * Lazily walks a directory tree as a Kotlin Sequence of File values, in top-down order (a
 * directory before its contents) or bottom-up order (contents before the directory). Each call to
 * iterator starts a fresh WalkIterator that keeps a stack of nodes, one per open directory. The
 * top node hands out its next file, finished nodes are popped, and a node is pushed for each
 * directory found below the depth limit. The optional onEnter, onLeave and onFail callbacks may
 * each be null; the nodes call them when a directory is opened, finished or cannot be listed.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.AbstractIterator;
import kotlin.sequences.Sequence;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.AccessDeniedException;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeWalk implements Sequence {
    public final File root;

    public final FileWalkDirection direction;

    /**
     * Called with a directory before it is opened; returning false skips that directory and
     * everything under it, so it is neither yielded nor passed to onLeave.
     */
    public final Function1 onEnter;

    public final Function1 onLeave;

    /**
     * Receives the directory and an AccessDeniedException when listFiles returns null; the walk
     * then carries on instead of throwing.
     */
    public final Function2 onFail;

    /**
     * Compared with the stack size: a directory is descended into only while fewer than maxDepth
     * nodes are open, so a value of 1 yields the root's direct children without entering any of
     * them.
     */
    public final int maxDepth;

    @Override
    public Iterator iterator() {
        return new WalkIterator();
    }

    public abstract static class DirectoryNode extends WalkNode {
        public DirectoryNode(File rootDir) {
            super(rootDir);
        }
    }

    public abstract static class WalkNode {
        public final File root;

        public WalkNode(File root) {
            this.root = root;
        }

        public final File getRoot() {
            return this.root;
        }

        public abstract File nextFile();
    }

    public static final FileWalkDirection directionOf(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.direction;
    }

    public static final int maxDepthOf(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.maxDepth;
    }

    public static final Function1 onEnterOf(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.onEnter;
    }

    public static final Function2 onFailOf(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.onFail;
    }

    public static final Function1 onLeaveOf(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.onLeave;
    }

    public static final File rootOf(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.root;
    }

    public FileTreeWalk(File file, FileWalkDirection direction, Function1 onEnter, Function1 onLeave, Function2 onFail, int maxDepth) {
        this.root = file;
        this.direction = direction;
        this.onEnter = onEnter;
        this.onLeave = onLeave;
        this.onFail = onFail;
        this.maxDepth = maxDepth;
    }

    // Bits set in mask select the default value for direction (2) and maxDepth (32).
    public FileTreeWalk(File file, FileWalkDirection direction, Function1 onEnter, Function1 onLeave, Function2 onFail, int maxDepth, int mask, DefaultConstructorMarker marker) {
        // The mask of 32 used by the two-argument constructor turns maxDepth into
        // Integer.MAX_VALUE, which means no depth limit; with bit 2 set, the given direction is
        // ignored and TOP_DOWN is used.
        this(file, (mask & 2) != 0 ? FileWalkDirection.TOP_DOWN : direction, onEnter, onLeave, onFail, (mask & 32) != 0 ? Integer.MAX_VALUE : maxDepth);
    }

    public FileTreeWalk(File start, FileWalkDirection direction) {
        this(start, direction, null, null, null, 0, 32, null);
    }

    public final class WalkIterator extends AbstractIterator {

        /**
         * Holds the open nodes with the deepest at the head; push, peek and pop all act on the
         * head, so the walk always continues in the most recently opened directory.
         */
        public final ArrayDeque stack = new ArrayDeque();

        public final class BottomUpNode extends DirectoryNode {
            public File[] children;
            public int index;
            public boolean listFailed;
            public boolean rootVisited;

            public BottomUpNode(File rootDir) {
                super(rootDir);
            }

            @Override
            public File nextFile() {
                // Listing happens lazily on the first call and only after onEnter agrees;
                // listFailed stops a failed directory from being listed again or reported to
                // onFail twice.
                if (!this.listFailed && this.children == null) {
                    if (FileTreeWalk.onEnterOf(FileTreeWalk.this) != null && !((Boolean) FileTreeWalk.onEnterOf(FileTreeWalk.this).invoke(getRoot())).booleanValue()) {
                        return null;
                    }
                    File[] listFiles = getRoot().listFiles();
                    this.children = listFiles;
                    // A null listing is reported to onFail, and children stays null, so the code
                    // below skips straight to yielding the directory itself.
                    if (listFiles == null) {
                        if (FileTreeWalk.onFailOf(FileTreeWalk.this) != null) {
                            FileTreeWalk.onFailOf(FileTreeWalk.this).invoke(getRoot(), new AccessDeniedException(getRoot(), null, "Cannot list files in a directory"));
                        }
                        this.listFailed = true;
                    }
                }
                // Children come out in listFiles order before the directory: for a directory
                // holding a and b, the calls give a, b, the directory, and then null after
                // onLeave.
                File[] listed = this.children;
                if (listed != null) {
                    int i = this.index;
                    if (i < listed.length) {
                        File[] entries = this.children;
                        int entryIndex = this.index;
                        this.index = entryIndex + 1;
                        return entries[entryIndex];
                    }
                }
                // Yielding the root last gives the bottom-up order; findNextFile sees that this
                // file equals the node root and returns it without pushing a node.
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return getRoot();
                }
                if (FileTreeWalk.onLeaveOf(FileTreeWalk.this) != null) {
                    FileTreeWalk.onLeaveOf(FileTreeWalk.this).invoke(getRoot());
                }
                return null;
            }
        }

        public final class FileLeafNode extends WalkNode {
            public boolean visited;

            public FileLeafNode(File rootFile) {
                super(rootFile);
            }

            @Override
            public File nextFile() {
                if (this.visited) {
                    return null;
                }
                this.visited = true;
                return getRoot();
            }
        }

        public final class TopDownNode extends DirectoryNode {
            public File[] children;
            public int index;
            public boolean rootVisited;

            public TopDownNode(File rootDir) {
                super(rootDir);
            }

            @Override
            public File nextFile() {
                // The directory is yielded before it is listed, which gives the top-down order; if
                // onEnter declines, the null return drops the node and nothing under it is
                // visited.
                if (!this.rootVisited) {
                    if (FileTreeWalk.onEnterOf(FileTreeWalk.this) != null && !((Boolean) FileTreeWalk.onEnterOf(FileTreeWalk.this).invoke(getRoot())).booleanValue()) {
                        return null;
                    }
                    this.rootVisited = true;
                    return getRoot();
                }
                File[] listed = this.children;
                if (listed != null) {
                    int i = this.index;
                    if (i >= listed.length) {
                        if (FileTreeWalk.onLeaveOf(FileTreeWalk.this) != null) {
                            FileTreeWalk.onLeaveOf(FileTreeWalk.this).invoke(getRoot());
                        }
                        return null;
                    }
                }
                // Listing happens on the second call; a failure goes to onFail, and both a failure
                // and an empty directory end the node at once with onLeave.
                if (this.children == null) {
                    File[] listFiles = getRoot().listFiles();
                    this.children = listFiles;
                    if (listFiles == null && FileTreeWalk.onFailOf(FileTreeWalk.this) != null) {
                        FileTreeWalk.onFailOf(FileTreeWalk.this).invoke(getRoot(), new AccessDeniedException(getRoot(), null, "Cannot list files in a directory"));
                    }
                    File[] freshListing = this.children;
                    if (freshListing == null || freshListing.length == 0) {
                        if (FileTreeWalk.onLeaveOf(FileTreeWalk.this) != null) {
                            FileTreeWalk.onLeaveOf(FileTreeWalk.this).invoke(getRoot());
                        }
                        return null;
                    }
                }
                File[] entries = this.children;
                int entryIndex = this.index;
                this.index = entryIndex + 1;
                return entries[entryIndex];
            }
        }

        public WalkIterator() {
            // A root that is neither a directory nor a file, such as a missing path, makes the
            // iterator end at once with no elements.
            if (FileTreeWalk.rootOf(FileTreeWalk.this).isDirectory()) {
                this.stack.push(createNode(FileTreeWalk.rootOf(FileTreeWalk.this)));
            } else if (FileTreeWalk.rootOf(FileTreeWalk.this).isFile()) {
                this.stack.push(new FileLeafNode(FileTreeWalk.rootOf(FileTreeWalk.this)));
            } else {
                done();
            }
        }

        @Override
        public void computeNext() {
            File file = findNextFile();
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }

        public final DirectoryNode createNode(File rootDir) {
            switch (FileTreeWalk.directionOf(FileTreeWalk.this)) {
                case TOP_DOWN:
                    return new TopDownNode(rootDir);
                case BOTTOM_UP:
                    return new BottomUpNode(rootDir);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final File findNextFile() {
            File file;
            while (true) {
                // peek returns null on an empty ArrayDeque, which is how the walk learns that
                // every node is finished.
                WalkNode walkNode = (WalkNode) this.stack.peek();
                if (walkNode == null) {
                    return null;
                }
                file = walkNode.nextFile();
                if (file == null) {
                    this.stack.pop();
                } else {
                    // A file is returned as is when it is the node's own directory, is not a
                    // directory, or the stack has already reached maxDepth. Otherwise a node is
                    // pushed for the subdirectory and the loop asks that node; in top-down order
                    // its first answer is the subdirectory itself.
                    if (Intrinsics.areEqual(file, walkNode.getRoot()) || !file.isDirectory() || this.stack.size() >= FileTreeWalk.maxDepthOf(FileTreeWalk.this)) {
                        break;
                    }
                    this.stack.push(createNode(file));
                }
            }
            return file;
        }
    }
}
