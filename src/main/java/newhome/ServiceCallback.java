/*
 * Callbacks for status and close events, results, and service lookups by type and class.
 */
package newhome;

public interface ServiceCallback {
    void onStatus(int state);

    void onClose();

    Object getService(int serviceType, Class vClass);

    Object getServiceOrNull(int serviceType, Class vClass);

    void onResult(Object value);
}
