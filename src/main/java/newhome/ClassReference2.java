package newhome;

public interface ClassReference2 extends ClassMarker {
    /**
     * Implementations report the Java class they refer to.
     */
    Class<?> getTargetClass();
}
