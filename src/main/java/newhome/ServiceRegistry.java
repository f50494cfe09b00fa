package newhome;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt___SequencesKt;

public abstract class ServiceRegistry {
    public static final Collection<ServiceInterface> services = (Collection<ServiceInterface>) SequencesKt___SequencesKt.U(ArrayUtilsKt.toSequence(ServiceLoader.load(ServiceInterface.class, ServiceInterface.class.getClassLoader()).iterator()));

    public static final Collection<ServiceInterface> getServices() {
        return services;
    }

    public static final void dispatchUncaught(Throwable e) {
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
