/*
 * Holds one guide-step report (an int step, a required action string and optional GuideReportData)
 * and converts it to and from any kotlinx.serialization format. Encoding goes through
 * Serializer.serialize, which opens a structure and hands it to
 * self_serialize$cleaner_onboardingProfile_release to write elements 0 to 2 in descriptor order.
 * Decoding goes through Serializer.deserialize, which reads elements in fixed order or by index
 * and records the ones that arrived in a bit mask. It passes that mask to the mask-taking
 * constructor, where absent required fields fail and an absent data becomes null.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GuideReportBody {
    public static final Companion Companion = new Companion(null);
    public final String action;
    public final GuideReportData data;
    public final int step;

    /**
     * Decoding constructor. Bit 1 of seenFields marks step, bit 2 marks action and bit 4 marks
     * data. For example, a mask of 5 (step and data only) gives 5 & 3 = 1, so a missing-field
     * exception naming the absent field is thrown before any field is assigned.
     */
    public GuideReportBody(int seenFields, int step, String action, GuideReportData data, SerializationConstructorMarker serializationConstructorMarker) {
        // step and action are required fields
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.step = step;
        this.action = action;
        // Without bit 4 the data element never appeared in the input, so the field takes its
        // default of null instead of the placeholder argument.
        if ((seenFields & 4) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    /**
     * Writes the three elements into a structure the caller has already begun and will end. step
     * and action are written unconditionally, which matches their required flags in the
     * descriptor.
     */
    public static final void self_serialize$cleaner_onboardingProfile_release(GuideReportBody guideReportBody, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        compositeEncoder2.encodeIntElement(serialDescriptor, 0, guideReportBody.step);
        compositeEncoder2.encodeStringElement(serialDescriptor, 1, guideReportBody.action);
        // A null data, its default, is left out unless the format asks for defaults to be encoded.
        // In that case it goes out as an explicit null through the nullable element call.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 2) || guideReportBody.data != null) {
            compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 2, GuideReportData.Serializer.INSTANCE, guideReportBody.data);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideReportBody)) {
            return false;
        }
        GuideReportBody guideReportBody = (GuideReportBody) obj;
        if (this.step != guideReportBody.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, guideReportBody.action)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, guideReportBody.data);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash over the same three fields that equals compares, with a null
        // data contributing 0, so equal bodies hash equally.
        int hashCode = ((Integer.hashCode(this.step) * 31) + this.action.hashCode()) * 31;
        GuideReportData guideReportData = this.data;
        return hashCode + (guideReportData == null ? 0 : guideReportData.hashCode());
    }

    @Override
    public String toString() {
        return "GuideReportBody(step=" + this.step + ", action=" + this.action + ", data=" + this.data + ")";
    }

    /**
     * action is rejected when null, while data may be null.
     */
    public GuideReportBody(int step, String action, GuideReportData data) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.step = step;
        this.action = action;
        this.data = data;
    }

    /**
     * Default-argument entry point. When bit 4 of defaultsMask is set, the passed data is ignored,
     * so a mask of 4 always yields data = null.
     */
    public GuideReportBody(int step, String action, GuideReportData data, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(step, action, (defaultsMask & 4) != 0 ? null : data);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stability;

        static {
            // Elements are listed in index order (0 step, 1 action, 2 data), and the boolean marks
            // which may be absent on input, so only data is optional. This order must stay aligned
            // with the indices used in serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.onboardingprofile.GuideReportBody", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("step", false);
            pluginGeneratedSerialDescriptor.addElement("action", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GuideReportBody) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order; data's serializer is wrapped as nullable
            // because the field accepts null.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(GuideReportData.Serializer.INSTANCE)};
        }

        @Override
        public final GuideReportBody deserialize(Decoder decoder) {
            GuideReportData data;
            String action;
            int step;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Formats that guarantee every element in order let all three be read directly, so the
            // mask is set to 7 (all bits) without tracking each read.
            if (beginStructure.decodeSequentially()) {
                int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                data = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, GuideReportData.Serializer.INSTANCE, null);
                action = decodeStringElement;
                step = decodeIntElement;
                seenFields = 7;
            } else {
                String decodedAction = null;
                GuideReportData decodedData = null;
                int decodedStep = 0;
                boolean reading = true;
                int decodedMask = 0;
                // Otherwise elements may come in any order or be absent. Each index read sets its
                // bit in decodedMask, and -1 ends the structure.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedStep = beginStructure.decodeIntElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedAction = beginStructure.decodeStringElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else {
                        // Any other index, including CompositeDecoder.UNKNOWN_NAME for
                        // unrecognized keys, raises UnknownFieldException instead of being
                        // skipped.
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedData = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, GuideReportData.Serializer.INSTANCE, decodedData);
                        decodedMask |= 4;
                    }
                }
                action = decodedAction;
                step = decodedStep;
                data = decodedData;
                seenFields = decodedMask;
            }
            beginStructure.endStructure(serialDescriptor);
            // Required-field validation happens in the mask constructor, so input lacking step or
            // action fails here rather than in the loop.
            return new GuideReportBody(seenFields, step, action, data, null);
        }

        /**
         * Rejects a null encoder or value, then wraps the static element writer in the
         * beginStructure/endStructure pair it relies on.
         */
        public final void serialize(Encoder encoder, GuideReportBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            GuideReportBody.self_serialize$cleaner_onboardingProfile_release(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
