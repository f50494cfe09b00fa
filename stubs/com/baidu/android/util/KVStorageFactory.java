// Stand-in for the Baidu key-value storage factory: named SharedPreferences of the application.
package com.baidu.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import newhome.AppContextHolder;

public final class KVStorageFactory {
    private KVStorageFactory() {
    }

    public static SharedPreferences getSharedPreferences(String name) {
        return AppContextHolder.INSTANCE.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
