/*
 * Serializable response envelope that carries a required error number, two optional messages and
 * optional benefit data. It exposes them to SnapshotInfo through getCode, getTitle and
 * getSubtitle. Deserialization collects the elements into a bit mask for the marker constructor,
 * which fails when errno is absent and sets the other fields to null when they are missing.
 * Serialization always writes errno and writes the rest only when they are non-null or the format
 * asks for defaults.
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
public final class ExpiredBenefitEnvelope implements SnapshotInfo {
    public static final Companion Companion = new Companion(null);
    public final int errno;
    /**
     * Filled from the errmsg element and returned by getSubtitle.
     */
    public final String errorMessage;
    /**
     * Filled from the show_msg element and returned by getTitle.
     */
    public final String showMessage;
    public final ExpiredBenefitData data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE_SIZE = 8;

        static {
            // Declares four elements in index order: 0 errno, 1 errmsg, 2 show_msg and 3 data.
            // errno is added as not optional, so decoding fails when it is missing, while the
            // other three may be left out. Mask bits 1, 2, 4 and 8 follow these indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.ExpiredBenefitEnvelope", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("errno", false);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both message elements use the nullable string serializer, so explicit nulls are
            // accepted for them. errno is different and must be a plain int.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ExpiredBenefitData.Serializer.INSTANCE)};
        }

        @Override
        public final ExpiredBenefitEnvelope deserialize(Decoder decoder) {
            int errno;
            int seenMask;
            String errorMessage;
            String showMessage;
            ExpiredBenefitData data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // In sequential mode all four elements are read in order and the mask is 15, with
            // every bit set, so the constructor's check for errno passes.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errorMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                showMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                data = (ExpiredBenefitData) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, ExpiredBenefitData.Serializer.INSTANCE, null);
                seenMask = 15;
            } else {
                ExpiredBenefitData decodedData = null;
                String decodedErrorMessage = null;
                String decodedShowMessage = null;
                // Starts at 0 only so that the variable has a value. If errno never arrives, the
                // constructor rejects the result anyway.
                errno = 0;
                int decodedMask = 0;
                boolean decoding = true;
                // On the out-of-order path, each element read sets its bit. For input with only
                // errno and data, the mask ends at 1 | 8 = 9, which leaves both messages null.
                // Without errno the mask lacks bit 1, and the constructor throws.
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        errno = compositeDecoder.decodeIntElement(descriptor2, 0);
                        decodedMask |= 1;
                    } else if (elementIndex == 1) {
                        decodedErrorMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, decodedErrorMessage);
                        decodedMask |= 2;
                    } else if (elementIndex == 2) {
                        decodedShowMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, decodedShowMessage);
                        decodedMask |= 4;
                    } else {
                        // Any index past 3 stops decoding with UnknownFieldException.
                        if (elementIndex != 3) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        decodedData = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, ExpiredBenefitData.Serializer.INSTANCE, decodedData);
                        decodedMask |= 8;
                    }
                }
                seenMask = decodedMask;
                errorMessage = decodedErrorMessage;
                showMessage = decodedShowMessage;
                data = decodedData;
            }
            // The structure is closed before the object is built, so a missing errno is reported
            // only after the whole input has been read.
            compositeDecoder.endStructure(descriptor2);
            return new ExpiredBenefitEnvelope(seenMask, errno, errorMessage, showMessage, data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (ExpiredBenefitEnvelope) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public final void writeValue(Encoder encoder, ExpiredBenefitEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            ExpiredBenefitEnvelope.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Bit 1 of seen1 must be set, or throwMissingFieldException reports errno as missing. For
     * example, seen1 = 14 fails, while seen1 = 9 keeps errno and data and sets both messages to
     * null.
     */
    public ExpiredBenefitEnvelope(int seen1, int errno, String errorMessage, String showMessage, ExpiredBenefitData data, SerializationConstructorMarker unused) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.errno = errno;
        if ((seen1 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen1 & 4) == 0) {
            this.showMessage = null;
        } else {
            this.showMessage = showMessage;
        }
        if ((seen1 & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Reads through the SnapshotInfo getters rather than the fields, so element 1 receives
     * getSubtitle (errorMessage) and element 2 receives getTitle (showMessage). If those getters
     * changed what they return, the written output would change with them. errno has no default,
     * so it is written unconditionally.
     */
    public static final void writeSelf(ExpiredBenefitEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.getCode());
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.getSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getTitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getTitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ExpiredBenefitData.Serializer.INSTANCE, self.data);
        }
    }

    /**
     * getCode, getTitle and getSubtitle map errno, showMessage and errorMessage onto SnapshotInfo.
     * writeSelf relies on this same mapping.
     */
    @Override
    public int getCode() {
        return this.errno;
    }

    @Override
    public String getTitle() {
        return this.showMessage;
    }

    @Override
    public String getSubtitle() {
        return this.errorMessage;
    }

    public final ExpiredBenefitData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiredBenefitEnvelope)) {
            return false;
        }
        ExpiredBenefitEnvelope expiredBenefitEnvelope = (ExpiredBenefitEnvelope) obj;
        if (this.errno != expiredBenefitEnvelope.errno || !Intrinsics.areEqual(this.errorMessage, expiredBenefitEnvelope.errorMessage) || !Intrinsics.areEqual(this.showMessage, expiredBenefitEnvelope.showMessage) || !Intrinsics.areEqual(this.data, expiredBenefitEnvelope.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Data-class style hash in which each null field contributes 0. For example, an envelope
        // with errno 0 and every other field null hashes to 0.
        int result = Integer.hashCode(this.errno);
        String errorMessage = this.errorMessage;
        int errorHash = (result * 31) + (errorMessage == null ? 0 : errorMessage.hashCode());
        String showMessage = this.showMessage;
        int showHash = (errorHash * 31) + (showMessage == null ? 0 : showMessage.hashCode());
        ExpiredBenefitData expiredBenefitData = this.data;
        return (showHash * 31) + (expiredBenefitData != null ? expiredBenefitData.hashCode() : 0);
    }

    @Override
    public String toString() {
        int errno = this.errno;
        String errorMessage = this.errorMessage;
        String showMessage = this.showMessage;
        ExpiredBenefitData expiredBenefitData = this.data;
        return "ExpiredBenefitEnvelope(errno=" + errno + ", errorMessage=" + errorMessage + ", showMessage=" + showMessage + ", data=" + expiredBenefitData + ")";
    }
}
