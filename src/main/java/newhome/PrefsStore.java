/*
 * Static wrapper over one SharedPreferences file that reads and writes Boolean, Long, Float,
 * Integer and String values. It picks the typed getter or putter from the runtime class name of
 * the default or value. The constructor is what sets the static prefs and appContext fields, and
 * init calls it once. Until then, getPreference returns null through its catch, while
 * putPreference throws. Failures inside the typed calls are printed and turned into null or false.
 */
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    /**
     * init sets this only once. However, every constructor call overwrites the static prefs and
     * appContext, so a later direct construction rebinds them for all callers.
     */
    public static PrefsStore instance;
    public static SharedPreferences prefs;
    public static Context appContext;

    public PrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        appContext = context.getApplicationContext();
    }

    public static Object getPreference(String pref, Object def) {
        Object result;
        // def must be non-null because its class chooses the getter. This line sits before the
        // try, so a null default throws to the caller instead of being caught.
        final String simpleName = def.getClass().getSimpleName();
        try {
            int type = -1;
            // The switch narrows by hash code, and each case confirms the name with equals. Any
            // other class name leaves type at -1 and falls through to the String branch.
            switch(simpleName.hashCode()) {
                case 67973692: {
                    if (simpleName.equals("Float")) {
                        type = 2;
                    }
                    break;
                }
                case 1729365000: {
                    if (simpleName.equals("Boolean")) {
                        type = 0;
                    }
                    break;
                }
                case -672261858: {
                    if (simpleName.equals("Integer")) {
                        type = 3;
                    }
                    break;
                }
                case 2374300: {
                    if (simpleName.equals("Long")) {
                        type = 1;
                    }
                    break;
                }
            }
            if (type == 0) {
                result = PrefsStore.prefs.getBoolean(pref, (boolean)((Boolean)def));
            } else if (type == 1) {
                result = PrefsStore.prefs.getLong(pref, ((long)(((Long)def))));
            } else if (type == 2) {
                result = PrefsStore.prefs.getFloat(pref, ((float)(((Float)def))));
            } else if (type == 3) {
                result = PrefsStore.prefs.getInt(pref, ((int)(((Integer)def))));
            } else {
                // The fallback casts def to String. A default of another unlisted type, such as a
                // Double, throws ClassCastException, which the catch turns into null.
                result = PrefsStore.prefs.getString(pref, ((String)def));
            }
        }
        catch(Exception exception) {
            // Any failure gives null, not def. That includes a stored value whose type differs
            // from def's, for which the SharedPreferences getters throw ClassCastException.
            exception.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * synchronized so that two racing first calls create only one instance; later calls ignore the
     * context they pass.
     */
    public static synchronized void init(Context context) {
        if(PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context, "sapi_system");
        }
    }

    public static boolean putPreference(String pref, Object value) {
        boolean stored = false;
        // edit() runs before the try, so a null prefs throws here to the caller instead of being
        // caught.
        SharedPreferences.Editor editor = PrefsStore.prefs.edit();
        // The value's class chooses the putter, matching getPreference. A null value throws here,
        // before the try.
        String simpleName = value.getClass().getSimpleName();
        try {
            int type = -1;
            switch(simpleName.hashCode()) {
                case 67973692: {
                    if (simpleName.equals("Float")) {
                        type = 2;
                    }
                    break;
                }
                case 1729365000: {
                    if (simpleName.equals("Boolean")) {
                        type = 0;
                    }
                    break;
                }
                case -672261858: {
                    if (simpleName.equals("Integer")) {
                        type = 3;
                    }
                    break;
                }
                case 2374300: {
                    if (simpleName.equals("Long")) {
                        type = 1;
                    }
                    break;
                }
            }
            if(type == 0) {
                editor.putBoolean(pref, ((boolean)(((Boolean)value))));
            } else if(type == 1) {
                editor.putLong(pref, ((long)(((Long)value))));
            } else if(type == 2) {
                editor.putFloat(pref, ((float)(((Float)value))));
            } else if(type == 3) {
                editor.putInt(pref, ((int)(((Integer)value))));
            } else {
                // Unlisted types reach this String cast. For example, a Double throws
                // ClassCastException, the catch takes it, and stored stays false.
                editor.putString(pref, ((String)value));
            }
            stored = true;
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }

        // apply runs even after a failure, but a failed cast added nothing to the editor. The
        // return value only says whether a put call completed.
        editor.apply();
        return stored;
    }
}
