/*
 * Singleton SerializerHolder bound to the CreateProjectDataRes serializer, also exposing a
 * constant LIMIT of 8 set in a static block.
 */
package newhome;

public final class SerializedSettings extends SerializerHolder {

    public static final SerializedSettings INSTANCE = new SerializedSettings();
    public static final int LIMIT;

    static {
        LIMIT = 8;
    }

    public SerializedSettings() {
        super(CreateProjectDataRes.Companion.serializer());
    }
}
