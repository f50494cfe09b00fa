package newhome;

/**
 * The cache a CacheFactory2 hands out for a name and file.
 */
public class DiskCache2 {
    public DiskCache2() {
    }
}
