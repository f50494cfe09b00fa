/*
 * Index math for 32-wide vector nodes: e.g. getTailOffset(33) is 32 and getHashSlot(100, 5) is 3.
 */
package newhome;

public abstract class PersistentVectorUtil {
    public static final kotlinx.collections.immutable.PersistentList emptyNode() {
        return PersistentVector.Companion.getEmpty();
    }

    public static final int getHashSlot(int index, int shift) {
        return (index >> shift) & 31;
    }

    public static final int getTailOffset(int size) {
        return (size - 1) & -32;
    }
}
