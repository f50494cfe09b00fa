package newhome;

public abstract class Logger5 {

    public abstract void log(String arg1);

    public static Logger5 create(Class klass) {
        // Picks the implementation by VM name. Both implementations are tagged with the class's
        // simple name.
        if(System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new ContentWrapper(klass.getSimpleName());
        }

        return new JavaLogger(klass.getSimpleName());
    }
}
