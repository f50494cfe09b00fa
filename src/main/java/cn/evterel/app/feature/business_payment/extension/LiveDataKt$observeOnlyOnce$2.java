/*
 * Observer that runs its callback once and then detaches: onChanged invokes the callback with the
 * new value before removing itself from the stored LiveData.
 */
package cn.evterel.app.feature.business_payment.extension;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;


public final class LiveDataKt$observeOnlyOnce$2 implements Observer<Object> {
    public final Function1 $callback;
    public final LiveData $this_observeOnlyOnce;

    public LiveDataKt$observeOnlyOnce$2(Function1 callback, LiveData<Object> liveData) {
        this.$callback = callback;
        this.$this_observeOnlyOnce = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        // The callback runs before removal, so an exception from it leaves the observer attached.
        this.$callback.invoke(t);
        this.$this_observeOnlyOnce.removeObserver(this);
    }
}
