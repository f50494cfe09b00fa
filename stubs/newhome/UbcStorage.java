// Stand-in for the UBC statistics SDK's key-value storage service (PreferenceAdapter implements it,
// UbcUploadCache keeps its records in it).
package newhome;

import java.util.Map;

public interface UbcStorage {
    String getString(String key, String defValue);

    void putString(String key, String value);

    void remove(String key);

    Map<String, ?> getAll();

    void clean();
}
