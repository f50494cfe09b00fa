/*
 * Size-bounded cache of recyclable items: each entry weighs what its item reports, evictions go to
 * an optional listener, and memory trim levels either clear the cache or cut it to half its
 * maximum size.
 */
package newhome;

import com.bumptech.glide.load.Key;

public class SizeAwareCache extends AbstractCache implements CacheTrimmable {

    public Listener listener;

    public SizeAwareCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public void trimToSize(int level) {
        // Level 40 or higher clears everything; 20 to 39, or exactly 15, trims to maxSize/2, so
        // 100 becomes 50; any other level, such as 10, leaves the cache as it is.
        if (level >= 40) {
            clear();
        } else if (level >= 20 || level == 15) {
            trimTo(getMaxSize() / 2);
        }
    }

    @Override // CacheTrimmable
    public RecyclableItem put(Key key, RecyclableItem value) {
        return (RecyclableItem) super.put(key, value);
    }

    @Override // CacheTrimmable
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override // CacheTrimmable
    public RecyclableItem remove(Key key) {
        return (RecyclableItem) super.remove(key);
    }

    @Override // AbstractCache
    public int sizeOf(Object value) {
        return getItemSize((RecyclableItem) value);
    }

    @Override // AbstractCache
    public void notifyEvicted(Object key, Object value) {
        onItemEvicted((Key) key, (RecyclableItem) value);
    }

    public int getItemSize(RecyclableItem item) {
        if (item == null) {
            // A null item falls back to the base class size rule.
            return super.sizeOf(null);
        }
        return item.getSize();
    }

    public void onItemEvicted(Key key, RecyclableItem value) {
        Listener listener = this.listener;
        // Nothing is reported without a listener or for a null value.
        if (listener == null || value == null) {
            return;
        }
        listener.onEvicted(value);
    }
}
