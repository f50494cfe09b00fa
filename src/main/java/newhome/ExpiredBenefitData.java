/*
 * Holds a scene, a has-shown flag, current and expired membership types and an optional pause
 * reason, and converts it with kotlinx.serialization. The nested Serializer singleton declares
 * four required elements and one optional one under snake_case names. deserialize collects the
 * values together with a presence bit mask, and the mask constructor rejects input that lacks any
 * required element. writeSelf always writes the four required elements and adds pause_reason only
 * when it is set or the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ExpiredBenefitData {

    /**
     * Read from the required element current_membership_type, index 2.
     */
    public final int currentMembershipType;

    /**
     * Read from the required element expired_membership_type, index 3.
     */
    public final int expiredMembershipType;

    /**
     * Read from the required element has_shown, index 1.
     */
    public final boolean hasShown;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int maskSize = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indices follow the addElement order, scene 0 through pause_reason 4; false
            // marks the first four as required, while true lets pause_reason be absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.ExpiredBenefitData", serializer, 5);
            serialDescriptor.addElement("scene", false);
            serialDescriptor.addElement("has_shown", false);
            serialDescriptor.addElement("current_membership_type", false);
            serialDescriptor.addElement("expired_membership_type", false);
            serialDescriptor.addElement("pause_reason", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object self) {
            encode(encoder, (ExpiredBenefitData) self);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Opens a structure, has writeSelf emit the five elements, then closes it in that order.
         */
        public final void encode(Encoder encoder, ExpiredBenefitData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ExpiredBenefitData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers line up with element indices: string, boolean, int, int, then a nullable
            // string for pause_reason.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, booleanSerializer, intSerializer, intSerializer, nullableString};
        }

        @Override
        public final ExpiredBenefitData deserialize(Decoder decoder) {
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String scene;
            boolean hasShown;
            int currentMembershipType;
            int expiredMembershipType;
            String pauseReason;
            // In-order decoding reads all five elements directly; 31 is 1|2|4|8|16, so every
            // presence bit is set.
            if (input.decodeSequentially()) {
                scene = input.decodeStringElement(serialDesc, 0);
                hasShown = input.decodeBooleanElement(serialDesc, 1);
                currentMembershipType = input.decodeIntElement(serialDesc, 2);
                expiredMembershipType = input.decodeIntElement(serialDesc, 3);
                pauseReason = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                bitMask = 31;
            } else {
                // Placeholders for fields not yet seen; if a required element never arrives its
                // bit stays clear and the constructor throws, so these zeros stand only for values
                // that were actually missing from pause_reason or get overwritten.
                expiredMembershipType = 0;
                hasShown = false;
                bitMask = 0;
                scene = null;
                pauseReason = null;
                currentMembershipType = 0;
                boolean loop = true;
                while (loop) {
                    int index = input.decodeElementIndex(serialDesc);
                    // Each index sets its own bit: scene 1, has_shown 2, current 4, expired 8,
                    // pause_reason 16; -1 ends the loop.
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            scene = input.decodeStringElement(serialDesc, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            hasShown = input.decodeBooleanElement(serialDesc, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            currentMembershipType = input.decodeIntElement(serialDesc, 2);
                            bitMask |= 4;
                            break;
                        case 3:
                            expiredMembershipType = input.decodeIntElement(serialDesc, 3);
                            bitMask |= 8;
                            break;
                        case 4:
                            pauseReason = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, pauseReason);
                            bitMask |= 16;
                            break;
                        default:
                            // Any index beyond 4 has no field, so decoding stops here.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            return new ExpiredBenefitData(bitMask, scene, hasShown, currentMembershipType, expiredMembershipType, pauseReason, null);
        }
    }

    /**
     * Mask constructor used by deserialize; the 15 mask covers bits 1, 2, 4 and 8. Example: input
     * without expired_membership_type gives bitMask 1|2|4|16 = 23, and 23 & 15 = 7, which differs
     * from 15, so a missing-field exception is thrown.
     */
    public ExpiredBenefitData(int mask, String scene, boolean hasShown, int currentMembershipType, int expiredMembershipType, String pauseReason, SerializationConstructorMarker serializationConstructorMarker) {
        // The first four fields are required
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.scene = scene;
        this.hasShown = hasShown;
        this.currentMembershipType = currentMembershipType;
        this.expiredMembershipType = expiredMembershipType;
        // pause_reason is the one optional element, so a clear 16 bit stores null instead of the
        // argument.
        if ((mask & 16) == 0) {
            this.pauseReason = null;
        } else {
            this.pauseReason = pauseReason;
        }
    }

    public final int getCurrentMembershipType() {
        return this.currentMembershipType;
    }

    public final int getExpiredMembershipType() {
        return this.expiredMembershipType;
    }

    public final boolean getHasShown() {
        return this.hasShown;
    }

    public final String getPauseReason() {
        return this.pauseReason;
    }

    public final String getScene() {
        return this.scene;
    }

    /**
     * The first four elements are written in index order with no checks; pause_reason is skipped
     * when null unless shouldEncodeElementDefault asks for defaults.
     */
    public static final void writeSelf(ExpiredBenefitData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.scene);
        output.encodeBooleanElement(serialDesc, 1, self.hasShown);
        output.encodeIntElement(serialDesc, 2, self.currentMembershipType);
        output.encodeIntElement(serialDesc, 3, self.expiredMembershipType);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.pauseReason != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.pauseReason);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredBenefitData)) {
            return false;
        }
        ExpiredBenefitData expiredBenefitData = (ExpiredBenefitData) other;
        // All five fields take part, the strings through a null-tolerant comparison.
        if (!Intrinsics.areEqual(this.scene, expiredBenefitData.scene) || this.hasShown != expiredBenefitData.hasShown || this.currentMembershipType != expiredBenefitData.currentMembershipType || this.expiredMembershipType != expiredBenefitData.expiredMembershipType || !Intrinsics.areEqual(this.pauseReason, expiredBenefitData.pauseReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // scene is hashed without a null check, relying on the constructor having accepted the
        // scene element; each further field is folded in by multiplying by 31 and adding its hash,
        // and a null pause reason adds 0.
        int result = this.scene.hashCode();
        int result2 = ((result * 31) + Boolean.hashCode(this.hasShown)) * 31;
        int result3 = Integer.hashCode(this.currentMembershipType);
        int result4 = (((result2 + result3) * 31) + Integer.hashCode(this.expiredMembershipType)) * 31;
        String str = this.pauseReason;
        return result4 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "ExpiredBenefitData(scene=" + this.scene + ", hasShown=" + this.hasShown + ", currentMembershipType=" + this.currentMembershipType + ", expiredMembershipType=" + this.expiredMembershipType + ", pauseReason=" + this.pauseReason + ")";
    }

    /**
     * Null when pause_reason was absent or null in the input.
     */
    public final String pauseReason;

    public final String scene;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the singleton serializer shared by all callers.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
