/*
 * Exposes one shared SerializerHolder built from the companion serializer of DeviceListDataRes,
 * plus a fixed SIZE constant of 8.
 */
package newhome;

public final class DeviceListSerializerHolder extends SerializerHolder {
        public static final DeviceListSerializerHolder INSTANCE = new DeviceListSerializerHolder();
        public static final int SIZE = 8;

        public DeviceListSerializerHolder() {
            super(DeviceListDataRes.Companion.serializer());
        }
    }
