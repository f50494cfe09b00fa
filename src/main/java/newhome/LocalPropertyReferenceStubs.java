/*
 * Both methods always throw UnsupportedOperationException; the Void return type lets callers use
 * them where a value is expected.
 */
package newhome;

public abstract class LocalPropertyReferenceStubs {
    public static final Void unsupportedLocalPropertyReference() {
        return throwUnsupportedLocalPropertyReference();
    }

    public static final Void throwUnsupportedLocalPropertyReference() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
