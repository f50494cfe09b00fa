/*
 * Resolves a Class either from a held instance or by name, caching name lookups in one static map
 * shared by every instance.
 */
package newhome;

import java.util.HashMap;

public class LazyClassRef {
    public static final HashMap classCache;

    public String className;
    public Object instance;
    static {
        classCache = new HashMap();
    }

    public LazyClassRef(Object instanceObject) {
        instance = instanceObject;
    }
    public LazyClassRef(String relativeClassName) {
        className = relativeClassName;
    }
    public Class resolveClass() throws ClassNotFoundException {
        if (instance != null) return instance.getClass();
        Class clazz;
        clazz = (Class)(classCache.get(className));
        // On a miss, Class.forName may throw ClassNotFoundException, and nothing is cached then.
        if (clazz != null) return clazz;
        clazz = Class.forName(className);
        classCache.put(className, clazz);
        return clazz;
    }
}
