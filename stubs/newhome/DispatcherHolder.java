// Stand-in for the vendor SDK's holder of its shared dispatcher, read by DispatcherProvider.
package newhome;

public final class DispatcherHolder {
    public static AppDispatcher dispatcher;

    private DispatcherHolder() {
    }
}
