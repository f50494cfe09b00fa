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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All four elements are required on decode, including scope, so a payload missing any key fails.
 * Only scope may carry null.
 */
@Serializable
public final class SkillCategoryRequest {
    public static final Companion Companion = new Companion(null);
    public final String product;
    public final String channel;
    public final String scope;
    public final String roleType;

    /** Used by the generated serializer; all four fields are required. */
    public SkillCategoryRequest(int i, String str, String str2, String str3, String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 covers bits 0 to 3, one per field. Any clear bit means a key was absent, and the
        // missing ones are reported against the descriptor.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, SkillCategoryRequestSerializer.INSTANCE.getDescriptor());
        }
        this.product = str;
        this.channel = str2;
        this.scope = str3;
        this.roleType = str4;
    }

    public static final void write$Self$feature_expertskill_debug(SkillCategoryRequest skillCategoryRequest, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // Every element is written unconditionally, scope included even when null, because none is
        // marked optional.
        compositeEncoder2.encodeStringElement(structureDescriptor, 0, skillCategoryRequest.product);
        compositeEncoder2.encodeStringElement(structureDescriptor, 1, skillCategoryRequest.channel);
        // scope goes through the nullable string serializer. The other three use plain string
        // elements and are expected to be non-null.
        compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, skillCategoryRequest.scope);
        compositeEncoder2.encodeStringElement(structureDescriptor, 3, skillCategoryRequest.roleType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillCategoryRequest)) {
            return false;
        }
        SkillCategoryRequest skillCategoryRequest = (SkillCategoryRequest) obj;
        if (!Intrinsics.areEqual(this.product, skillCategoryRequest.product) || !Intrinsics.areEqual(this.channel, skillCategoryRequest.channel) || !Intrinsics.areEqual(this.scope, skillCategoryRequest.scope) || !Intrinsics.areEqual(this.roleType, skillCategoryRequest.roleType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null scope hashes as 0. The fields combine as ((product*31 + channel)*31 + scope)*31 +
        // roleType.
        int hashCode = this.product.hashCode();
        int hashCode2 = this.channel.hashCode();
        int i = 0;
        String str = this.scope;
        if (str != null) {
            i = str.hashCode();
        }
        int hashCode3 = this.roleType.hashCode();
        return (((((hashCode * 31) + hashCode2) * 31) + i) * 31) + hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SkillCategoryRequest(");
        builder.append("product=" + this.product + ", ");
        builder.append("channel=" + this.channel + ", ");
        builder.append("scope=" + this.scope + ", ");
        builder.append("roleType=" + this.roleType);
        builder.append(")");
        return builder.toString();
    }

    public static final class SkillCategoryRequestSerializer implements GeneratedSerializer {
        public static final SkillCategoryRequestSerializer INSTANCE;
        public static final int SERIAL_MASK = 8;
        private static final SerialDescriptor descriptor;

        public SkillCategoryRequestSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final SkillCategoryRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String stringElement = null;
            String str;
            String str2;
            String str3;
            int i;
            if (beginStructure.decodeSequentially()) {
                stringElement = beginStructure.decodeStringElement(descriptor2, 0);
                str = beginStructure.decodeStringElement(descriptor2, 1);
                str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                str3 = beginStructure.decodeStringElement(descriptor2, 3);
                // Sequential mode reads all four elements in index order, so every bit is set: 15.
                i = 15;
            } else {
                int i2 = 0;
                boolean z = true;
                str = null;
                String str4 = null;
                String str5 = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the object, and indexes outside 0 to 3 throw UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        stringElement = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str4 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str4);
                        i2 |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str5 = beginStructure.decodeStringElement(descriptor2, 3);
                        i2 |= 8;
                    }
                }
                i = i2;
                str2 = str4;
                str3 = str5;
            }
            beginStructure.endStructure(descriptor2);
            return new SkillCategoryRequest(i, stringElement, str, str2, str3, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (SkillCategoryRequest) obj);
        }

        static {
            SkillCategoryRequestSerializer skillCategoryRequestSerializer = new SkillCategoryRequestSerializer();
            INSTANCE = skillCategoryRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.SkillCategoryRequest", skillCategoryRequestSerializer, 4);
            // false marks each element required, which is why the constructor's mask check demands
            // all four.
            pluginGeneratedSerialDescriptor.addElement("product", false);
            pluginGeneratedSerialDescriptor.addElement("channel", false);
            pluginGeneratedSerialDescriptor.addElement("scope", false);
            // roleType travels under the key role_type, so renaming either side changes the wire
            // format.
            pluginGeneratedSerialDescriptor.addElement("role_type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encode(Encoder encoder, SkillCategoryRequest skillCategoryRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(skillCategoryRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SkillCategoryRequest.write$Self$feature_expertskill_debug(skillCategoryRequest, beginStructure, descriptor2);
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
            return SkillCategoryRequestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Direct constructor: product, channel and roleType are null-checked here, while scope may be
     * null.
     */
    public SkillCategoryRequest(String product, String channel, String scope, String roleType) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(roleType, "roleType");
        this.product = product;
        this.channel = channel;
        this.scope = scope;
        this.roleType = roleType;
    }
}
