/*
 * Holds one feedback API response and converts it to and from structured formats such as JSON
 * through kotlinx.serialization. Serializer.deserialize reads up to nine optional, nullable
 * elements, records which ones appeared in a bitmask, and passes that mask to the mask
 * constructor. Serializer.serialize hands the object to writeSelf, which writes back only elements
 * that are non-null or that the format asks to include as defaults. The three list elements share
 * lazily built serializers kept in CHILD_SERIALIZERS, which is indexed by element position.
 * getDataOrDefault lets callers read the feedback payload whether it arrives nested under data or
 * flat at the top level.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every element is optional with a null default, so input carrying any subset of the keys,
 * including none, decodes without error.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class FeedbackEnvelope implements BaseApiResponse {
    /**
     * Static entry point whose serializer() returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    // Lazily created serializers of the list elements, indexed like the descriptor's elements
    public static final Lazy[] CHILD_SERIALIZERS;

    /**
     * Numeric status of the response; null when the key was absent or explicitly null.
     */
    public final Integer errno;

    public final String errmsg;

    /**
     * Read from and written to the key "show_msg".
     */
    public final String showMsg;

    /**
     * Nested payload; when present, getDataOrDefault returns it in place of the flat fields below.
     */
    public final FeedbackDataDto data;

    /**
     * List of strings under the key "image_fsids".
     */
    public final List imageFsids;

    /**
     * List of strings under the key "image_urls".
     */
    public final List imageUrls;

    /**
     * List of FeedbackHistoryDto items, decoded through the serializer at index 6.
     */
    public final List list;

    public final Integer total;

    /**
     * Read from and written to the key "has_more".
     */
    public final Boolean hasMore;

    static {
        STABILITY = 8;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only indices 4, 5 and 6, the list elements, need an entry here; the other elements use
        // fixed singleton serializers directly. PUBLICATION mode lets concurrent first readers
        // each build a serializer, but only one value is kept and returned afterwards.
        CHILD_SERIALIZERS = new Lazy[]{null, null, null, null,
                kotlin.LazyKt.lazy(mode, () -> imageFsidsSerializer()),
                kotlin.LazyKt.lazy(mode, () -> imageUrlsSerializer()),
                kotlin.LazyKt.lazy(mode, () -> listSerializer()), null, null};
    }

    /** 取 errno 字段 */
    public final Integer getErrno() {
        return this.errno;
    }

    /** 取 errmsg 字段 */
    public final String getErrmsg() {
        return this.errmsg;
    }

    /** 取 showMsg 字段 */
    public final String getShowMsg() {
        return this.showMsg;
    }

    /**
     * Returns the nested data when it is non-null. Otherwise it builds a new FeedbackDataDto from
     * the flat fields on each call. Example: input {"list":[…],"total":3} with no data key yields
     * FeedbackDataDto(null, null, list, 3, null).
     */
    public final FeedbackDataDto getDataOrDefault() {
        FeedbackDataDto feedbackDataDto = this.data;
        if (feedbackDataDto == null) {
            // data 为 null 时兜底，取上面的各字段对象
            feedbackDataDto = new FeedbackDataDto(this.imageFsids, this.imageUrls, this.list, this.total, this.hasMore);
        }
        return feedbackDataDto;
    }

    // Bit n of mask is set when element n was present in the decoded input
    public FeedbackEnvelope(int mask, Integer errno, String errmsg, String showMsg, FeedbackDataDto data, List imageFsids,
            List imageUrls, List list, Integer total, Boolean hasMore, SerializationConstructorMarker marker) {
        // Each field takes its argument only when its bit is set, and null otherwise. Example:
        // mask 0x41 (65) sets bits 0 and 6, so only errno and list are kept. A set bit keeps the
        // argument even when that argument is itself null.
        if ((mask & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((mask & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((mask & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((mask & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((mask & 0x10) == 0) {
            this.imageFsids = null;
        } else {
            this.imageFsids = imageFsids;
        }
        if ((mask & 0x20) == 0) {
            this.imageUrls = null;
        } else {
            this.imageUrls = imageUrls;
        }
        if ((mask & 0x40) == 0) {
            this.list = null;
        } else {
            this.list = list;
        }
        if ((mask & 0x80) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        // The last element returns early, with the same effect as the other branches.
        if ((mask & 0x100) == 0) {
            this.hasMore = null;
            return;
        }
        this.hasMore = hasMore;
    }

    /**
     * imageFsids and imageUrls each get their own list-of-strings serializer rather than sharing
     * one.
     */
    private static final KSerializer imageFsidsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    private static final KSerializer imageUrlsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Builds a list serializer whose items are handled by FeedbackHistoryDto's serializer; it
     * backs slot 6 of CHILD_SERIALIZERS.
     */
    public static final KSerializer listSerializer() {
        return new ArrayListSerializer(FeedbackHistoryDto.Serializer.INSTANCE);
    }

    /**
     * Accessor the nested Serializer uses to reach the lazy list serializers.
     */
    public static final Lazy[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    // Writes only the elements that are non-null or whose defaults the format asks for
    public static final void writeSelf(FeedbackEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = FeedbackEnvelope.CHILD_SERIALIZERS;
        // shouldEncodeElementDefault reflects the output format's settings, such as Json's
        // encodeDefaults. With that setting off, null elements are left out entirely, so an
        // envelope with only errno = 0 writes just the errno key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, FeedbackDataDto.Serializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.imageFsids != null) {
            // Reading the lazy slot builds the list serializer on first use.
            output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy) childSerializers[4].getValue(),
                    self.imageFsids);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.imageUrls != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy) childSerializers[5].getValue(),
                    self.imageUrls);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.list != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, (SerializationStrategy) childSerializers[6].getValue(),
                    self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.total != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.total);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.hasMore != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, self.hasMore);
        }
    }

    @Override
    public String toString() {
        return "FeedbackEnvelope(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMsg=" + this.showMsg + ", data=" + this.data + ", imageFsids=" + this.imageFsids + ", imageUrls=" + this.imageUrls + ", list=" + this.list + ", total=" + this.total + ", hasMore=" + this.hasMore + ")";
    }

    @Override
    public int hashCode() {
        // Combines the nine field hashes in declaration order with multiplier 31, using 0 for
        // null. It uses the same fields as equals, so equal objects always hash alike.
        int result = this.errno == null ? 0 : this.errno.hashCode();
        result = result * 31 + (this.errmsg == null ? 0 : this.errmsg.hashCode());
        result = result * 31 + (this.showMsg == null ? 0 : this.showMsg.hashCode());
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        result = result * 31 + (this.imageFsids == null ? 0 : this.imageFsids.hashCode());
        result = result * 31 + (this.imageUrls == null ? 0 : this.imageUrls.hashCode());
        result = result * 31 + (this.list == null ? 0 : this.list.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.hasMore == null ? 0 : this.hasMore.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all nine fields with null-safe equality. The lists compare element by element
        // through List.equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackEnvelope)) {
            return false;
        } else {
            FeedbackEnvelope envelope = (FeedbackEnvelope)other;
            if (!Intrinsics.areEqual(this.errno, envelope.errno)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errmsg, envelope.errmsg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showMsg, envelope.showMsg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, envelope.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageFsids, envelope.imageFsids)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrls, envelope.imageUrls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, envelope.list)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, envelope.total)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hasMore, envelope.hasMore);
            }
        }
    }

    /**
     * Stateless singleton that maps FeedbackEnvelope to and from any kotlinx.serialization format.
     * Its descriptor is built once, during class initialization.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            // The order of addElement calls fixes element indices 0 to 8, which are used as mask
            // bits, switch cases and writeSelf positions, so reordering them would shift all
            // three. The true flag marks each element optional, which lets decoding proceed when
            // keys are missing. Four names use snake_case spellings that differ from the field
            // names.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.setting.data.FeedbackEnvelope", INSTANCE, 9);
            generatedDescriptor.addElement("errno", true);
            generatedDescriptor.addElement("errmsg", true);
            generatedDescriptor.addElement("show_msg", true);
            generatedDescriptor.addElement("data", true);
            generatedDescriptor.addElement("image_fsids", true);
            generatedDescriptor.addElement("image_urls", true);
            generatedDescriptor.addElement("list", true);
            generatedDescriptor.addElement("total", true);
            generatedDescriptor.addElement("has_more", true);
            descriptor = generatedDescriptor;
            STABILITY = 8;
        }

        @Override
        public final FeedbackEnvelope deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            // Each beginStructure is paired with the endStructure further down, which the decoder
            // needs to finish the object.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = FeedbackEnvelope.getChildSerializers();
            // Some formats promise every element in index order. In that case each element is read
            // exactly once, without index lookups.
            boolean decodeSequentially = input.decodeSequentially();
            Integer errno = null;
            List list;
            Integer total;
            Boolean hasMore;
            FeedbackDataDto data;
            int mask;
            String showMsg;
            List imageUrls;
            List imageFsids;
            String errmsg;
            if (decodeSequentially) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // The previous value passed is null, since nothing has been read yet for this
                // element.
                errno = input.decodeNullableSerializableElement(descriptor, 0, intSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                showMsg = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                data = (FeedbackDataDto) input.decodeNullableSerializableElement(descriptor, 3,
                        FeedbackDataDto.Serializer.INSTANCE, null);
                imageFsids = (List) input.decodeNullableSerializableElement(descriptor, 4,
                        (DeserializationStrategy) childSerializers[4].getValue(), null);
                imageUrls = (List) input.decodeNullableSerializableElement(descriptor, 5,
                        (DeserializationStrategy) childSerializers[5].getValue(), null);
                list = (List) input.decodeNullableSerializableElement(descriptor, 6,
                        (DeserializationStrategy) childSerializers[6].getValue(), null);
                total = input.decodeNullableSerializableElement(descriptor, 7, intSerializer, null);
                hasMore = input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, null);
                // 511 is 0x1FF, the nine low bits, marking every element as present.
                mask = 511;
            } else {
                // Otherwise the decoder reports element indices in whatever order the input holds
                // them, until it returns -1 for the end of the object.
                boolean readMore = true;
                mask = 0;
                list = null;
                imageUrls = null;
                hasMore = null;
                total = null;
                imageFsids = null;
                data = null;
                errmsg = null;
                showMsg = null;
                while (readMore) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            readMore = false;
                            continue;
                        case 0:
                            // The value decoded so far goes in as the previous value, so a
                            // repeated key is decoded again with the earlier result available to
                            // the decoder.
                            errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE,
                                    errno);
                            // Recording the bit lets the constructor tell a key that was read from
                            // one that never appeared.
                            mask |= 1;
                            continue;
                        case 1:
                            errmsg = input.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, errmsg);
                            mask |= 2;
                            continue;
                        case 2:
                            showMsg = input.decodeNullableSerializableElement(descriptor, 2,
                                    StringSerializer.INSTANCE, showMsg);
                            mask |= 4;
                            continue;
                        case 3:
                            data = input.decodeNullableSerializableElement(descriptor, 3,
                                    FeedbackDataDto.Serializer.INSTANCE, data);
                            mask |= 8;
                            continue;
                        case 4:
                            imageFsids = input.decodeNullableSerializableElement(descriptor, 4,
                                    (DeserializationStrategy) childSerializers[4].getValue(), imageFsids);
                            mask |= 0x10;
                            continue;
                        case 5:
                            imageUrls = input.decodeNullableSerializableElement(descriptor, 5,
                                    (DeserializationStrategy) childSerializers[5].getValue(), imageUrls);
                            mask |= 0x20;
                            continue;
                        case 6:
                            list = input.decodeNullableSerializableElement(descriptor, 6,
                                    (DeserializationStrategy) childSerializers[6].getValue(), list);
                            mask |= 0x40;
                            continue;
                        case 7:
                            total = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE,
                                    total);
                            mask |= 0x80;
                            continue;
                        case 8:
                            hasMore = input.decodeNullableSerializableElement(descriptor, 8,
                                    BooleanSerializer.INSTANCE, hasMore);
                            mask |= 0x100;
                            continue;
                        default:
                            // Any index outside 0 to 8 coming from the decoder aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            // The marker is passed as null; the mask carries the presence information.
            return new FeedbackEnvelope(mask, errno, errmsg, showMsg, data, imageFsids, imageUrls, list, total, hasMore,
                    null);
        }

        /**
         * Opens the structure, lets writeSelf emit the elements, and then closes it; endStructure
         * must follow writeSelf.
         */
        public final void serialize(Encoder encoder, FeedbackEnvelope value) {
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FeedbackEnvelope.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = FeedbackEnvelope.getChildSerializers();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer errnoSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{errnoSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FeedbackDataDto.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue()),
                    BuiltinSerializersKt.getNullable((KSerializer) childSerializers[5].getValue()),
                    BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue()),
                    BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the interface. It casts and delegates, so a value of
            // another type fails with ClassCastException.
            serialize(encoder, (FeedbackEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // FeedbackEnvelope has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Gives access to the serializer; the marker constructor only delegates to the no-argument
     * one.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
