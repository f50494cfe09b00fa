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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Both fields are nullable and optional with null as the default, so an absent key and an explicit
 * null decode to equal objects.
 */
@StabilityInferred(parameters = 1)
@Serializable
public final class EnterpriseNameCheckBody {
    public static final Companion Companion = new Companion(null);
    public final Boolean pass;
    public final String reason;

    /** Used by the generated serializer; bits 0 and 1 of {@code i} mark pass and reason as present. */
    public EnterpriseNameCheckBody(int i, Boolean bool, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for pass and bit 1 for reason. A clear bit leaves that field null whatever
        // argument was passed.
        if ((i & 1) == 0) {
            this.pass = null;
        } else {
            this.pass = bool;
        }
        if ((i & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = str;
        }
    }

    public static final void write$Self$feature_enterprise_debug(EnterpriseNameCheckBody enterpriseNameCheckBody, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // Null fields are skipped unless the format asks for defaults, so a body with both fields
        // null encodes with no elements.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || enterpriseNameCheckBody.pass != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 0, BooleanSerializer.INSTANCE, enterpriseNameCheckBody.pass);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || enterpriseNameCheckBody.reason != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, enterpriseNameCheckBody.reason);
        }
    }

    public final Boolean getPass() {
        return this.pass;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseNameCheckBody)) {
            return false;
        }
        EnterpriseNameCheckBody enterpriseNameCheckBody = (EnterpriseNameCheckBody) obj;
        if (Intrinsics.areEqual(this.pass, enterpriseNameCheckBody.pass) && Intrinsics.areEqual(this.reason, enterpriseNameCheckBody.reason)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.pass;
        int i = 0;
        // A null field hashes as 0, and the result is pass's hash times 31 plus reason's hash. For
        // example, both null gives 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.reason;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        String str = "EnterpriseNameCheckBody(pass=" + this.pass + ", reason=" + this.reason + ")";
        return str;
    }

    public static final class EnterpriseNameCheckBodySerializer implements GeneratedSerializer {
        public static final EnterpriseNameCheckBodySerializer INSTANCE;
        public static final int SERIAL_MASK = 8;
        private static final SerialDescriptor descriptor;

        public EnterpriseNameCheckBodySerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final EnterpriseNameCheckBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Boolean bool = null;
            String str;
            int i;
            // Sequential mode reads both elements in order and marks both present, since 3 is bits
            // 0 and 1.
            if (beginStructure.decodeSequentially()) {
                bool = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, null);
                str = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                String str2 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the object. Indexes other than 0 and 1 throw UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        bool = beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, bool);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    }
                }
                str = str2;
            }
            beginStructure.endStructure(descriptor2);
            return new EnterpriseNameCheckBody(i, bool, str, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (EnterpriseNameCheckBody) obj);
        }

        static {
            EnterpriseNameCheckBodySerializer enterpriseNameCheckBodySerializer = new EnterpriseNameCheckBodySerializer();
            INSTANCE = enterpriseNameCheckBodySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseNameCheckBody", enterpriseNameCheckBodySerializer, 2);
            // The true flags mark both elements optional, which lets a payload with either key
            // absent still decode.
            pluginGeneratedSerialDescriptor.addElement("pass", true);
            pluginGeneratedSerialDescriptor.addElement("reason", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encode(Encoder encoder, EnterpriseNameCheckBody enterpriseNameCheckBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(enterpriseNameCheckBody, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            EnterpriseNameCheckBody.write$Self$feature_enterprise_debug(enterpriseNameCheckBody, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EnterpriseNameCheckBodySerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
