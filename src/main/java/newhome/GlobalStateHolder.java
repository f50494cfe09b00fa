package newhome;

public final class GlobalStateHolder {
    public static final GlobalStateHolder INSTANCE = new GlobalStateHolder();
    /**
     * Shared static field with no synchronisation. It stays null until setService is called.
     */
    public static PagingSource2 service;
    public static final int STABILITY_BITS = 8;

    public final PagingSource2 getService() {
        return service;
    }

    public final void setService(PagingSource2 value) {
        service = value;
    }
}
