package newhome;

public interface LayoutProvider {
    /**
     * Takes the caller's continuation. The result is an untyped Object.
     */
    Object getLayout(rn1 continuation);
}
