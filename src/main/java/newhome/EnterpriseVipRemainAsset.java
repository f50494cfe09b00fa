/*
 * Holds one remaining-asset record, made of a type code, a name and five point counts, as an
 * immutable value that kotlinx.serialization reads and writes. The nested Serializer builds one
 * descriptor of seven optional elements. Its deserialize reads elements into locals, sets one mask
 * bit per element it sees, and passes the mask to the serialization constructor, which puts 0 or
 * the empty string in every unseen field. Its serialize opens a structure and hands the object to
 * write, which leaves out fields at their defaults unless the encoder asks for them. equals,
 * hashCode and toString all walk the seven fields in declaration order.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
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

/**
 * VIP剩余资产
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseVipRemainAsset {
    /**
     * Lets Kotlin-side callers reach the shared Serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final int assetType;

    /**
     * A name that is absent from the input becomes the empty string here rather than null.
     */
    public final String assetName;

    /**
     * Each of the five point counts becomes 0 when absent from the input. No relation between
     * them, such as the total being a sum of the others, is checked here.
     */
    public final int totalPoint;

    public final int bonusPoint;

    public final int vipPoint;

    public final int chargePoint;

    public final int freezePoint;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EnterpriseVipRemainAsset.Serializer.INSTANCE;
        }

        /**
         * Overload taking a marker argument that only delegates to the no-argument constructor;
         * the static Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Fields whose bit is missing from the mask were absent in the input and take their defaults.
    public EnterpriseVipRemainAsset(int seen, int assetType, String assetName, int totalPoint, int bonusPoint, int vipPoint, int chargePoint, int freezePoint, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n (value 1 << n) belongs to element n in the descriptor's order. For example, seen =
        // 5 (bits 1 and 4) keeps assetType and totalPoint, sets assetName to "" and sets the other
        // four counts to 0, whatever values were passed for them.
        this.assetType = (seen & 1) == 0 ? 0 : assetType;
        this.assetName = (seen & 2) == 0 ? "" : assetName;
        this.totalPoint = (seen & 4) == 0 ? 0 : totalPoint;
        this.bonusPoint = (seen & 8) == 0 ? 0 : bonusPoint;
        this.vipPoint = (seen & 16) == 0 ? 0 : vipPoint;
        this.chargePoint = (seen & 32) == 0 ? 0 : chargePoint;
        this.freezePoint = (seen & 64) == 0 ? 0 : freezePoint;
    }

    // Fields equal to their defaults are written only when the format asks for defaults.
    public static final void write(EnterpriseVipRemainAsset self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element indexes 0 to 6 here must match the addElement order in the Serializer. A field
        // left out because it holds its default, such as bonusPoint = 0, comes back as 0 through
        // the constructor's mask, so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.assetType != 0) {
            output.encodeIntElement(serialDesc, 0, self.assetType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.assetName, "")) {
            output.encodeStringElement(serialDesc, 1, self.assetName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.totalPoint != 0) {
            output.encodeIntElement(serialDesc, 2, self.totalPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bonusPoint != 0) {
            output.encodeIntElement(serialDesc, 3, self.bonusPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.vipPoint != 0) {
            output.encodeIntElement(serialDesc, 4, self.vipPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.chargePoint != 0) {
            output.encodeIntElement(serialDesc, 5, self.chargePoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.freezePoint != 0) {
            output.encodeIntElement(serialDesc, 6, self.freezePoint);
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be this type
        // and match field by field, with the name compared through Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof EnterpriseVipRemainAsset)) {
                return false;
            }
            EnterpriseVipRemainAsset vipRemainAsset2 = (EnterpriseVipRemainAsset) other;
            if (this.assetType != vipRemainAsset2.assetType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.assetName, vipRemainAsset2.assetName)) {
                return false;
            }
            if (this.totalPoint != vipRemainAsset2.totalPoint) {
                return false;
            }
            if (this.bonusPoint != vipRemainAsset2.bonusPoint) {
                return false;
            }
            if (this.vipPoint != vipRemainAsset2.vipPoint) {
                return false;
            }
            if (this.chargePoint != vipRemainAsset2.chargePoint) {
                return false;
            }
            if (this.freezePoint != vipRemainAsset2.freezePoint) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over the fields in declaration order, built from the
        // same fields equals compares, so equal objects hash alike. For example, assetType 1 with
        // an empty name and all counts 0 gives 31^6 = 887503681.
        return (((((((((((Integer.hashCode(this.assetType) * 31) + this.assetName.hashCode()) * 31) + Integer.hashCode(this.totalPoint)) * 31) + Integer.hashCode(this.bonusPoint)) * 31) + Integer.hashCode(this.vipPoint)) * 31) + Integer.hashCode(this.chargePoint)) * 31) + Integer.hashCode(this.freezePoint);
    }

    @Override
    public String toString() {
        return "VipRemainAsset(assetType=" + this.assetType + ", assetName=" + this.assetName + ", totalPoint=" + this.totalPoint + ", bonusPoint=" + this.bonusPoint + ", vipPoint=" + this.vipPoint + ", chargePoint=" + this.chargePoint + ", freezePoint=" + this.freezePoint + ')';
    }

    /**
     * Stateless singleton serializer. The plugin framework finds it through INSTANCE, and
     * childSerializers gives the per-element serializers.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAGS;
        public static final Serializer INSTANCE;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is created before the descriptor because the descriptor constructor takes
            // the serializer itself.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is a fixed string, so renaming this Java class does not change it.
            // The 7 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.VipRemainAsset", serializer, 7);
            // Passing true marks each element optional, so a missing key is allowed rather than an
            // error. The call order fixes the indexes 0 to 6 that write and deserialize use.
            pluginGeneratedSerialDescriptor.addElement("assetType", true);
            pluginGeneratedSerialDescriptor.addElement("assetName", true);
            pluginGeneratedSerialDescriptor.addElement("totalPoint", true);
            pluginGeneratedSerialDescriptor.addElement("bonusPoint", true);
            pluginGeneratedSerialDescriptor.addElement("vipPoint", true);
            pluginGeneratedSerialDescriptor.addElement("chargePoint", true);
            pluginGeneratedSerialDescriptor.addElement("freezePoint", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY_FLAGS = 8;
        }

        public final void serialize(Encoder encoder, EnterpriseVipRemainAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            // write must run between beginStructure and endStructure on the same composite
            // encoder.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EnterpriseVipRemainAsset.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface. A value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (EnterpriseVipRemainAsset) value);
        }

        @Override
        public final EnterpriseVipRemainAsset deserialize(Decoder decoder) {
            int assetType;
            int mask;
            int totalPoint;
            int vipPoint;
            int chargePoint;
            int bonusPoint;
            int freezePoint;
            String assetName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // decodeSequentially is true only for formats that promise every element in index
            // order. That path reads all seven directly; the other path loops over whatever
            // indexes the input gives.
            if (!input.decodeSequentially()) {
                assetType = 0;
                boolean reading = true;
                mask = 0;
                bonusPoint = 0;
                vipPoint = 0;
                totalPoint = 0;
                chargePoint = 0;
                freezePoint = 0;
                // The placeholder null never reaches the object when the name is absent, because
                // bit 2 stays clear and the constructor puts "" in its place.
                assetName = null;
                while (reading) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated key
                    // overwrites the earlier value, and its bit is simply set again.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            assetType = input.decodeIntElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            assetName = input.decodeStringElement(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            totalPoint = input.decodeIntElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            bonusPoint = input.decodeIntElement(serialDesc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            vipPoint = input.decodeIntElement(serialDesc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            chargePoint = input.decodeIntElement(serialDesc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            freezePoint = input.decodeIntElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 aborts decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                assetType = input.decodeIntElement(serialDesc, 0);
                assetName = input.decodeStringElement(serialDesc, 1);
                totalPoint = input.decodeIntElement(serialDesc, 2);
                bonusPoint = input.decodeIntElement(serialDesc, 3);
                vipPoint = input.decodeIntElement(serialDesc, 4);
                chargePoint = input.decodeIntElement(serialDesc, 5);
                freezePoint = input.decodeIntElement(serialDesc, 6);
                // 127 is binary 1111111, the bits of all seven elements, so the constructor keeps
                // every decoded value.
                mask = 127;
            }
            // The structure is closed before the object is built, so a decoder error at the end
            // stops construction.
            input.endStructure(serialDesc);
            return new EnterpriseVipRemainAsset(mask, assetType, assetName, totalPoint, bonusPoint, vipPoint, chargePoint, freezePoint, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order matches the element indexes: an int, a string, then five ints.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
