/*
 * Receives the identifier supplier callback and reports the result through index 0 of two arrays
 * given at construction, then wakes threads waiting on the shared OaidLock monitor.
 */
package newhome;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidListener implements IIdentifierListener {
    public final String[] oaidValues;
    public final boolean[] completionFlags;

    public OaidListener(String[] oaidValues, boolean[] completionFlags) {
        this.oaidValues = oaidValues;
        this.completionFlags = completionFlags;
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        if (supplier.isSupported()) {
            // When unsupported, slot 0 is left as it was, so its earlier value remains.
            this.oaidValues[0] = supplier.getOAID();
        }
        // Set even when unsupported, so a waiter checking this flag can stop waiting; it is
        // written before notifyAll runs.
        this.completionFlags[0] = true;

        // Wake up threads waiting for the OAID result
        Object lock = OaidLock.lock;
        try {
            synchronized (lock) {
                lock.notifyAll();
            }
        } catch (Throwable th) {
            throw new IllegalMonitorStateException();
        }
    }
}
