/*
 * Reflection bridge to a class named at runtime. The three setters store a class name, a getter
 * name and an update-method name, and each setter call retries loading. Loading goes ahead only
 * when all three names are set; it creates an instance through the no-argument constructor and
 * resolves a public no-argument getter and a public (int, String, String, String) update method.
 * invokeGetter and invokeUpdate then call these on that instance. Until loading succeeds,
 * invokeGetter returns "0" and invokeUpdate does nothing; invokeGetter also returns "0" when the
 * getter returns null or throws.
 */
package newhome;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker {
    public static ReflectiveInvoker instance = new ReflectiveInvoker();

    public static ReflectiveInvoker getInstance() {
        return instance;
    }

    public String className;

    public String getterName;

    public String updateMethodName;

    public Method getterMethod;

    public Method updateMethod;

    public Object target;

    // Resolves the target instance and both methods once all three names are known.
    public final void loadReflectiveTargets(){
        if(className == null || getterName == null || updateMethodName == null){
            return;
        }
        try {
            Class<?> clz = Class.forName(className);
            Object newTarget = clz.newInstance();
            Method newGetter = clz.getMethod(getterName);
            Class<?>[] types = new Class<?>[]{
                    int.class, String.class, String.class, String.class
            };
            Method newUpdate = clz.getMethod(updateMethodName, types);
            // Fields change only after every lookup succeeds, so a failed reload keeps the
            // previous target and methods.
            target = newTarget;
            getterMethod = newGetter;
            updateMethod = newUpdate;
        } catch (ClassNotFoundException e) {
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        } catch (NoSuchMethodException e) {
        }
    }

    public String invokeGetter(){
        if(getterMethod == null || updateMethod == null || target == null){
            return "0";
        }
        Object ret;
        try {
            ret = getterMethod.invoke(target);
        } catch (IllegalAccessException ex) {
            return "0";
        } catch (InvocationTargetException ex) {
            return "0";
        }
        if (ret == null) {
            return "0";
        }
        try {
            return ret.toString();
        } catch (Exception ex){
        }
        return "0";
    }

    public void invokeUpdate(int count, String arg0, String arg1, String arg2){
        if(getterMethod == null || updateMethod == null || target == null){
            return;
        }
        try {
            // count is boxed to Integer and unboxed by invoke for the int parameter;
            // invokeUpdate(3, "a", "b", "c") passes those four values in order.
            updateMethod.invoke(target, count, arg0, arg1, arg2);
        } catch (IllegalAccessException ex){
        } catch (InvocationTargetException ex){
        }

    }

    public void setClassName(String className){
        this.className = className;
        loadReflectiveTargets();
    }

    public void setUpdateMethodName(String updateMethodName){
        this.updateMethodName = updateMethodName;
        loadReflectiveTargets();
    }

    public void setGetterName(String getterName){
        this.getterName = getterName;
        loadReflectiveTargets();
    }
}
