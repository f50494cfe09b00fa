// Stand-in for the marker argument of the vendor image loader's synthetic constructors (Kotlin's
// DefaultConstructorMarker shape): ImageLoaderConfig ignores it.
package newhome;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
