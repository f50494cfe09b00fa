/*
 * Describes a request that carries product, channel, an optional scope and a numeric skill id,
 * paired with a kotlinx.serialization serializer. Encoding goes through the nested serializer,
 * which opens a structure and hands off to writeSelf. Decoding reads elements by index into locals
 * and builds the object through the mask-checking constructor. The descriptor marks all four
 * elements as required, so decoding fails when any of them is absent, even though the scope value
 * itself may be null. The companion exposes the serializer instance to the serialization runtime.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SkillActionRequest {

    public static final Companion Companion = new Companion(null);
    public final String product;
    public final String channel;
    public final String scope;
    public final long skillId;

    /**
     * Used by deserialization. seenMask has one bit per decoded element (1 product, 2 channel, 4
     * scope, 8 skillId), and all four bits must be set. For example, input without scope gives 11,
     * and 11 & 15 is not 15, so a missing-field exception is thrown before any field is assigned.
     */
    public SkillActionRequest(int seenMask, String product, String channel, String scope, long skillId, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, SkillActionRequest.SkillActionRequestSerializer.INSTANCE.getDescriptor());
        }
        this.product = product;
        this.channel = channel;
        this.scope = scope;
        this.skillId = skillId;
    }

    /**
     * Writes the elements in descriptor index order. Scope goes through the nullable string
     * serializer so a null value is accepted; the other three are written directly.
     */
    public static final void writeSelf(SkillActionRequest self, CompositeEncoder compositeEncoder, SerialDescriptor descriptor) {
        compositeEncoder.encodeStringElement(descriptor, 0, self.product);
        compositeEncoder.encodeStringElement(descriptor, 1, self.channel);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.scope);
        compositeEncoder.encodeLongElement(descriptor, 3, self.skillId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillActionRequest)) {
            return false;
        }
        SkillActionRequest skillActionRequest = (SkillActionRequest) other;
        if (!Intrinsics.areEqual(this.product, skillActionRequest.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, skillActionRequest.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, skillActionRequest.scope)) {
            return false;
        }
        return this.skillId == skillActionRequest.skillId;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.product.hashCode() * 31) + this.channel.hashCode()) * 31) + (this.scope == null ? 0 : this.scope.hashCode())) * 31;
        return hashCode + Long.hashCode(this.skillId);
    }

    @Override
    public String toString() {
        return "SkillActionRequest(product=" + this.product + ", channel=" + this.channel + ", scope=" + this.scope + ", skillId=" + this.skillId + ")";
    }

    /**
     * Only product and channel are null-checked here; scope may be null.
     */
    public SkillActionRequest(String product, String channel, String scope, long skillId) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.product = product;
        this.channel = channel;
        this.scope = scope;
        this.skillId = skillId;
    }

    /**
     * The single instance, built in the static block, owns the descriptor that encoding and
     * decoding share. Element indices 0 to 3 here must stay aligned with writeSelf, deserialize
     * and childSerializers.
     */
    public static final class SkillActionRequestSerializer implements GeneratedSerializer {
        public static final SkillActionRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        static {
            SkillActionRequestSerializer serializer = new SkillActionRequestSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.SkillActionRequest", serializer, 4);
            serialDescriptor.addElement("product", false);
            serialDescriptor.addElement("channel", false);
            serialDescriptor.addElement("scope", false);
            // skillId is stored under the serial name skill_id, so encoded data uses that key; the
            // false flag marks each element as required.
            serialDescriptor.addElement("skill_id", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SkillActionRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String product = null;
            String channel;
            String scope;
            long skillId;
            int seenMask;
            // In sequential mode the decoder supplies every element in index order, so the mask is
            // set to 15 directly without tracking each element.
            if (compositeDecoder.decodeSequentially()) {
                product = compositeDecoder.decodeStringElement(serialDesc, 0);
                channel = compositeDecoder.decodeStringElement(serialDesc, 1);
                scope = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                skillId = compositeDecoder.decodeLongElement(serialDesc, 3);
                seenMask = 15;
            } else {
                skillId = 0;
                channel = null;
                scope = null;
                seenMask = 0;
                boolean reading = true;
                // Elements may arrive in any order, and each decoded index sets its bit. The loop
                // ends when decodeElementIndex returns -1, and an index outside 0 to 3 throws
                // UnknownFieldException.
                while (reading) {
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            product = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seenMask |= 1;
                        } else if (elementIndex == 1) {
                            channel = compositeDecoder.decodeStringElement(serialDesc, 1);
                            seenMask |= 2;
                        } else if (elementIndex == 2) {
                            // The current scope value is passed in as the previous value for this
                            // element.
                            scope = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, scope);
                            seenMask |= 4;
                        } else if (elementIndex == 3) {
                            skillId = compositeDecoder.decodeLongElement(serialDesc, 3);
                            seenMask |= 8;
                        } else {
                            throw new UnknownFieldException(elementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error from the
            // constructor is raised only after all the input has been read.
            compositeDecoder.endStructure(serialDesc);
            return new SkillActionRequest(seenMask, product, channel, scope, skillId, null);
        }

        public final void encodeValue(Encoder encoder, SkillActionRequest skillActionRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(skillActionRequest, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            SkillActionRequest.writeSelf(skillActionRequest, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The serializers are in the same order as the element indices, with scope wrapped as
            // nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (SkillActionRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        private SkillActionRequestSerializer() {
        }
    }

    /**
     * The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return SkillActionRequestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
