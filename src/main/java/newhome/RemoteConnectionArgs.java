/*
 * Property-less argument object that still passes through kotlinx.serialization. Its descriptor
 * declares zero elements, so encoding writes an empty structure. Decoding accepts only a structure
 * that ends straight away. The Companion, the Serializer and the marker constructor follow the
 * same plugin layout used for classes with fields.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@StabilityInferred(
        parameters = 1
)
@Serializable
public final class RemoteConnectionArgs {
    /**
     * Entry point through which callers obtain Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public RemoteConnectionArgs() {
    }

    // Shared serialization code; the class has no properties, so nothing is written.
    public static final void writeSelf(RemoteConnectionArgs self, CompositeEncoder output2, SerialDescriptor serialDesc) {
    }

    /**
     * Marker constructor used by deserialize; the mask is ignored because there are no fields to
     * fill.
     */
    public RemoteConnectionArgs(int seen, SerializationConstructorMarker marker) {
    }

    /**
     * Single shared serializer that pairs the empty descriptor with the encode and decode steps.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int serialFlags = 8;
        private static final SerialDescriptor descriptor;

        @Override // newhome.ChildSerializersProvider
        public final KSerializer[] childSerializers() {
            // No elements, so there are no child serializers.
            return new KSerializer[0];
        }

        /**
         * Begins and ends a structure with nothing written between the two calls.
         */
        public final void encodeValue(Encoder encoder, RemoteConnectionArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output2 = encoder.beginStructure(serialDesc);

            RemoteConnectionArgs.writeSelf(value, output2, serialDesc);
            output2.endStructure(serialDesc);
        }

        @Override // newhome.ChildSerializersProvider
        public final RemoteConnectionArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input2 = decoder.beginStructure(serialDesc);
            // In sequential mode there are no elements to read, so that branch is empty.
            boolean inputLocal = input2.decodeSequentially();

            int flags = 0;

            if (inputLocal) {
            } else {
                boolean indexLocal = true;
                int indexLocalIn = 0;
                while (indexLocal) {
                    // -1 marks the end of the structure; any other index is rejected with
                    // UnknownFieldException because the descriptor declares none.
                    indexLocalIn = input2.decodeElementIndex(serialDesc);

                    switch (indexLocalIn) {
                        case -1:
                            indexLocal = false;
                            break;
                        default:
                            throw new UnknownFieldException(indexLocalIn);
                    }
                }
            }
            input2.endStructure(serialDesc);

            // flags is always 0 here, as no element can be seen.
            return new RemoteConnectionArgs(flags, null);
        }

        @Override // newhome.ChildSerializersProvider
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // newhome.ChildSerializersProvider
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (RemoteConnectionArgs) value);
        }

        @Override // newhome.ChildSerializersProvider
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // Serial name with an element count of zero.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.RemoteConnectionArgs", INSTANCE, 0);

            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RemoteConnectionArgs.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

}
