/*
 * Holds a record of 24 flags, counters, times, strings and one list as an immutable value and
 * converts it to and from kotlinx.serialization formats. On input, the nested Serializer reads
 * whichever of the 24 optional elements arrive, sets one bit per element in a mask, and passes the
 * values plus the mask to the mask-driven constructor, which gives each missing element its
 * default. On output, writeSelf writes an element unless it still equals that default and the
 * encoder does not ask for defaults. The list alone needs its own serializer, created lazily in
 * slot 21 of a shared static array that childSerializers, deserialize and writeSelf all index.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Field order, descriptor element order, mask bit positions and the childSerializers array all
 * follow one index sequence, from 0 (isBusinessAdmin) to 23 (flagshipStatus). Adding, removing or
 * reordering a property means updating all four together, or values land in the wrong field.
 * Equality, hashing and toString are by value over all 24 properties.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class VipRemainBody {
    /**
     * Entry point for looking up the serializer; it holds no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    public static final int elementCount = 8;
    /**
     * One slot per element index, filled in the static block further down. Only index 21 holds a
     * Lazy and the other 23 stay null, so getValue may be called on slot 21 alone.
     */
    public static final Lazy[] lazySerializers;

    /**
     * Each property is final and set once by the constructor. When its element is missing from
     * input it gets false, 0, 0L, an empty string or an empty list, and writeSelf treats exactly
     * those values as the defaults it may skip.
     */
    public final boolean isBusinessAdmin;
    public final boolean isBusinessSignAuth;
    public final boolean isExpire;
    public final String uname;
    public final String avatar;
    public final int businessTotalPoint;
    public final int businessLeftPoint;
    public final boolean isVip;
    public final int vipType;
    public final String lenType;
    public final long vipStartTime;
    public final long vipEndTime;
    public final boolean isAuthPay;
    public final int authPayType;
    public final long authPayTime;
    public final long authGoodsId;
    public final String renewPrice;
    public final String totalVipEndTime;
    public final String nextVipType;
    public final String nextVipStartTime;
    public final String nextVipEndTime;
    /**
     * Raw List whose items are read and written by the serializer from createSerializer; a missing
     * element leaves it as CollectionsKt.emptyList() rather than null.
     */
    public final List list;
    public final int isTrial;
    public final int flagshipStatus;

    /** Deserialization constructor: bit n of {@code i} is set when element n was present. */
    public VipRemainBody(int i,
            boolean isBusinessAdmin,
            boolean isBusinessSignAuth,
            boolean isExpire,
            String uname,
            String avatar,
            int businessTotalPoint,
            int businessLeftPoint,
            boolean isVip,
            int vipType,
            String lenType,
            long vipStartTime,
            long vipEndTime,
            boolean isAuthPay,
            int authPayType,
            long authPayTime,
            long authGoodsId,
            String renewPrice,
            String totalVipEndTime,
            String nextVipType,
            String nextVipStartTime,
            String nextVipEndTime,
            List list,
            int isTrial,
            int flagshipStatus,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Each test checks the presence bit for one index, 1 << n. For example, input carrying
        // only uname (index 3) and isVip (index 7) gives i = 8 + 128 = 136, so those two fields
        // take the passed values and every other field takes its default, ignoring the matching
        // argument, which the decoder left at null or zero.
        if ((i & 1) == 0) {
            this.isBusinessAdmin = false;
        } else {
            this.isBusinessAdmin = isBusinessAdmin;
        }
        if ((i & 2) == 0) {
            this.isBusinessSignAuth = false;
        } else {
            this.isBusinessSignAuth = isBusinessSignAuth;
        }
        if ((i & 4) == 0) {
            this.isExpire = false;
        } else {
            this.isExpire = isExpire;
        }
        if ((i & 8) == 0) {
            this.uname = "";
        } else {
            this.uname = uname;
        }
        if ((i & 16) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
        if ((i & 32) == 0) {
            this.businessTotalPoint = 0;
        } else {
            this.businessTotalPoint = businessTotalPoint;
        }
        if ((i & 64) == 0) {
            this.businessLeftPoint = 0;
        } else {
            this.businessLeftPoint = businessLeftPoint;
        }
        if ((i & 128) == 0) {
            this.isVip = false;
        } else {
            this.isVip = isVip;
        }
        if ((i & 256) == 0) {
            this.vipType = 0;
        } else {
            this.vipType = vipType;
        }
        if ((i & 512) == 0) {
            this.lenType = "";
        } else {
            this.lenType = lenType;
        }
        if ((i & 1024) == 0) {
            this.vipStartTime = 0L;
        } else {
            this.vipStartTime = vipStartTime;
        }
        if ((i & 2048) == 0) {
            this.vipEndTime = 0L;
        } else {
            this.vipEndTime = vipEndTime;
        }
        if ((i & 4096) == 0) {
            this.isAuthPay = false;
        } else {
            this.isAuthPay = isAuthPay;
        }
        if ((i & 8192) == 0) {
            this.authPayType = 0;
        } else {
            this.authPayType = authPayType;
        }
        if ((i & 16384) == 0) {
            this.authPayTime = 0L;
        } else {
            this.authPayTime = authPayTime;
        }
        // Same test with the operands swapped; 32768 is 1 << 15, the bit for authGoodsId.
        if ((32768 & i) == 0) {
            this.authGoodsId = 0L;
        } else {
            this.authGoodsId = authGoodsId;
        }
        if ((65536 & i) == 0) {
            this.renewPrice = "";
        } else {
            this.renewPrice = renewPrice;
        }
        if ((131072 & i) == 0) {
            this.totalVipEndTime = "";
        } else {
            this.totalVipEndTime = totalVipEndTime;
        }
        if ((262144 & i) == 0) {
            this.nextVipType = "";
        } else {
            this.nextVipType = nextVipType;
        }
        if ((524288 & i) == 0) {
            this.nextVipStartTime = "";
        } else {
            this.nextVipStartTime = nextVipStartTime;
        }
        if ((1048576 & i) == 0) {
            this.nextVipEndTime = "";
        } else {
            this.nextVipEndTime = nextVipEndTime;
        }
        if ((2097152 & i) == 0) {
            // A missing list becomes the shared empty list rather than null, which is also the
            // value writeSelf compares against at index 21.
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
        if ((4194304 & i) == 0) {
            this.isTrial = 0;
        } else {
            this.isTrial = isTrial;
        }
        if ((i & 8388608) == 0) {
            this.flagshipStatus = 0;
        } else {
            this.flagshipStatus = flagshipStatus;
        }
    }

    /**
     * Stateless singleton for the plugin serializer contract: getDescriptor describes the shape,
     * childSerializers gives per-element serializers, deserialize rebuilds an instance and
     * serialize hands the element writes to writeSelf.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stabilityFlags;

        static {
            INSTANCE = new Serializer();
            // Built once during class initialization with room for 24 elements. Each addElement
            // passes true, marking the element optional, so a decoder accepts input lacking any of
            // them and the constructor supplies defaults. The element names added here are the
            // keys read and written by formats, and the first argument is the serial name, which
            // differs from the Java class name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.VipRemainBody", INSTANCE, 24);
            serialDescriptor.addElement("isBusinessAdmin", true);
            serialDescriptor.addElement("isBusinessSignAuth", true);
            serialDescriptor.addElement("isExpire", true);
            serialDescriptor.addElement("uname", true);
            serialDescriptor.addElement("avatar", true);
            serialDescriptor.addElement("businessTotalPoint", true);
            serialDescriptor.addElement("businessLeftPoint", true);
            serialDescriptor.addElement("isVip", true);
            serialDescriptor.addElement("vipType", true);
            serialDescriptor.addElement("lenType", true);
            serialDescriptor.addElement("vipStartTime", true);
            serialDescriptor.addElement("vipEndTime", true);
            serialDescriptor.addElement("isAuthPay", true);
            serialDescriptor.addElement("authPayType", true);
            serialDescriptor.addElement("authPayTime", true);
            serialDescriptor.addElement("authGoodsId", true);
            serialDescriptor.addElement("renewPrice", true);
            serialDescriptor.addElement("totalVipEndTime", true);
            serialDescriptor.addElement("nextVipType", true);
            serialDescriptor.addElement("nextVipStartTime", true);
            serialDescriptor.addElement("nextVipEndTime", true);
            serialDescriptor.addElement("list", true);
            serialDescriptor.addElement("isTrial", true);
            serialDescriptor.addElement("flagshipStatus", true);
            descriptor = serialDescriptor;
            stabilityFlags = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built in the static block, shared by every use of the
            // singleton.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since the class declares no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match element indexes. Index 21 is resolved through the lazy
            // slot, which runs createSerializer on first use; every other position is a boolean,
            // int, long or string serializer.
            Lazy[] serializers = VipRemainBody.getLazySerializers();
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[21].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final VipRemainBody deserialize(Decoder decoder) {
            // beginStructure opens the object, and the endStructure call near the end closes it on
            // the same descriptor.
            SerialDescriptor desc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Local alias of the static array; only slot 21 is read from it.
            Lazy[] serializers = VipRemainBody.getLazySerializers();
            int i = 0;
            // These locals are placeholders only. The constructor uses a local only when its bit
            // in i is set, and a bit is set only after that element was decoded, so a null
            // placeholder never becomes a field value.
            List list = null;
            boolean isBusinessAdmin = false;
            boolean isBusinessSignAuth = false;
            boolean isExpire = false;
            String uname = null;
            String avatar = null;
            int businessTotalPoint = 0;
            int businessLeftPoint = 0;
            boolean isVip = false;
            int vipType = 0;
            String lenType = null;
            long vipStartTime = 0;
            long vipEndTime = 0;
            boolean isAuthPay = false;
            int authPayType = 0;
            long authPayTime = 0;
            long authGoodsId = 0;
            String renewPrice = null;
            String totalVipEndTime = null;
            String nextVipType = null;
            String nextVipStartTime = null;
            String nextVipEndTime = null;
            int isTrial = 0;
            int flagshipStatus = 0;
            // A decoder that reports sequential decoding supplies every element in index order, so
            // each is read once by its fixed index with no index lookup and no per-element
            // tracking.
            if (input.decodeSequentially()) {
                isBusinessAdmin = input.decodeBooleanElement(desc, 0);
                isBusinessSignAuth = input.decodeBooleanElement(desc, 1);
                isExpire = input.decodeBooleanElement(desc, 2);
                uname = input.decodeStringElement(desc, 3);
                avatar = input.decodeStringElement(desc, 4);
                businessTotalPoint = input.decodeIntElement(desc, 5);
                businessLeftPoint = input.decodeIntElement(desc, 6);
                isVip = input.decodeBooleanElement(desc, 7);
                vipType = input.decodeIntElement(desc, 8);
                lenType = input.decodeStringElement(desc, 9);
                vipStartTime = input.decodeLongElement(desc, 10);
                vipEndTime = input.decodeLongElement(desc, 11);
                isAuthPay = input.decodeBooleanElement(desc, 12);
                authPayType = input.decodeIntElement(desc, 13);
                authPayTime = input.decodeLongElement(desc, 14);
                authGoodsId = input.decodeLongElement(desc, 15);
                renewPrice = input.decodeStringElement(desc, 16);
                totalVipEndTime = input.decodeStringElement(desc, 17);
                nextVipType = input.decodeStringElement(desc, 18);
                nextVipStartTime = input.decodeStringElement(desc, 19);
                nextVipEndTime = input.decodeStringElement(desc, 20);
                // No earlier list exists on this path, so null is passed as the previous value.
                list = (List) input.decodeSerializableElement(desc, 21, (DeserializationStrategy) serializers[21].getValue(), null);
                isTrial = input.decodeIntElement(desc, 22);
                flagshipStatus = input.decodeIntElement(desc, 23);
                // All 24 presence bits set: 16777215 is 2^24 - 1, so the constructor takes every
                // decoded value.
                i = 16777215;
            } else {
                boolean reading = true;
                while (reading) {
                    // Otherwise the decoder names each element as it arrives, in any order. Each
                    // case decodes it by its type and ORs in that element's bit, so a repeated key
                    // overwrites the value and leaves the bit set.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, signalling the end of the object and
                        // ending the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isBusinessAdmin = input.decodeBooleanElement(desc, 0);
                            i |= 1;
                            break;
                        case 1:
                            isBusinessSignAuth = input.decodeBooleanElement(desc, 1);
                            i |= 2;
                            break;
                        case 2:
                            isExpire = input.decodeBooleanElement(desc, 2);
                            i |= 4;
                            break;
                        case 3:
                            uname = input.decodeStringElement(desc, 3);
                            i |= 8;
                            break;
                        case 4:
                            avatar = input.decodeStringElement(desc, 4);
                            i |= 16;
                            break;
                        case 5:
                            businessTotalPoint = input.decodeIntElement(desc, 5);
                            i |= 32;
                            break;
                        case 6:
                            businessLeftPoint = input.decodeIntElement(desc, 6);
                            i |= 64;
                            break;
                        case 7:
                            isVip = input.decodeBooleanElement(desc, 7);
                            i |= 128;
                            break;
                        case 8:
                            vipType = input.decodeIntElement(desc, 8);
                            i |= 256;
                            break;
                        case 9:
                            lenType = input.decodeStringElement(desc, 9);
                            i |= 512;
                            break;
                        case 10:
                            vipStartTime = input.decodeLongElement(desc, 10);
                            i |= 1024;
                            break;
                        case 11:
                            vipEndTime = input.decodeLongElement(desc, 11);
                            i |= 2048;
                            break;
                        case 12:
                            isAuthPay = input.decodeBooleanElement(desc, 12);
                            i |= 4096;
                            break;
                        case 13:
                            authPayType = input.decodeIntElement(desc, 13);
                            i |= 8192;
                            break;
                        case 14:
                            authPayTime = input.decodeLongElement(desc, 14);
                            i |= 16384;
                            break;
                        case 15:
                            authGoodsId = input.decodeLongElement(desc, 15);
                            i |= 32768;
                            break;
                        case 16:
                            renewPrice = input.decodeStringElement(desc, 16);
                            i |= 65536;
                            break;
                        case 17:
                            totalVipEndTime = input.decodeStringElement(desc, 17);
                            i |= 131072;
                            break;
                        case 18:
                            nextVipType = input.decodeStringElement(desc, 18);
                            i |= 262144;
                            break;
                        case 19:
                            nextVipStartTime = input.decodeStringElement(desc, 19);
                            i |= 524288;
                            break;
                        case 20:
                            nextVipEndTime = input.decodeStringElement(desc, 20);
                            i |= 1048576;
                            break;
                        case 21:
                            // Passes the list read so far as the previous value; the list returned
                            // by decodeSerializableElement replaces the local.
                            list = input.decodeSerializableElement(desc, 21, (DeserializationStrategy) serializers[21].getValue(), list);
                            i |= 2097152;
                            break;
                        case 22:
                            isTrial = input.decodeIntElement(desc, 22);
                            i |= 4194304;
                            break;
                        case 23:
                            flagshipStatus = input.decodeIntElement(desc, 23);
                            i |= 8388608;
                            break;
                        // Any other index, such as one for a name the descriptor lacks, fails the
                        // whole decode with UnknownFieldException instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened above; both decoding paths reach it before the instance
            // is built.
            input.endStructure(desc);
            // Hands the values and mask to the mask-driven constructor; the trailing null fills
            // the marker parameter, which the constructor never reads.
            return new VipRemainBody(i, isBusinessAdmin, isBusinessSignAuth, isExpire, uname, avatar, businessTotalPoint, businessLeftPoint, isVip, vipType, lenType, vipStartTime, vipEndTime, isAuthPay, authPayType, authPayTime, authGoodsId, renewPrice, totalVipEndTime, nextVipType, nextVipStartTime, nextVipEndTime, list, isTrial, flagshipStatus, null);
        }

        /**
         * Writes one object by opening a structure, letting writeSelf emit the elements that pass
         * its default test, and then closing the same structure.
         */
        public final void serialize(Encoder encoder, VipRemainBody value) {
            SerialDescriptor desc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            VipRemainBody.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (VipRemainBody) value);
        }
    }

    static {
        // Slot 21 uses PUBLICATION mode: if threads race on first access, createSerializer may run
        // more than once, but every caller then sees the first value stored. The array has 24
        // slots, one per element index.
        lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer()), null, null};
    }

    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }

    /**
     * The list element is serialized as a list of EnterpriseVipRemainAsset values. This is built only
     * through the lazy slot 21.
     */
    public static final KSerializer createSerializer() {
        // Wraps the element serializer, so each list item is encoded and decoded as a nested
        // EnterpriseVipRemainAsset structure.
        return new ArrayListSerializer(EnterpriseVipRemainAsset.Serializer.INSTANCE);
    }

    /**
     * Emits elements in index order, each under the same rule: write it when the encoder's
     * shouldEncodeElementDefault asks for defaults, or when the value differs from the
     * constructor's default. For example, with defaults not requested, uname equal to "" is left
     * out; decoding that output leaves bit 8 clear, so the constructor puts "" back and the value
     * round-trips.
     */
    public static final void writeSelf(VipRemainBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slot 21 is read from this alias, for the list element.
        Lazy[] serializers = lazySerializers;
        // For booleans the default is false, so a true value is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isBusinessAdmin) {
            output.encodeBooleanElement(serialDesc, 0, self.isBusinessAdmin);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isBusinessSignAuth) {
            output.encodeBooleanElement(serialDesc, 1, self.isBusinessSignAuth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isExpire) {
            output.encodeBooleanElement(serialDesc, 2, self.isExpire);
        }
        // A string counts as default only when it equals the empty string under
        // Intrinsics.areEqual.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.uname, "")) {
            output.encodeStringElement(serialDesc, 3, self.uname);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.avatar, "")) {
            output.encodeStringElement(serialDesc, 4, self.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.businessTotalPoint != 0) {
            output.encodeIntElement(serialDesc, 5, self.businessTotalPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.businessLeftPoint != 0) {
            output.encodeIntElement(serialDesc, 6, self.businessLeftPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.isVip) {
            output.encodeBooleanElement(serialDesc, 7, self.isVip);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.vipType != 0) {
            output.encodeIntElement(serialDesc, 8, self.vipType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.lenType, "")) {
            output.encodeStringElement(serialDesc, 9, self.lenType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.vipStartTime != 0) {
            output.encodeLongElement(serialDesc, 10, self.vipStartTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.vipEndTime != 0) {
            output.encodeLongElement(serialDesc, 11, self.vipEndTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.isAuthPay) {
            output.encodeBooleanElement(serialDesc, 12, self.isAuthPay);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.authPayType != 0) {
            output.encodeIntElement(serialDesc, 13, self.authPayType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.authPayTime != 0) {
            output.encodeLongElement(serialDesc, 14, self.authPayTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.authGoodsId != 0) {
            output.encodeLongElement(serialDesc, 15, self.authGoodsId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || !Intrinsics.areEqual(self.renewPrice, "")) {
            output.encodeStringElement(serialDesc, 16, self.renewPrice);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || !Intrinsics.areEqual(self.totalVipEndTime, "")) {
            output.encodeStringElement(serialDesc, 17, self.totalVipEndTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || !Intrinsics.areEqual(self.nextVipType, "")) {
            output.encodeStringElement(serialDesc, 18, self.nextVipType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.nextVipStartTime, "")) {
            output.encodeStringElement(serialDesc, 19, self.nextVipStartTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || !Intrinsics.areEqual(self.nextVipEndTime, "")) {
            output.encodeStringElement(serialDesc, 20, self.nextVipEndTime);
        }
        // Because the comparison uses list equality, any empty list counts as default and is
        // skipped, not only CollectionsKt.emptyList(). A non-empty list is written through the
        // slot 21 serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 21, (SerializationStrategy) serializers[21].getValue(), self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.isTrial != 0) {
            output.encodeIntElement(serialDesc, 22, self.isTrial);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.flagshipStatus != 0) {
            output.encodeIntElement(serialDesc, 23, self.flagshipStatus);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity match returns true at once; next, any object that is not a VipRemainBody,
        // including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipRemainBody)) {
            return false;
        }
        VipRemainBody other = (VipRemainBody) obj;
        // Fields are compared in declaration order and the first difference returns false.
        // Primitives use == while strings and the list use Intrinsics.areEqual, so lists compare
        // by contents.
        if (this.isBusinessAdmin != other.isBusinessAdmin) {
            return false;
        }
        if (this.isBusinessSignAuth != other.isBusinessSignAuth) {
            return false;
        }
        if (this.isExpire != other.isExpire) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uname, other.uname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (this.businessTotalPoint != other.businessTotalPoint) {
            return false;
        }
        if (this.businessLeftPoint != other.businessLeftPoint) {
            return false;
        }
        if (this.isVip != other.isVip) {
            return false;
        }
        if (this.vipType != other.vipType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lenType, other.lenType)) {
            return false;
        }
        if (this.vipStartTime != other.vipStartTime) {
            return false;
        }
        if (this.vipEndTime != other.vipEndTime) {
            return false;
        }
        if (this.isAuthPay != other.isAuthPay) {
            return false;
        }
        if (this.authPayType != other.authPayType) {
            return false;
        }
        if (this.authPayTime != other.authPayTime) {
            return false;
        }
        if (this.authGoodsId != other.authGoodsId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renewPrice, other.renewPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalVipEndTime, other.totalVipEndTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextVipType, other.nextVipType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextVipStartTime, other.nextVipStartTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextVipEndTime, other.nextVipEndTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        if (this.isTrial != other.isTrial) {
            return false;
        }
        // The last field decides the result once all others match.
        return this.flagshipStatus == other.flagshipStatus;
    }

    @Override
    public int hashCode() {
        // Folds all 24 fields in declaration order as h = h * 31 + fieldHash, starting from the
        // hash of isBusinessAdmin, so objects equal under equals get equal hashes; int overflow
        // wraps silently. Strings and the list are dereferenced directly, so this expects those
        // fields to be non-null.
        return (((((((((((((((((((((((((((((((((((((((((((((Boolean.hashCode(this.isBusinessAdmin) * 31) + Boolean.hashCode(this.isBusinessSignAuth)) * 31) + Boolean.hashCode(this.isExpire)) * 31) + this.uname.hashCode()) * 31) + this.avatar.hashCode()) * 31) + Integer.hashCode(this.businessTotalPoint)) * 31) + Integer.hashCode(this.businessLeftPoint)) * 31) + Boolean.hashCode(this.isVip)) * 31) + Integer.hashCode(this.vipType)) * 31) + this.lenType.hashCode()) * 31) + Long.hashCode(this.vipStartTime)) * 31) + Long.hashCode(this.vipEndTime)) * 31) + Boolean.hashCode(this.isAuthPay)) * 31) + Integer.hashCode(this.authPayType)) * 31) + Long.hashCode(this.authPayTime)) * 31) + Long.hashCode(this.authGoodsId)) * 31) + this.renewPrice.hashCode()) * 31) + this.totalVipEndTime.hashCode()) * 31) + this.nextVipType.hashCode()) * 31) + this.nextVipStartTime.hashCode()) * 31) + this.nextVipEndTime.hashCode()) * 31) + this.list.hashCode()) * 31) + Integer.hashCode(this.isTrial)) * 31) + Integer.hashCode(this.flagshipStatus);
    }

    @Override
    public String toString() {
        // Copies each field into a local, then builds one string listing every property as
        // name=value in declaration order, such as VipRemainBody(isBusinessAdmin=false, ...,
        // flagshipStatus=0).
        boolean isBusinessAdmin = this.isBusinessAdmin;
        boolean isBusinessSignAuth = this.isBusinessSignAuth;
        boolean isExpire = this.isExpire;
        String uname = this.uname;
        String avatar = this.avatar;
        int businessTotalPoint = this.businessTotalPoint;
        int businessLeftPoint = this.businessLeftPoint;
        boolean isVip = this.isVip;
        int vipType = this.vipType;
        String lenType = this.lenType;
        long vipStartTime = this.vipStartTime;
        long vipEndTime = this.vipEndTime;
        boolean isAuthPay = this.isAuthPay;
        int authPayType = this.authPayType;
        long authPayTime = this.authPayTime;
        long authGoodsId = this.authGoodsId;
        String renewPrice = this.renewPrice;
        String totalVipEndTime = this.totalVipEndTime;
        String nextVipType = this.nextVipType;
        String nextVipStartTime = this.nextVipStartTime;
        String nextVipEndTime = this.nextVipEndTime;
        List list = this.list;
        int isTrial = this.isTrial;
        // The list prints through its own toString, and flagshipStatus is read straight from the
        // field.
        return "VipRemainBody(isBusinessAdmin=" + isBusinessAdmin + ", isBusinessSignAuth=" + isBusinessSignAuth + ", isExpire=" + isExpire + ", uname=" + uname + ", avatar=" + avatar + ", businessTotalPoint=" + businessTotalPoint + ", businessLeftPoint=" + businessLeftPoint + ", isVip=" + isVip + ", vipType=" + vipType + ", lenType=" + lenType + ", vipStartTime=" + vipStartTime + ", vipEndTime=" + vipEndTime + ", isAuthPay=" + isAuthPay + ", authPayType=" + authPayType + ", authPayTime=" + authPayTime + ", authGoodsId=" + authGoodsId + ", renewPrice=" + renewPrice + ", totalVipEndTime=" + totalVipEndTime + ", nextVipType=" + nextVipType + ", nextVipStartTime=" + nextVipStartTime + ", nextVipEndTime=" + nextVipEndTime + ", list=" + list + ", isTrial=" + isTrial + ", flagshipStatus=" + this.flagshipStatus + ")";
    }

    /**
     * Holder for the static serializer lookup, reached as VipRemainBody.Companion.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this overload only delegates to the no-argument
            // constructor.
            this();
        }

        /**
         * Returns the shared singleton, so every caller gets the same descriptor and child
         * serializers.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {}
    }
}
