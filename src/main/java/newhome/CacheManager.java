package newhome;

/**
 * The wallet home's page-lifetime cache, released when the page is destroyed. Nothing in the app
 * puts anything in it, so releasing it has nothing to drop.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
