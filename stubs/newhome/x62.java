// Stand-in for the UBC statistics SDK's hand-over of a looked-up service (obfuscated newhome.x62; no
// registry serves the SDK). Statistics services are not rebuilt: a takes the service (or null) and
// keeps nothing.
package newhome;

public final class x62 {
    private x62() {
    }

    public static void a(Object service) {
    }
}
