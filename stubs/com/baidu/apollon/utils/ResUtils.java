/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): resource ids looked up by name in the app's package. */
package com.baidu.apollon.utils;

import android.content.Context;

public class ResUtils {
    private static int lookup(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int id(Context context, String name) {
        return lookup(context, name, "id");
    }

    public static int layout(Context context, String name) {
        return lookup(context, name, "layout");
    }

    public static int style(Context context, String name) {
        return lookup(context, name, "style");
    }

    public static int drawable(Context context, String name) {
        return lookup(context, name, "drawable");
    }

    public static int string(Context context, String name) {
        return lookup(context, name, "string");
    }

    public static int color(Context context, String name) {
        return lookup(context, name, "color");
    }

    /** The string of that name, or "" when the app has none. */
    public static String getString(Context context, String name) {
        int id = string(context, name);
        return id == 0 ? "" : context.getString(id);
    }

    public static int getColor(Context context, String name) {
        int id = color(context, name);
        return id == 0 ? 0 : context.getResources().getColor(id);
    }
}
