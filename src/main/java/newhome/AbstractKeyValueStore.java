/*
 * Abstract contract for reading and writing string values by string key; subclasses implement both
 * operations.
 */
package newhome;

public abstract class AbstractKeyValueStore {
   public abstract String getString(String key);

   public abstract void putString(String key, String value);
}
