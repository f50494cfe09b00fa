/*
 * Holds three values read from or written to serialized form: two required ints, isExpired and
 * trialStatus, and an optional, nullable payChannel string. The nested serializer drives both
 * directions through a three-element descriptor. The encode and decode paths share its indexes 0,
 * 1 and 2. Decoding records each element it meets as a bit in a mask and passes the mask to the
 * mask-taking constructor. That constructor rejects input lacking either int and defaults
 * payChannel to null. Encoding goes through the static write, which omits a null payChannel unless
 * the format asks for defaults.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class BusinessInfoData {

    /**
     * Companion.serializer() returns the single BusinessInfoDataSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final int isExpired;
    public final int trialStatus;
    public final String payChannel;

    /**
     * Bits of seen mark decoded elements: 1 for isExpired, 2 for trialStatus, 4 for payChannel.
     */
    public BusinessInfoData(int seen, int isExpired, int trialStatus, String payChannel, SerializationConstructorMarker serializationMarker) {
        // Both required bits must be set. For example, seen = 6 (trialStatus and payChannel only)
        // gives 6 & 3 = 2, so a missing-field exception is thrown against the descriptor; seen = 3
        // or 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BusinessInfoDataSerializer.INSTANCE.getDescriptor());
        }
        this.isExpired = isExpired;
        this.trialStatus = trialStatus;
        // An absent payChannel becomes null whatever value was passed in, matching the element's
        // optional default.
        if ((seen & 4) == 0) {
            this.payChannel = null;
        } else {
            this.payChannel = payChannel;
        }
    }

    /**
     * Writes elements by descriptor index. The caller must already have begun the structure and
     * must end it afterwards, as the serializer's write does.
     */
    public static final void write(BusinessInfoData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.isExpired);
        output.encodeIntElement(serialDesc, 1, self.trialStatus);
        // A null payChannel is skipped unless the encoder wants defaults. On decode its bit then
        // stays clear and the constructor restores null, so the object round-trips equal.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.payChannel != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.payChannel);
        }
    }

    public static final class BusinessInfoDataSerializer implements GeneratedSerializer {

        public static final BusinessInfoDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            BusinessInfoDataSerializer businessInfoDataSerializer = new BusinessInfoDataSerializer();
            INSTANCE = businessInfoDataSerializer;
            // The element count 3 given here must match the three addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.privilege.model.BusinessInfoData", businessInfoDataSerializer, 3);
            generatedDescriptor.addElement("isExpired", false);
            generatedDescriptor.addElement("trialStatus", false);
            // Only payChannel is marked optional, which is why the constructor demands bits 1 and
            // 2 but not 4.
            generatedDescriptor.addElement("payChannel", true);
            descriptor = generatedDescriptor;
            STABILITY = 8;
        }

        @Override
        public final BusinessInfoData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            String payChannel;
            int isExpired;
            int trialStatus;
            int seen;
            // Formats that promise all elements in index order take this branch, reading each
            // element once and marking all three as seen (7).
            if (compositeDecoder.decodeSequentially()) {
                isExpired = compositeDecoder.decodeIntElement(descriptor2, 0);
                trialStatus = compositeDecoder.decodeIntElement(descriptor2, 1);
                payChannel = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean readNext = true;
                isExpired = 0;
                seen = 0;
                payChannel = null;
                trialStatus = 0;
                while (readNext) {
                    // -1 means the decoder has no more elements. Elements may arrive in any order,
                    // and an index outside 0 to 2 raises UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        readNext = false;
                    } else if (index == 0) {
                        isExpired = compositeDecoder.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        trialStatus = compositeDecoder.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous payChannel is passed as the old value, so a repeated
                        // element replaces it.
                        payChannel = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, payChannel);
                        seen |= 4;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field exception
            // from the constructor comes only after the input structure is consumed.
            compositeDecoder.endStructure(descriptor2);
            return new BusinessInfoData(seen, isExpired, trialStatus, payChannel, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for any value that is not a BusinessInfoData.
            write(encoder, (BusinessInfoData) value);
        }

        public final void write(Encoder encoder, BusinessInfoData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            BusinessInfoData.write(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers are listed in element index order, with payChannel's serializer
            // wrapped to accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return BusinessInfoDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public final String getPayChannel() {
        return this.payChannel;
    }

    public final int getIsExpired() {
        return this.isExpired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessInfoData)) {
            return false;
        }
        BusinessInfoData businessInfoData = (BusinessInfoData) other;
        if (this.isExpired != businessInfoData.isExpired) {
            return false;
        }
        if (this.trialStatus != businessInfoData.trialStatus) {
            return false;
        }
        // areEqual treats two null payChannels as equal.
        return Intrinsics.areEqual(this.payChannel, businessInfoData.payChannel);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order as equals. For example,
        // isExpired 1, trialStatus 0 and a null payChannel give (1 × 31 + 0) × 31 + 0 = 961.
        int hash = ((Integer.hashCode(this.isExpired) * 31) + Integer.hashCode(this.trialStatus)) * 31;
        String str = this.payChannel;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "BusinessInfoData(isExpired=" + this.isExpired + ", trialStatus=" + this.trialStatus + ", payChannel=" + this.payChannel + ")";
    }
}
