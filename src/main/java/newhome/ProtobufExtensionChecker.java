package newhome;

/**
 * The probe runs once, when the class loads. A missing class is ignored without any error.
 */
public final class ProtobufExtensionChecker {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Probes whether the full protobuf runtime is on the classpath
        try {
            Class.forName("com.google.protobuf.Extension");
        }
        catch(ClassNotFoundException e) {
        }
        new ProtobufExtensionChecker(0);
    }

    public ProtobufExtensionChecker(int flags) {
    }
}
