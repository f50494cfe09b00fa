// Stand-in for the growth statistics SDK's manager: it keeps the context and the records handed to
// it (activations, channel and clipboard records) in memory; nothing leaves the device.
package newhome;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private final List<Object> records = new CopyOnWriteArrayList<>();
    private volatile Context context;
    private volatile boolean started;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK's service part once; SdkFacade runs it on the start-up runner. */
    public void start() {
        started = true;
    }

    public void startWith(ActiveInfo activeInfo, Context context) {
        setContext(context);
        records.add(activeInfo);
    }

    public void registerListener(Listener listener) {
        records.add(listener);
    }

    public void registerHandler(CommentInfo commentInfo) {
        records.add(commentInfo);
    }

    public void setContext(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
