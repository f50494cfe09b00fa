/*
 * Reflection helpers for calling an object through an interface loaded by another class loader.
 * createInvocationHandler wraps the object, and createProxy builds a Proxy with ProxyHelper's
 * loader. Each call through the proxy looks the method up again in the delegate's loader. A null
 * object gives a null handler and a null handler gives a null proxy.
 */
package newhome;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public abstract class ProxyHelper {

    // Forwards each call to the same method as loaded by the delegate's class loader.
    public static class DelegatingHandler implements InvocationHandler {

        public final Object delegate;

        public DelegatingHandler(Object obj) {
            this.delegate = obj;
        }

        public Object getDelegate() {
            return this.delegate;
        }

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            ClassLoader classLoader = this.delegate.getClass().getClassLoader();
            try {
                return ProxyHelper.findMethodInLoader(method, classLoader).invoke(this.delegate, objArr);
            } catch (InvocationTargetException e) {
                // Rethrows the delegate's own exception instead of the reflective wrapper. Other
                // reflective failures, such as a method missing in that loader, become a
                // RuntimeException that names the method.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }
    }

    /**
     * Matches the exact name, and on eng or userdebug builds also name + ":dev". For example, "x"
     * matches a collection holding only "x:dev" only on such builds.
     */
    public static boolean containsFeature(Collection collection, String str) {
        if (collection.contains(str)) {
            return true;
        }
        if (isDebugBuild()) {
            return collection.contains(str + ":dev");
        }
        return false;
    }

    public static InvocationHandler createInvocationHandler(Object obj) {
        if (obj == null) {
            return null;
        }
        return new DelegatingHandler(obj);
    }

    public static Method findMethodInLoader(Method method, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        // Loads and initializes the declaring class by name in the target loader.
        // getDeclaredMethod finds only methods declared on that class, not inherited ones.
        Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
        Class[] parameterTypes = method.getParameterTypes();
        return cls.getDeclaredMethod(method.getName(), parameterTypes);
    }

    public static boolean isDebugBuild() {
        String str = Build.TYPE;
        return "eng".equals(str) || "userdebug".equals(str);
    }

    public static Object unwrapHandler(InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The cast accepts only handlers made by createInvocationHandler; any other handler throws
        // ClassCastException.
        return ((DelegatingHandler) handler).getDelegate();
    }

    public static boolean isInstanceOf(Object obj, String str) {
        try {
            return Class.forName(str, false, obj.getClass().getClassLoader()).isInstance(obj);
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyHelper.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }
}
