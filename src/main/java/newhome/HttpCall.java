/*
 * One cloneable HTTP call that runs synchronously or through a callback, can be cancelled, and
 * exposes its timeout.
 */
package newhome;

import okhttp3.Request;
import okhttp3.Response;

import okio.Timeout;

public interface HttpCall extends Cloneable {

    void cancel();

    Response execute();

    void enqueue(okhttp3.Callback callback);

    Request request();

    Timeout timeout();
}
