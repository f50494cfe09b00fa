/*
 * Helpers that report an error as a (code, message) pair on a MutableLiveData. There are two
 * preset codes: 1005 for an unsupported message and 1003 for a purchase failure.
 */
package newhome;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveDataExtKt {
    public static final void postError(MutableLiveData<Pair<Integer, String>> mutableLiveData, int error, String str) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // setValue stores the pair at once, so callers must be on the main thread, as LiveData
        // requires for setValue.
        mutableLiveData.setValue(new Pair<>(Integer.valueOf(error), str));
    }

    public static final void postMsgNotSupported(MutableLiveData<Pair<Integer, String>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        postError(mutableLiveData, 1005, "msg not support");
    }

    public static final void postPurchaseError(MutableLiveData<Pair<Integer, String>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        postError(mutableLiveData, 1003, "purchase err");
    }
}
