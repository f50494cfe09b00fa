/*
 * Stamps each listener with System.currentTimeMillis() at construction, before any subclass
 * constructor body runs, for reading through getCreatedAtMillis.
 */
package newhome;

import cn.com.chinatelecom.gateway.lib.PreCodeListener;

public abstract class TimestampedPreCodeListener implements PreCodeListener {
    public final long createdAtMillis = System.currentTimeMillis();

    public long getCreatedAtMillis() {
        return this.createdAtMillis;
    }
}
