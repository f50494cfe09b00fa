/*
 * Request body with four string fields, serialized as product, channel, scope and role_type.
 * Callers build it through the four-argument constructor, which rejects null for every field
 * except scope. The serializer writes all four elements unconditionally, scope through a nullable
 * string serializer. Reading records each element seen in a 4-bit mask, and the mask constructor
 * throws a missing-field error unless every bit is set, so a scope element must be present even
 * when its value is null. equals, hashCode and toString cover all four fields.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SkillCategoryRequest {
    public static final Companion Companion = new Companion(null);
    public final String product;
    public final String channel;
    /**
     * The only nullable field; the public constructor null-checks the other three.
     */
    public final String scope;
    public final String roleType;

    /** Used by the generated serializer; all four fields are required. */
    public SkillCategoryRequest(int mask, String product, String channel, String scope, String roleType, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 is binary 1111, one bit per element. For example, mask 11 (scope missing) fails,
        // because 11 & 15 = 11, which is not 15.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, SkillCategoryRequestSerializer.INSTANCE.getDescriptor());
        }
        // Reached only when all four bits are set, because throwMissingFieldException throws.
        this.product = product;
        this.channel = channel;
        this.scope = scope;
        this.roleType = roleType;
    }

    /**
     * Writes every element with no default check, because none of them is optional.
     */
    public static final void write$Self$feature_expertskill_debug(SkillCategoryRequest skillCategoryRequest, CompositeEncoder output, SerialDescriptor structureDescriptor) {
        output.encodeStringElement(structureDescriptor, 0, skillCategoryRequest.product);
        output.encodeStringElement(structureDescriptor, 1, skillCategoryRequest.channel);
        // A nullable element, so a null scope is written out as null rather than skipped.
        output.encodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, skillCategoryRequest.scope);
        output.encodeStringElement(structureDescriptor, 3, skillCategoryRequest.roleType);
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
        // Compares all four fields null-safely, so a null scope equals only another null scope.
        if (!Intrinsics.areEqual(this.product, skillCategoryRequest.product) || !Intrinsics.areEqual(this.channel, skillCategoryRequest.channel) || !Intrinsics.areEqual(this.scope, skillCategoryRequest.scope) || !Intrinsics.areEqual(this.roleType, skillCategoryRequest.roleType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int productHash = this.product.hashCode();
        int channelHash = this.channel.hashCode();
        int scopeHash = 0;
        String scope = this.scope;
        if (scope != null) {
            scopeHash = scope.hashCode();
        }
        int roleTypeHash = this.roleType.hashCode();
        // Standard 31-multiplier chain with a null scope counted as 0. For example, if product,
        // channel and roleType each hash to 1 and scope is null, the result is
        // ((1*31+1)*31+0)*31+1 = 30753.
        return (((((productHash * 31) + channelHash) * 31) + scopeHash) * 31) + roleTypeHash;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, for example SkillCategoryRequest(product=a,
        // channel=b, scope=null, roleType=c).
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
            // Order follows descriptor indices 0 to 3, and only index 2 (scope) is nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final SkillCategoryRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String product = null;
            String channel;
            String scope;
            String roleType;
            int mask;
            // Sequential mode reads all four elements in order, so mask is set to 15 directly.
            if (input.decodeSequentially()) {
                product = input.decodeStringElement(descriptor2, 0);
                channel = input.decodeStringElement(descriptor2, 1);
                scope = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                roleType = input.decodeStringElement(descriptor2, 3);
                mask = 15;
            } else {
                int presentMask = 0;
                boolean decoding = true;
                channel = null;
                String scopeValue = null;
                String roleTypeValue = null;
                while (decoding) {
                    // Handles indices in any order. Each element read sets its bit: product 1,
                    // channel 2, scope 4, roleType 8.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        product = input.decodeStringElement(descriptor2, 0);
                        presentMask |= 1;
                    } else if (index == 1) {
                        channel = input.decodeStringElement(descriptor2, 1);
                        presentMask |= 2;
                    } else if (index == 2) {
                        // The current scope value is handed to the decoder in case the element
                        // occurs again.
                        scopeValue = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, scopeValue);
                        presentMask |= 4;
                    } else if (index != 3) {
                        // Indices outside 0 to 3 stop decoding with an exception.
                        throw new UnknownFieldException(index);
                    } else {
                        roleTypeValue = input.decodeStringElement(descriptor2, 3);
                        presentMask |= 8;
                    }
                }
                // An element that was never seen leaves its bit clear, and the constructor turns
                // that into a missing-field exception.
                mask = presentMask;
                scope = scopeValue;
                roleType = roleTypeValue;
            }
            // Closes the structure before construction, so the required-field check runs on a
            // fully read input.
            input.endStructure(descriptor2);
            return new SkillCategoryRequest(mask, product, channel, scope, roleType, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Unchecked cast: a value of any other type throws ClassCastException.
            encode(encoder, (SkillCategoryRequest) value);
        }

        static {
            SkillCategoryRequestSerializer skillCategoryRequestSerializer = new SkillCategoryRequestSerializer();
            INSTANCE = skillCategoryRequestSerializer;
            // Four elements, matching the four addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.SkillCategoryRequest", skillCategoryRequestSerializer, 4);
            // false marks the element as required; all four use false, including scope.
            pluginGeneratedSerialDescriptor.addElement("product", false);
            pluginGeneratedSerialDescriptor.addElement("channel", false);
            pluginGeneratedSerialDescriptor.addElement("scope", false);
            // The serial name role_type differs from the Java field name roleType.
            pluginGeneratedSerialDescriptor.addElement("role_type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Null-checks the arguments, then writes all fields inside one beginStructure/endStructure
         * pair.
         */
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
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the singleton used by both the Companion and nested serialization.
            return SkillCategoryRequestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Null-checks product, channel and roleType, while scope may be null, the same rule the
     * serializer follows with its nullable scope element.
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
