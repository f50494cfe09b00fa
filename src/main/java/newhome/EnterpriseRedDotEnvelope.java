/*
 * Wraps an API response made of an error number, a message and an optional EnterpriseRedDotData
 * payload, typed as a BaseApiResponse and converted through kotlinx.serialization.
 * Serializer.deserialize gathers whichever of the three elements appear, records them in a
 * presence mask and passes everything to the seen-mask constructor. That constructor fills any
 * gaps with errno -1, an empty showMsg and a null data. Serializer.serialize goes through
 * write$Self, which omits any element still at its default unless the format asks for defaults.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class EnterpriseRedDotEnvelope implements BaseApiResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Null both when the element is absent and when it is present as an explicit null, since the
     * child serializer for this element is nullable.
     */
    public final EnterpriseRedDotData data;
    /**
     * Defaults to -1 when the input has no errno element; a present value of 0 is kept as 0.
     */
    public final int errno;
    /**
     * Appears under the key show_msg in serialized form and defaults to the empty string when
     * absent.
     */
    public final String showMsg;

    /**
     * Writes up to three elements. Each is skipped when it equals the default the seen-mask
     * constructor restores, unless the format asks for defaults, so decoding the output gives back
     * an equal envelope.
     */
    public static final void write$Self$feature_enterprise_component_release(EnterpriseRedDotEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // For example, errno -1 is left out and comes back as -1 through the missing bit, while
        // errno 0 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != -1) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            // data is written through its own serializer, which also accepts a null value when the
            // format requests defaults.
            output.encodeNullableSerializableElement(serialDesc, 2, EnterpriseRedDotData.Serializer.INSTANCE, self.data);
        }
    }

    public final EnterpriseRedDotData getData() {
        return this.data;
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseRedDotEnvelope)) {
            return false;
        }
        EnterpriseRedDotEnvelope envelope = (EnterpriseRedDotEnvelope) other;
        if (this.errno != envelope.errno) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showMsg, envelope.showMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, envelope.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Base-31 combination of the same three fields, where a null data contributes 0.
        int hashCode = ((Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode()) * 31;
        EnterpriseRedDotData data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "EnterpriseRedDotEnvelope(errno=" + this.errno + ", showMsg=" + this.showMsg + ", data=" + this.data + ")";
    }

    // Used by the serializer; seen is the bit mask of the fields present in the input
    public EnterpriseRedDotEnvelope(int seen, int errno, String showMsg, EnterpriseRedDotData data, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.errno = -1;
        } else {
            this.errno = errno;
        }
        if ((seen & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return EnterpriseRedDotEnvelope.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();
        public static final int flags = 8;

        static {
            // All three elements are registered as optional, which is why an empty object decodes
            // without a missing-field error.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseRedDotEnvelope", INSTANCE, 3);
            serialDesc.addElement("errno", true);
            serialDesc.addElement("show_msg", true);
            serialDesc.addElement("data", true);
            descriptor = serialDesc;
        }

        @Override
        public final EnterpriseRedDotEnvelope deserialize(Decoder decoder) {
            int errno;
            EnterpriseRedDotData data;
            String showMsg;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential decoding reads all three elements in index order and sets seen to 7,
            // covering bits 1, 2 and 4.
            if (input.decodeSequentially()) {
                errno = input.decodeIntElement(serialDesc, 0);
                showMsg = input.decodeStringElement(serialDesc, 1);
                data = input.decodeNullableSerializableElement(serialDesc, 2, EnterpriseRedDotData.Serializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean decoding = true;
                // errno starts at 0 here, but if element 0 never arrives, bit 1 stays clear and
                // the constructor substitutes -1.
                errno = 0;
                showMsg = null;
                data = null;
                seen = 0;
                while (decoding) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        errno = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        showMsg = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        // Indices other than -1, 0, 1 and 2 are rejected with
                        // UnknownFieldException.
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The current data value is passed as the element's previous value; a
                        // repeated data element assigns the field again and keeps bit 4 set.
                        data = input.decodeNullableSerializableElement(serialDesc, 2, EnterpriseRedDotData.Serializer.INSTANCE, data);
                        seen |= 4;
                    }
                }
            }
            // endStructure closes the object on both decoding paths before the envelope is built.
            input.endStructure(serialDesc);
            return new EnterpriseRedDotEnvelope(seen, errno, showMsg, data, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, writes through write$Self, then closes it.
         */
        public final void serialize(Encoder encoder, EnterpriseRedDotEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EnterpriseRedDotEnvelope.write$Self$feature_enterprise_component_release(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The data serializer is wrapped as nullable so that an explicit null is a valid value
            // for element 2.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EnterpriseRedDotData.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails the cast.
            serialize(encoder, (EnterpriseRedDotEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
