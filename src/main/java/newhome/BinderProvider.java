/*
 * Contract for looking up an IBinder by service name and for disconnecting.
 */
package newhome;

import android.os.IBinder;

public interface BinderProvider {
    IBinder queryBinder(String serviceName);

    void disconnect();
}
