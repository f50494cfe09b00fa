/*
 * Adapts the P2P singleton to the P2pApi interface. Each call fetches the lazily obtained P2P
 * instance, forwards its arguments and returns the native result unchanged. Only setAndroidContext
 * adds logic, reporting whether an Application was available.
 */
package newhome;

import android.app.Application;

import com.baidu.library.Key;
import com.baidu.library.Operation;
import com.baidu.library.P2P;
import com.baidu.library.TaskCreateInfo;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class P2pService implements P2pApi {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so if several threads make the first access at the
     * same time, P2P.getInstance may run more than once.
     */
    public final Lazy p2p = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> p2p_delegate$lambda$0());

    /**
     * Throws a NullPointerException if P2P.getInstance returned null; otherwise casts the cached
     * value.
     */
    public final P2P getP2p() {
        Object value = this.p2p.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (P2P) value;
    }

    @Override
    public boolean initP2p() {
        return getP2p().yunP2PInit();
    }

    /**
     * Returns false and leaves the native side untouched when the holder has no Application yet;
     * otherwise it passes the Application on and returns true.
     */
    @Override
    public boolean setAndroidContext() {
        Application application = AppContextHolder.INSTANCE.getApplication();
        if (application == null) {
            return false;
        }
        getP2p().setAndroidContext(application);
        return true;
    }

    @Override
    public int shutdown() {
        return getP2p().yunP2PUninit();
    }

    @Override
    public int getUniversalTaskInfo(long taskId) {
        return getP2p().getUniversalTaskInfo(taskId);
    }

    @Override
    public int setParameter(Key key, String value) {
        // A null key or value fails here, before the native call is reached.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return getP2p().setParameter(key, value);
    }

    @Override
    public void logOff() {
        getP2p().logOff();
    }

    @Override
    public int controlUniversalTask(long taskId, Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return getP2p().controlUniversalTask(taskId, operation);
    }

    @Override
    public int createUniversalTask(TaskCreateInfo taskCreateInfo) {
        Intrinsics.checkNotNullParameter(taskCreateInfo, "info");
        return getP2p().createUniversalTask(taskCreateInfo);
    }

    @Override
    public void setP2SPCallbackImpl(CallbackListener p2SPCallback) {
        getP2p().setP2SPCallbackImpl(p2SPCallback);
    }

    /**
     * Supplies the p2p delegate's value on the first getP2p call.
     */
    public static final P2P p2p_delegate$lambda$0() {
        return P2P.getInstance();
    }
}
