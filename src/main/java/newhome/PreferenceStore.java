/*
 * Contract for a named, versioned key-value store tied to an Android Context, with
 * get-with-default and put methods for int, long and String values.
 */
package newhome;

import android.content.Context;

public interface PreferenceStore {
   void setVersion(int version);

   String describe(boolean flag);

   Context getContext();

   String getEncodedKey(String key);

   int getInt(String key, int defaultValue);

   long getLong(String key, long defaultValue);

   String getName();

   String getRawKey(String key);

   String getString(String key, String defaultValue);

   int getVersion();

   boolean isReady();

   void putInt(String key, int value);

   void putLong(String key, long value);

   void putString(String key, String value);
}
