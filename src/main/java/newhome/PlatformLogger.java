/*
 * Creates loggers named after a class's simple name: a ContentWrapper on a Dalvik VM, and a
 * JavaLogger elsewhere.
 */
package newhome;

public abstract class PlatformLogger {

    public abstract void log(String arg1);

    public static PlatformLogger create(Class klass) {
        if(System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new ContentWrapper(klass.getSimpleName());
        }

        return new JavaLogger(klass.getSimpleName());
    }
}
