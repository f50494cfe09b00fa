// Stand-in for the vendor A/B experiment SDK's bucketing, called by ExperimentCache: a key falls in
// one of `groups` buckets by its hash (bucket 0 when there is no more than one).
package newhome;

public final class ExpBucketer {
    private ExpBucketer() {
    }

    public static int getBucket(String key, int groups) {
        return groups > 1 ? Math.floorMod(key.hashCode(), groups) : 0;
    }
}
