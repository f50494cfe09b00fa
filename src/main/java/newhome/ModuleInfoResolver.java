/*
 * The three reflective handles are resolved on the first getModuleName call and kept in the static
 * lastResolved; later calls reuse them whatever continuation they get. A failed lookup is cached
 * as FALLBACK, so the reflection is not retried and every later call returns null.
 */
package newhome;

import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

// Looks up the Java module name of a continuation's class through reflection, caching the resolved methods
public final class ModuleInfoResolver {
    public static final ModuleInfoResolver INSTANCE = new ModuleInfoResolver();
    /**
     * Sentinel compared by identity in getModuleName; its null handles are never invoked.
     */
    public static final ModuleInfo FALLBACK = new ModuleInfo(null, null, null);
    /**
     * Null until the first resolve; each resolve overwrites it.
     */
    public static ModuleInfo lastResolved;

    public static final class ModuleInfo {
        public final Method getDescriptorMethod;
        public final Method getModuleMethod;
        public final Method getNameMethod;

        public ModuleInfo(Method method, Method method2, Method method3) {
            this.getModuleMethod = method;
            this.getDescriptorMethod = method2;
            this.getNameMethod = method3;
        }
    }

    public final ModuleInfo resolveModuleInfo(Continuation continuation) {
        ModuleInfo moduleInfo;
        try {
            Method getModuleMethod2 = Class.class.getDeclaredMethod("getModule", new Class[0]);
            // Uses the continuation's class loader; a class from the bootstrap loader has none,
            // and the resulting NullPointerException lands in the catch below and yields FALLBACK.
            Class javaLangModuleClass = continuation.getClass().getClassLoader().loadClass("java.lang.Module");
            Method getDescriptorMethod = javaLangModuleClass.getDeclaredMethod("getDescriptor", new Class[0]);
            Class javaLangModuleModuleDescriptorClass = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor");
            Method getNameMethod = javaLangModuleModuleDescriptorClass.getDeclaredMethod("name", new Class[0]);
            moduleInfo = new ModuleInfo(getModuleMethod2, getDescriptorMethod, getNameMethod);
            lastResolved = moduleInfo;
            return moduleInfo;
        } catch (Exception e) {
            // Modules are not available on this runtime
            moduleInfo = FALLBACK;
            lastResolved = moduleInfo;
            return moduleInfo;
        }
    }

    public final String getModuleName(Continuation continuation) {
        try {
            Intrinsics.checkNotNullParameter(continuation, "continuation");
            ModuleInfo info = lastResolved;
            // Only an empty cache triggers resolution, so the first continuation seen decides
            // whether module lookup works for all later calls.
            if (info == null) {
                info = this.resolveModuleInfo(continuation); }
            if (info == FALLBACK) {
                return null;
            }
            Method getModuleMethod = info.getModuleMethod;
            if (getModuleMethod != null) {
                // getModule is invoked on the continuation's Class object to get its Module; each
                // following step returns null as soon as a result is null or the name is not a
                // String.
                Object moduleObject = getModuleMethod.invoke(continuation.getClass(), new Object[0]);
                if (moduleObject != null) {
                    Method getDescriptorMethod = info.getDescriptorMethod;
                    if (getDescriptorMethod != null) {
                        Object descriptorObject = getDescriptorMethod.invoke(moduleObject, new Object[0]);
                        if (descriptorObject != null) {
                            Method getNameMethod = info.getNameMethod;
                            Object nameObject = getNameMethod != null ? getNameMethod.invoke(descriptorObject, new Object[0]) : null;
                            String nameStr = nameObject instanceof String ? (String) nameObject : null;
                            return nameStr;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Anything thrown, including reflection errors and the null check above, propagates
            // unchanged; sneakyThrow never returns, and the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the reflection exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
