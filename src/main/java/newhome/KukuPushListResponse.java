/*
 * Represents a push-list response decoded with kotlinx.serialization from five optional keys:
 * errno, server_time, show_msg, list and data. The list holds PushMessage entries and data is a
 * nested KukuPushListData. Decoding sets one seen bit per key, and the synthetic constructor fills
 * each unseen field with its default, null or an empty list, so no key is required. Encoding
 * through write skips a field that holds its default unless the format asks for defaults. The list
 * serializer is built lazily and shared through SERIALIZERS, and getResolvedList chooses which
 * list to return.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Element indices follow the descriptor, not the field order: 0 errno, 1 server_time, 2 show_msg,
 * 3 list, 4 data.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class KukuPushListResponse {
    public static final KukuPushListResponseCompanion Companion = new KukuPushListResponseCompanion(null);
    public static final int STATIC_SIZE = 8;
    /**
     * Indexed by element. Only slot 3 holds a value, the lazily built list serializer; the other
     * slots are null.
     */
    public static final Lazy<KSerializer<Object>>[] SERIALIZERS;
    public final Integer errno;
    /**
     * Set to an empty list rather than null when the list key is absent.
     */
    public final List<PushMessage> list;
    public final KukuPushListData data;
    public final String showMsg;
    public final Long serverTime;

    public static final class KukuPushListResponseSerializer implements GeneratedSerializer {
        public static final KukuPushListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STATIC_SIZE = 8;

        static {
            KukuPushListResponseSerializer instance = new KukuPushListResponseSerializer();
            INSTANCE = instance;
            // Each element is added with true for optional, so a missing key is not an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.shared.kukupush.KukuPushListResponse", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("server_time", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The list serializer comes from the shared lazy slot and is the only child not
            // wrapped with getNullable; the other four accept null.
            Lazy<KSerializer<Object>> lazyValue = KukuPushListResponse.getSerializers()[3];
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), lazyValue.getValue(), BuiltinSerializersKt.getNullable(KukuPushListData.PushListDataSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KukuPushListResponse deserialize(Decoder decoder) {
            int seen;
            String showMsg;
            Integer errno;
            KukuPushListData data;
            Long serverTime;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Fetched once so both decoding paths use the same lazy list serializer.
            Lazy<KSerializer<Object>>[] serializers = KukuPushListResponse.getSerializers();
            if (compositeDecoder.decodeSequentially()) {
                // In-order decoding reads all five elements with no previous value and marks every
                // bit as seen, so no defaults apply.
                Integer decodedErrno = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
                Long decodedServerTime = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, null);
                String decodedShowMsg = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                List decodedList = (List) compositeDecoder.decodeSerializableElement(serialDesc, 3, serializers[3].getValue(), null);
                data = (KukuPushListData) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, KukuPushListData.PushListDataSerializer.INSTANCE, null);
                seen = 31;
                errno = decodedErrno;
                serverTime = decodedServerTime;
                showMsg = decodedShowMsg;
                list = decodedList;
            } else {
                String currentShowMsg = null;
                Long currentServerTime = null;
                List currentList = null;
                KukuPushListData currentData = null;
                Integer currentErrno = null;
                boolean reading = true;
                int currentSeen = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Each element is decoded with the value read so far passed as its
                        // previous value, so a repeated key is handed the earlier result. Index i
                        // sets bit 1 << i.
                        currentErrno = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, currentErrno);
                        currentSeen |= 1;
                    } else if (index == 1) {
                        currentServerTime = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, currentServerTime);
                        currentSeen |= 2;
                    } else if (index == 2) {
                        currentShowMsg = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, currentShowMsg);
                        currentSeen |= 4;
                    } else if (index == 3) {
                        currentList = (List) compositeDecoder.decodeSerializableElement(serialDesc, 3, serializers[3].getValue(), currentList);
                        currentSeen |= 8;
                    } else {
                        // Any index beyond 4 is rejected with UnknownFieldException.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        currentData = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, KukuPushListData.PushListDataSerializer.INSTANCE, currentData);
                        currentSeen |= 16;
                    }
                }
                seen = currentSeen;
                showMsg = currentShowMsg;
                errno = currentErrno;
                data = currentData;
                serverTime = currentServerTime;
                list = currentList;
            }
            // The structure is closed before the constructor applies defaults.
            compositeDecoder.endStructure(serialDesc);
            return new KukuPushListResponse(seen, errno, serverTime, showMsg, list, data, (SerializationConstructorMarker) null);
        }

        public final void serializeValue(Encoder encoder, KukuPushListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            KukuPushListResponse.write(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (KukuPushListResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // seen is the bit mask of the fields that were decoded; absent ones take their defaults
    public KukuPushListResponse(int seen, Integer errno, Long serverTime, String showMsg, List list, KukuPushListData data, SerializationConstructorMarker serializationConstructorMarker) {
        // No bit is required here. For example, seen = 8 (only list present) leaves errno,
        // serverTime, showMsg and data null and keeps the decoded list.
        this.errno = (seen & 1) == 0 ? null : errno;
        if ((seen & 2) == 0) {
            this.serverTime = null;
        } else {
            this.serverTime = serverTime;
        }
        if ((seen & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        // An absent list becomes an empty list, which write later treats as the default and may
        // omit.
        this.list = (seen & 8) == 0 ? CollectionsKt.emptyList() : list;
        if ((seen & 16) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Serializes the list as an ArrayList of PushMessage through that type's generated serializer.
     */
    public static final KSerializer createListSerializer() {
        return new ArrayListSerializer(PushMessage.PushMessageSerializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return SERIALIZERS;
    }

    /**
     * Each element is written only when the format wants defaults or the value differs from its
     * default: null, or an empty list for element 3. For example, a response with errno 0 and all
     * other fields at default writes just errno when defaults are not requested.
     */
    public static final void write(KukuPushListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy<KSerializer<Object>>[] serializers = SERIALIZERS;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.serverTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.serverTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
        }
        // Any empty list equals emptyList(), so an empty ArrayList is also treated as the default.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 3, serializers[3].getValue(), self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, KukuPushListData.PushListDataSerializer.INSTANCE, self.data);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    // Prefers the list nested in data when it is present and not empty
    public final List<PushMessage> getResolvedList() {
        List list;
        KukuPushListData kukuPushListData = this.data;
        // A null data, a null nested list and an empty nested list all fall back to this.list.
        return (kukuPushListData == null || (list = kukuPushListData.getList()) == null || list.isEmpty()) ? this.list : list;
    }

    public final Long getServerTime() {
        return this.serverTime;
    }

    @Override
    public String toString() {
        return "KukuPushListResponse(errno=" + this.errno + ", serverTime=" + this.serverTime + ", showMsg=" + this.showMsg + ", list=" + this.list + ", data=" + this.data + ")";
    }

    public static final class KukuPushListResponseCompanion {
        public KukuPushListResponseCompanion() {
        }

        public KukuPushListResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton generated serializer for this class.
         */
        public final KSerializer<KukuPushListResponse> serializer() {
            return KukuPushListResponseSerializer.INSTANCE;
        }
    }

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets concurrent first readers each run the factory, but all of them
        // then see the same published serializer.
        SERIALIZERS = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> KukuPushListResponse.createListSerializer()), null};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuPushListResponse)) {
            return false;
        }
        KukuPushListResponse that = (KukuPushListResponse) other;
        // Equality covers all five fields, with null-aware comparison for the nullable ones.
        return Intrinsics.areEqual(this.errno, that.errno) && Intrinsics.areEqual(this.serverTime, that.serverTime) && Intrinsics.areEqual(this.showMsg, that.showMsg) && Intrinsics.areEqual(this.list, that.list) && Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Null fields contribute 0. Fields fold with multiplier 31 in the order errno, serverTime,
        // showMsg, list, data, covering the same fields as equals.
        int hash = (errno == null ? 0 : errno.hashCode()) * 31;
        Long serverTime = this.serverTime;
        int withServerTime = (hash + (serverTime == null ? 0 : serverTime.hashCode())) * 31;
        String showMsg = this.showMsg;
        int withList = (((withServerTime + (showMsg == null ? 0 : showMsg.hashCode())) * 31) + this.list.hashCode()) * 31;
        KukuPushListData kukuPushListData = this.data;
        return withList + (kukuPushListData != null ? kukuPushListData.hashCode() : 0);
    }
}
