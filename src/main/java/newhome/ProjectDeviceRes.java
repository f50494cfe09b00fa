/*
 * Serializable device record with an id, a name and an integer status, each of which the input may
 * omit. The nested serializer decodes elements in whatever order the format gives and records each
 * one seen in a three-bit mask. It hands that mask to the mask constructor, which supplies an
 * empty string or 0 for any missing field. writeSelf does the reverse, omitting values equal to
 * those defaults unless the encoder requires defaults.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProjectDeviceRes {
    public static final Companion Companion = new Companion(null);
    public final String deviceId;
    public final String deviceName;
    public final int status;

    /**
     * Writes elements 0 to 2 in descriptor order. A device with an empty id, an empty name and
     * status 0 produces an empty structure when defaults are not required.
     */
    public static final void writeSelf(ProjectDeviceRes value, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.deviceId, "")) {
            output.encodeStringElement(serialDesc, 0, value.deviceId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.deviceName, "")) {
            output.encodeStringElement(serialDesc, 1, value.deviceName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.status != 0) {
            output.encodeIntElement(serialDesc, 2, value.status);
        }
    }

    /**
     * Bit 1 selects deviceId, 2 deviceName and 4 status, and an unset bit replaces its argument
     * with the default. For example, mask 5 keeps the id and status and sets the name to an empty
     * string.
     */
    public ProjectDeviceRes(int mask, String deviceId, String deviceName, int status, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceId;
        }
        if ((mask & 2) == 0) {
            this.deviceName = "";
        } else {
            this.deviceName = deviceName;
        }
        if ((mask & 4) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * All three fields must match: id and name by value, status numerically.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectDeviceRes)) {
            return false;
        }
        ProjectDeviceRes projectDeviceRes = (ProjectDeviceRes) other;
        if (!Intrinsics.areEqual(this.deviceId, projectDeviceRes.deviceId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.deviceName, projectDeviceRes.deviceName)) {
            return this.status == projectDeviceRes.status;
        }
        return false;
    }

    public int hashCode() {
        // Combines the id, name and status hashes with multiplier 31 in the order equals checks
        // them, so equal records hash alike.
        return (((this.deviceId.hashCode() * 31) + this.deviceName.hashCode()) * 31) + Integer.hashCode(this.status);
    }

    public String toString() {
        return "ProjectDeviceRes(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", status=" + this.status + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return ProjectDeviceResSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ProjectDeviceResSerializer implements GeneratedSerializer {
        public static final ProjectDeviceResSerializer INSTANCE = new ProjectDeviceResSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS;

        static {
            // Three elements, all optional, in the same order as the indexes used by writeSelf and
            // deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.home.ProjectDeviceRes", INSTANCE, 3);
            serialDescriptor.addElement("device_id", true);
            serialDescriptor.addElement("device_name", true);
            serialDescriptor.addElement("status", true);
            descriptor = serialDescriptor;
            STABILITY_BITS = 8;
        }

        @Override // newhome.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element serializers in index order: two strings, then one int.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public ProjectDeviceRes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String deviceId;
            String deviceName;
            int status;
            int mask;
            // Sequential mode reads all three elements in order and sets mask 7, meaning every
            // field was present.
            if (input.decodeSequentially()) {
                deviceId = input.decodeStringElement(descriptor, 0);
                deviceName = input.decodeStringElement(descriptor, 1);
                status = input.decodeIntElement(descriptor, 2);
                mask = 7;
            } else {
                // Non-sequential mode starts with placeholders. The constructor uses only the
                // fields whose bit gets set.
                deviceId = null;
                deviceName = null;
                status = 0;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 ends decoding, while indexes 0, 1 and 2 fill their field and set bits 1,
                    // 2 and 4.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        deviceId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        deviceName = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        // Any other index raises UnknownFieldException instead of being ignored.
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        status = input.decodeIntElement(descriptor, 2);
                        mask |= 4;
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(descriptor);
            // Example: input containing only status 3 yields mask 4, so deviceId and deviceName
            // become empty strings and status is 3.
            return new ProjectDeviceRes(mask, deviceId, deviceName, status, null);
        }

        @Override // newhome.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast, so an object of another type fails with ClassCastException.
            encode(encoder, (ProjectDeviceRes) obj);
        }

        public ProjectDeviceResSerializer() {
        }

        /**
         * Checks both arguments for null, then wraps writeSelf in a matching pair of
         * beginStructure and endStructure calls.
         */
        public void encode(Encoder encoder, ProjectDeviceRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder encoderOutput = encoder.beginStructure(descriptor);
            ProjectDeviceRes.writeSelf(value, encoderOutput, descriptor);
            encoderOutput.endStructure(descriptor);
        }
    }
}
