/*
 * Models a response with an optional auth code, sub code and spam type, and carries its own
 * kotlinx.serialization serializer for the keys auth_code, sub_code and spam_type. Decoding goes
 * through Serializer.deserialize, which records in a bit mask which keys arrived and passes that
 * mask to the marker constructor. Encoding goes through Serializer.serialize into the static write
 * method. All three fields default to null, so a missing key and an explicit null give equal
 * objects. write leaves null fields out unless the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class FileRiskResponseData {
    public static final Companion Companion = new Companion(null);
    /**
     * Each field is nullable and maps to one descriptor index: authCode is 0, subCode is 1 and
     * spamType is 2. The same order is used in deserialize, write and childSerializers.
     */
    public final Integer authCode;
    public final String spamType;
    public final Integer subCode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton, so lookups through the companion all use one
         * descriptor.
         */
        public final KSerializer serializer() {
            return FileRiskResponseData.Serializer.INSTANCE;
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
            // The descriptor declares three elements. The true flag on each addElement call marks
            // that element optional, so input that lacks the key still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.anticheat.FileRiskResponseData", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("auth_code", true);
            pluginGeneratedSerialDescriptor.addElement("sub_code", true);
            pluginGeneratedSerialDescriptor.addElement("spam_type", true);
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
        public FileRiskResponseData deserialize(Decoder decoder) {
            String spamType;
            int mask;
            Integer authCode;
            Integer subCode;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the format supplies the elements in index order, so all three are
            // read directly. The mask is set to 7 (bits 1, 2 and 4) so the constructor keeps every
            // decoded value.
            if (composite.decodeSequentially()) {
                Integer decodedAuthCode = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                Integer decodedSubCode = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                String decodedSpamType = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                authCode = decodedAuthCode;
                subCode = decodedSubCode;
                spamType = decodedSpamType;
                mask = 7;
            } else {
                boolean decoding = true;
                int readMask = 0;
                Integer readAuthCode = null;
                Integer readSubCode = null;
                String readSpamType = null;
                while (decoding) {
                    // decodeElementIndex returns -1 once the structure ends. Any index other than
                    // 0, 1 or 2 raises UnknownFieldException.
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed as the previous value, and each read ORs
                        // its bit into the mask. For example, input holding only sub_code ends
                        // with mask 2, so authCode and spamType stay null.
                        readAuthCode = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, readAuthCode);
                        readMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        readSubCode = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, readSubCode);
                        readMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        readSpamType = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, readSpamType);
                        readMask |= 4;
                    }
                }
                spamType = readSpamType;
                mask = readMask;
                authCode = readAuthCode;
                subCode = readSubCode;
            }
            // endStructure closes the structure opened by beginStructure before the object is
            // built.
            composite.endStructure(desc);
            return new FileRiskResponseData(mask, authCode, subCode, spamType, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, FileRiskResponseData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Field writing lives in the static write method, so both serialize overloads share
            // one path; the Object overload only casts and calls this one.
            FileRiskResponseData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FileRiskResponseData) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Supplies one nullable serializer per element, in descriptor index order; the integer
            // serializer is shared by the two codes.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    public static final void write(FileRiskResponseData value, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null element is skipped unless the format asks to encode defaults. For example,
        // authCode 5 with the other two fields null writes only auth_code.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.authCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.authCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.subCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.subCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.spamType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.spamType);
        }
    }

    public final Integer getAuthCode() {
        return this.authCode;
    }

    public final String getSpamType() {
        return this.spamType;
    }

    public final Integer getSubCode() {
        return this.subCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileRiskResponseData)) {
            return false;
        }
        FileRiskResponseData otherData = (FileRiskResponseData) other;
        // Compares all three fields with null-aware equality, the same fields that hashCode
        // combines.
        if (!Intrinsics.areEqual(this.authCode, otherData.authCode) || !Intrinsics.areEqual(this.subCode, otherData.subCode) || !Intrinsics.areEqual(this.spamType, otherData.spamType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer authCode = this.authCode;
        // Folds the fields as ((auth * 31) + sub) * 31 + spam, with a null counting as 0. For
        // example, authCode 1, subCode 2 and spamType null give (31 + 2) * 31 = 1023.
        int hashCode = (authCode == null ? 0 : authCode.hashCode()) * 31;
        Integer subCode = this.subCode;
        int hashCode2 = (hashCode + (subCode == null ? 0 : subCode.hashCode())) * 31;
        String spamType = this.spamType;
        return hashCode2 + (spamType != null ? spamType.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer authCode = this.authCode;
        Integer subCode = this.subCode;
        String spamType = this.spamType;
        return "FileRiskResponseData(authCode=" + authCode + ", subCode=" + subCode + ", spamType=" + spamType + ")";
    }

    /**
     * Marker constructor used by deserialize. A clear bit in the mask means the key was missing,
     * and that field becomes null whatever value was passed in.
     */
    public FileRiskResponseData(int mask, Integer authCode, Integer subCode, String spamType, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.authCode = null;
        } else {
            this.authCode = authCode;
        }
        if ((mask & 2) == 0) {
            this.subCode = null;
        } else {
            this.subCode = subCode;
        }
        if ((mask & 4) == 0) {
            this.spamType = null;
        } else {
            this.spamType = spamType;
        }
    }
}
