/*
 * Decodes raw JSON for a device list and for a device removal into their envelope types, then
 * turns a reported error into an exception. Each parse builds a fresh Json instance from the
 * defaults plus the matching config object, which ignores unknown keys and accepts lenient input.
 * getDeviceList and removeDevice only delegate to the parse methods.
 */
package newhome;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class DeviceApiKt {
    public static final DeviceList getDeviceList(String jsonData) {
        return parseDeviceListResponse(jsonData);
    }

    public static final RemoveDeviceEnvelope removeDevice(String jsonData) {
        return parseRemoveDeviceResponse(jsonData);
    }

    public static final DeviceList parseDeviceListResponse(String jsonData) {
        Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, DeviceListJsonConfig.INSTANCE);
        json.getSerializersModule();
        // Malformed JSON throws from decodeFromString before any error-code check runs.
        DeviceList response = (DeviceList) json.decodeFromString((DeserializationStrategy) DeviceList.Companion.serializer(), jsonData);
        Integer errno = response.getErrno();
        // A missing errno counts as success, as does 0; for example, errno 3 with no errmsg throws
        // "device list request failed, errno=3".
        if (errno != null && errno.intValue() != 0) {
            String message = response.getErrmsg();
            throw new IllegalStateException(message != null ? message : "device list request failed, errno=" + errno);
        }
        return response;
    }

    public static final RemoveDeviceEnvelope parseRemoveDeviceResponse(String jsonData) {
        Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, RemoveDeviceJsonConfig.INSTANCE);
        json.getSerializersModule();
        RemoveDeviceEnvelope response = (RemoveDeviceEnvelope) json.decodeFromString((DeserializationStrategy) RemoveDeviceEnvelope.Companion.serializer(), jsonData);
        Integer code = response.getCode();
        // Same rule as the list response, but read from code and message; a null code returns the
        // envelope unchanged.
        if (code != null && code.intValue() != 0) {
            String message = response.getMessage();
            if (message == null) {
                message = "remove device request failed, errno=" + code;
            }
            throw new IllegalStateException(message);
        }
        return response;
    }
}
