/*
 * Keeps DNS entries in a HashMap keyed by hostname, reached through one shared instance held by a
 * nested holder class. Each method returns early on an empty hostname before locking, and every
 * map access inside this class holds the lock object. createIfAbsent builds an entry only when
 * none is stored and never inserts it, so callers store the result themselves with putEntry.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.searchbox.dns.util.DnsUtil;

import java.util.HashMap;

/**
 * dns缓存容器
 */

public class DnsCache {

    public HashMap cache;

    public final Object lock = new Object();

    public static abstract class DnsCacheHolder {
        public static DnsCache INSTANCE = new DnsCache();

        public static DnsCache getInstance() {
            return INSTANCE;
        }
    }

    public DnsCache() {
        // Keys are hostnames and values are DnsEntry objects; 10 is only the initial capacity.
        cache = new HashMap(10);
    }

    public static DnsCache getInstance() {
        return DnsCacheHolder.getInstance();
    }

    /**
     * Returns null both for an empty hostname and when an entry already exists, so a null result
     * does not mean failure.
     */
    public DnsEntry createIfAbsent(String hostname, boolean ssl, int networkType) {
        if (TextUtils.isEmpty(hostname)) {
            return null;
        }
        synchronized (lock) {
            DnsEntry dnsEntry = (DnsEntry) cache.get(hostname);
            if (dnsEntry == null) {
                if (DnsUtil.DEBUG) {
                }
                return new DnsEntry(ssl, hostname, networkType);
            }
            return null;
        }
    }

    public void putEntry(String hostname, DnsEntry entry) {
        if (TextUtils.isEmpty(hostname) || entry == null) {
            return;
        }
        synchronized (lock) {
            cache.put(hostname, entry);
        }
        if (DnsUtil.DEBUG) {
        }
    }

    public void removeEntry(String hostname) {
        if (TextUtils.isEmpty(hostname)) {
            return;
        }
        synchronized (lock) {
            cache.remove(hostname);
        }
        if (DnsUtil.DEBUG) {
        }
    }

}
