/*
 * Carries an int type, a string name and an optional JSON primitive total, and serializes them
 * with kotlinx.serialization through the nested VipRemainAssetSerializer. Decoding builds a
 * three-bit mask of the elements present and hands it to the mask-taking constructor, which fills
 * gaps with 0, "" and null. Encoding goes through the static write, which leaves out fields still
 * at those defaults unless the format asks for them. Element indexes follow the descriptor order
 * assetType, assetName, totalPoint, not the order the fields are declared in.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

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
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class VipRemainAsset {
    public static final int SIZE = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * assetName is "" when element 1 was absent from the input.
     */
    public final String assetName;

    /**
     * assetType is 0 when element 0 was absent from the input.
     */
    public final int assetType;

    /**
     * totalPoint is the only nullable field; it is null when element 2 was absent or was decoded
     * as null.
     */
    public final JsonPrimitive totalPoint;

    /**
     * The descriptor, childSerializers, deserialize and write all use indexes 0 for assetType, 1
     * for assetName and 2 for totalPoint, so the four must change together.
     */
    public static final class VipRemainAssetSerializer implements GeneratedSerializer {
        public static final VipRemainAssetSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        static {
            // The serializer is created first because the descriptor is given it as an argument;
            // both are set once, during class initialization.
            VipRemainAssetSerializer vipRemainAssetSerializer = new VipRemainAssetSerializer();
            INSTANCE = vipRemainAssetSerializer;
            // The count 3 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.privilege.model.VipRemainAsset", vipRemainAssetSerializer, 3);
            // The call order fixes the indexes 0, 1 and 2. The true flag makes each element
            // optional, so missing input keys fall back to the constructor's defaults.
            pluginGeneratedSerialDescriptor.addElement("assetType", true);
            pluginGeneratedSerialDescriptor.addElement("assetName", true);
            pluginGeneratedSerialDescriptor.addElement("totalPoint", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // newhome.ChildSerializersProvider
        public KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. totalPoint is wrapped with
            // getNullable so that an explicit null can be read and written.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Casts before encoding, so a value of another type fails with ClassCastException before
         * any output.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (VipRemainAsset) value);
        }

        @Override // newhome.ChildSerializersProvider
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Reads one structure and passes the mask of seen elements to the constructor, which
         * supplies the defaults for the rest.
         */
        public VipRemainAsset deserialize(Decoder decoder) {
            int assetType;
            String assetName;
            JsonPrimitive totalPoint;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // On the sequential path all three elements are read in index order, so the mask is
            // set to 7, three bits.
            if (input.decodeSequentially()) {
                int decodedAssetType = input.decodeIntElement(desc, 0);
                assetName = input.decodeStringElement(desc, 1);
                // The last argument is the previous value, which is null here because nothing was
                // decoded before.
                totalPoint = input.decodeNullableSerializableElement(desc, 2, JsonPrimitiveSerializer.INSTANCE, null);
                assetType = decodedAssetType;
                seenMask = 7;
            } else {
                // Elements may arrive in any order or be missing; seenMask records which ones were seen.
                boolean decoding = true;
                assetName = null;
                JsonPrimitive decodedTotalPoint = null;
                assetType = 0;
                seenMask = 0;
                while (decoding) {
                    // -1 means the structure has no more elements and ends the loop; 0, 1 and 2
                    // select an element; any other index throws UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(desc);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        assetType = input.decodeIntElement(desc, 0);
                        seenMask |= 1;
                    } else if (elementIndex == 1) {
                        assetName = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // The value decoded so far is passed back as the previous value. A
                        // repeated element overwrites the earlier one, and its bit is simply set
                        // again.
                        decodedTotalPoint = input.decodeNullableSerializableElement(desc, 2, JsonPrimitiveSerializer.INSTANCE, decodedTotalPoint);
                        seenMask |= 4;
                    }
                }
                totalPoint = decodedTotalPoint;
            }
            // Closes the structure opened by beginStructure; it must follow the last element read.
            input.endStructure(desc);
            // The constructor never reads the marker argument, so null is passed.
            return new VipRemainAsset(seenMask, assetType, assetName, totalPoint, (SerializationConstructorMarker) null);
        }

        public void encode(Encoder encoder, VipRemainAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // Write takes place between beginStructure and endStructure; VipRemainAsset.write
            // decides which elements are emitted.
            CompositeEncoder output = encoder.beginStructure(desc);
            VipRemainAsset.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return VipRemainAssetSerializer.INSTANCE;
        }
    }

    /**
     * Bit n of seenMask marks element n as present, and absent fields take defaults. For example, seenMask = 5
     * sets assetType and totalPoint and leaves assetName as "".
     */
    public VipRemainAsset(int seenMask, int assetType, String assetName, JsonPrimitive totalPoint, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.assetType = 0;
        } else {
            this.assetType = assetType;
        }
        if ((seenMask & 2) == 0) {
            this.assetName = "";
        } else {
            this.assetName = assetName;
        }
        if ((seenMask & 4) == 0) {
            this.totalPoint = null;
        } else {
            this.totalPoint = totalPoint;
        }
    }

    public final int getAssetType() {
        return this.assetType;
    }

    public final JsonPrimitive getTotalPoint() {
        return this.totalPoint;
    }

    /**
     * Equal only when type, name and total all match. Names and totals are compared through
     * Intrinsics.areEqual, which accepts null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipRemainAsset)) {
            return false;
        }
        VipRemainAsset vipRemainAsset = (VipRemainAsset) other;
        if (this.assetType != vipRemainAsset.assetType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetName, vipRemainAsset.assetName)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalPoint, vipRemainAsset.totalPoint);
    }

    public int hashCode() {
        // Combines the fields with the multiply-by-31 step. A null totalPoint adds 0, so for
        // example two assets that both lack a total still hash alike.
        int hashWithAssetName = ((Integer.hashCode(this.assetType) * 31) + this.assetName.hashCode()) * 31;
        JsonPrimitive totalPoint = this.totalPoint;
        return hashWithAssetName + (totalPoint == null ? 0 : totalPoint.hashCode());
    }

    /**
     * Prints the fields in the same order as the descriptor, assetType first.
     */
    public String toString() {
        return "VipRemainAsset(assetType=" + this.assetType + ", assetName=" + this.assetName + ", totalPoint=" + this.totalPoint + ")";
    }

    // Fields still holding their default value are written only if the format asks for defaults
    public static final void write(VipRemainAsset self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is written when the format wants defaults or when it differs from its
        // default. For example, assetType 0 with assetName "" and a null totalPoint produces no
        // elements when defaults are skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.assetType != 0) {
            output.encodeIntElement(serialDesc, 0, self.assetType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.assetName, "")) {
            output.encodeStringElement(serialDesc, 1, self.assetName);
        }
        // totalPoint defaults to null, so a non-null primitive is always written and a null one
        // only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.totalPoint != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, JsonPrimitiveSerializer.INSTANCE, self.totalPoint);
        }
    }
}
