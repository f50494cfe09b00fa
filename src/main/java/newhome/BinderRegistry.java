/*
 * Static, process-wide registry that maps names to binders, each marked public or not. Adding and
 * removing are allowed only when Binder.getCallingUid equals this process's uid; otherwise a
 * SecurityException is thrown. Lookups return public entries to any caller and non-public entries
 * only to that same uid. The entries live in a ConcurrentHashMap shared by all callers.
 */
package newhome;

import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BinderRegistry {
    public static final ConcurrentHashMap<String, BinderEntry> services = new ConcurrentHashMap<>();
    public static final HashMap<String, BinderEntry> pendingServices = new HashMap<>();

    public static void addService(String name, IBinder service, boolean isPublic) {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException();
        }
        pendingServices.get(name);
        BinderEntry entry = new BinderEntry();
        entry.binder = service;
        entry.isPublic = isPublic;
        // put overwrites any entry already stored under the same name, so re-adding a name
        // replaces its binder and visibility.
        services.put(name, entry);
    }

    public static IBinder getService(String name) {
        pendingServices.get(name);
        BinderEntry entry = services.get(name);
        // An unknown name gives null without a uid check, so callers see the same result for a
        // missing name whatever their uid.
        if (entry == null) {
            return null;
        }
        // Non-public entries are only handed out to callers of the own process.
        if (entry.isPublic || Binder.getCallingUid() == android.os.Process.myUid()) {
            return entry.binder;
        }
        throw new SecurityException();
    }

    public static boolean removeService(String name) {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException();
        }
        // True only when an entry existed under that name; removing a missing name just returns
        // false.
        return services.remove(name) != null;
    }

    public static class BinderEntry {
        /**
         * Entries default to non-public, so a binder reachable from other uids needs isPublic set
         * to true explicitly.
         */
        public boolean isPublic = false;
        public IBinder binder;
    }
}
