// Stand-in for the crash SDK's cache key source: a disk cache asks it for its key; CONFIG_KEY is
// the config entry that holds the key.
package newhome;

public interface KeyProvider {
    String CONFIG_KEY = "crash_cache_key";

    String getKey();
}
