/*
 * Creates BaseInterpreter objects by reflection. An underscore-separated name is turned into a
 * class name in a fixed package, that class is loaded and built with its no-argument constructor,
 * and the original name is set on the result. Any failure is logged and yields null instead of an
 * exception.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.validation.js.BaseInterpreter;
import com.baidu.validation.utils.ValidationLog;

public class InterpreterFactory {
    public InterpreterFactory() {
    }

    public static InterpreterFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public BaseInterpreter getInterpreter(String name) {
        return createInterpreter(name);
    }

    // Turns "foo_bar" into "<interpreter package>.FooBar" by capitalizing each '_'-separated part
    public static String toClassName(String originName) {
        String[] names = originName.split("_");
        StringBuilder sb = new StringBuilder();
        sb.append("com.baidu.validation.js.interpreter.");
        for (String na : names) {
            char[] chars = na.toCharArray();
            // Only an ASCII lowercase first letter (codes 97 to 122) is uppercased by subtracting
            // 32; e.g. "check_code" becomes "...interpreter.CheckCode", while a digit or uppercase
            // letter stays as is, and an empty part such as the one in "a__b" has no chars[0].
            if (chars[0] >= 97 && chars[0] <= 122) {
                chars[0] = (char) (chars[0] - 32);
            }
            sb.append(new String(chars));
        }
        String className = sb.toString();
        return className;
    }

    public final BaseInterpreter createInterpreter(String name){
        BaseInterpreter interpreter = null;
        // Null or empty names return null without trying to load any class.
        if(TextUtils.isEmpty(name)){
            return interpreter;
        }
        try {
            final Class<?> clazz = Class.forName(toClassName(name));
            interpreter = (BaseInterpreter) clazz.newInstance();
            interpreter.setName(name);
        } catch (Exception e) {
            ValidationLog.e(e);
            interpreter = null;
        }
        return interpreter;
    }

    /**
     * Its static field is built when this class is first loaded, which gives one shared factory
     * created on first use.
     */
    public abstract static class SingletonHolder {
        public static final InterpreterFactory INSTANCE = new InterpreterFactory();

        public static InterpreterFactory getInstance() {
            return INSTANCE;
        }
    }
}
