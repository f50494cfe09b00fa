// Stand-in for the elastic task dispatch SDK's on/off switch (the SDK can't be had).
package newhome;

/**
 * Whether tasks go through the elastic (delay-only) scheduler. It is read once, on the first
 * post, from the system property "elastic.dispatch" (off unless "true").
 */
public abstract class ElasticGate {
    private static volatile Boolean elastic;

    public static void ensureInitialized() {
        if (elastic == null) {
            synchronized (ElasticGate.class) {
                if (elastic == null) {
                    elastic = Boolean.parseBoolean(System.getProperty("elastic.dispatch"));
                }
            }
        }
    }

    public static boolean isElastic() {
        return elastic != null && elastic;
    }
}
