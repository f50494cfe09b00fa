/*
 * Holds one integer heartbeat interval and carries its own kotlinx.serialization serializer for
 * the heartbeat_interval key. Serializer.deserialize tracks in a one-bit mask whether the key
 * arrived. The marker constructor then keeps either the decoded value or the default 10. Encoding
 * runs through the static write method, which leaves the value out when it equals that default.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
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

@Serializable
@StabilityInferred(parameters = 1)
public final class KukuPushConnectedData {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to 10 when the key is absent. No range check is made, so zero or negative input is
     * kept as given.
     */
    public final int heartbeatInterval;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return KukuPushConnectedData.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.shared.kukupush.KukuPushConnectedData", serializer, 1);
            // true marks the element optional, which lets input without heartbeat_interval decode
            // to the default.
            pluginGeneratedSerialDescriptor.addElement("heartbeat_interval", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KukuPushConnectedData deserialize(Decoder decoder) {
            int heartbeatInterval;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the single element is read directly, and mask 1 marks it present.
            if (composite.decodeSequentially()) {
                heartbeatInterval = composite.decodeIntElement(desc, 0);
                mask = 1;
            } else {
                boolean decoding = true;
                // 0 is only a placeholder. If the key never appears the mask stays 0 and the
                // constructor substitutes 10.
                heartbeatInterval = 0;
                int readMask = 0;
                while (decoding) {
                    // -1 ends the loop at the end of the structure; any index other than 0 throws
                    // UnknownFieldException.
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        heartbeatInterval = composite.decodeIntElement(desc, 0);
                        readMask |= 1;
                    }
                }
                mask = readMask;
            }
            composite.endStructure(desc);
            return new KukuPushConnectedData(mask, heartbeatInterval, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, KukuPushConnectedData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            KukuPushConnectedData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KukuPushConnectedData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }
    }

    public KukuPushConnectedData(int mask, int heartbeatInterval, SerializationConstructorMarker marker) {
        // For example, decoding {} gives mask 0 and interval 10, while {"heartbeat_interval":30}
        // gives mask 1 and interval 30.
        if ((mask & 1) == 0) {
            this.heartbeatInterval = 10;
        } else {
            this.heartbeatInterval = heartbeatInterval;
        }
    }

    public final int getHeartbeatInterval() {
        return this.heartbeatInterval;
    }

    public static final void write(KukuPushConnectedData value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the value only when it differs from 10 or the format encodes defaults. An
        // interval of 10 is therefore written without the key and still decodes back to 10.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.heartbeatInterval != 10) {
            output.encodeIntElement(serialDesc, 0, value.heartbeatInterval);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // equals and hashCode depend only on the interval; hashCode is the interval itself, for
        // example 30 for 30.
        return (obj instanceof KukuPushConnectedData) && this.heartbeatInterval == ((KukuPushConnectedData) obj).heartbeatInterval;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.heartbeatInterval);
    }

    @Override
    public String toString() {
        int interval = this.heartbeatInterval;
        return "KukuPushConnectedData(heartbeatInterval=" + interval + ")";
    }
}
