/*
 * Exposes one shared analytics logger, built when the nested holder class initializes; getService
 * returns that same instance on every call.
 */
package newhome;

public interface DyeSdkServiceLocator {
    public static final DefaultHolder holder = DefaultHolder.INSTANCE;

    public static final class DefaultHolder {
        public static final DefaultHolder INSTANCE = new DefaultHolder();
        public static final AnalyticsLogger dyeService = new AnalyticsLogger("dye-sdk", "service");

        public final AnalyticsLogger getService() {
            return dyeService;
        }
    }
}
