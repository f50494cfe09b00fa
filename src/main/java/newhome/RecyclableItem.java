/*
 * Exposes an item's size, value and class, plus a recycle call.
 */
package newhome;

public interface RecyclableItem {

    int getSize();

    Object get();

    void recycle();

    Class getItemClass();
}
