/*
 * Models a response with an optional error number, two message strings and optional copy data. It
 * comes with its kotlinx.serialization serializer and a helper that turns the returned items into
 * a path-to-number map. Decoding records which of the four elements were present in a bitmask that
 * the synthetic constructor uses to fill defaults, and encoding through write$Self omits values
 * still at those defaults. The descriptor's element indexes 0 to 3 (errno, show_msg, errmsg, data)
 * are shared by childSerializers, deserialize and write$Self, so all three must keep the same
 * order.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Four read-only fields. When absent from input, errno and data default to null and both messages
 * default to the empty string.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class NetdiskSyncCopyResponse implements BaseApiResponse {
    /**
     * Companion.serializer hands out the single generated serializer instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public final Integer errno;
    public final String showMsg;
    public final String errMsg;
    public final NetdiskSyncCopyData data;


    /**
     * Bits 0 to 3 of the first argument say whether errno, showMsg, errMsg and data were present.
     * Example: mask 5 keeps the given errno and errMsg but sets showMsg to "" and data to null,
     * whatever was passed for them.
     */
    public NetdiskSyncCopyResponse(int i, Integer num, String str, String str2, NetdiskSyncCopyData netdiskSyncCopyData, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = num;
        }
        if ((i & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = str;
        }
        if ((i & 4) == 0) {
            this.errMsg = "";
        } else {
            this.errMsg = str2;
        }
        if ((i & 8) == 0) {
            this.data = null;
        } else {
            this.data = netdiskSyncCopyData;
        }
    }

    public static final class NetdiskSyncCopyResponseSerializer implements GeneratedSerializer {
        public static final NetdiskSyncCopyResponseSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            NetdiskSyncCopyResponseSerializer netdiskSyncCopyResponseSerializer = new NetdiskSyncCopyResponseSerializer();
            INSTANCE = netdiskSyncCopyResponseSerializer;
            // Each element is added as optional, which lets its key be absent. The keys show_msg
            // and errmsg differ from the field names, and the serial name differs from the class
            // name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditNetdiskSyncCopyResponse", netdiskSyncCopyResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the element indexes; the two message serializers are non-nullable,
            // while errno and data accept null.
            KSerializer nullableErrnoSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer nullableDataSerializer = BuiltinSerializersKt.getNullable(NetdiskSyncCopyData.NetdiskSyncCopyDataSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableErrnoSerializer, stringSerializer, stringSerializer, nullableDataSerializer};
        }

        @Override
        public NetdiskSyncCopyResponse deserialize(Decoder decoder) {
            int i;
            Integer errno = null;
            String showMsg;
            String errMsg;
            NetdiskSyncCopyData data;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // In sequential mode the format supplies every element in index order, so all four are
            // read once and the mask is set to 15, marking each as present.
            if (compositeDecoder.decodeSequentially()) {
                errno = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                showMsg = compositeDecoder.decodeStringElement(descriptor2, 1);
                errMsg = compositeDecoder.decodeStringElement(descriptor2, 2);
                data = (NetdiskSyncCopyData) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, NetdiskSyncCopyData.NetdiskSyncCopyDataSerializer.INSTANCE, null);
                i = 15;
            } else {
                boolean z = true;
                int i2 = 0;
                showMsg = null;
                errMsg = null;
                data = null;
                // Reads elements in whatever order the input gives until decodeElementIndex
                // returns -1. Each read sets its bit, and a repeated key overwrites; the nullable
                // elements also receive their previous value.
                while (z) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                    if (elementIndex == -1) {
                        z = false;
                    } else if (elementIndex == 0) {
                        errno = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, errno);
                        i2 |= 1;
                    } else if (elementIndex == 1) {
                        showMsg = compositeDecoder.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (elementIndex == 2) {
                        errMsg = compositeDecoder.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    } else {
                        if (elementIndex != 3) {
                            // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                        }
                        data = (NetdiskSyncCopyData) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, NetdiskSyncCopyData.NetdiskSyncCopyDataSerializer.INSTANCE, data);
                        i2 |= 8;
                    }
                }
                i = i2;
            }
            // The structure is closed before the object is built from the collected values and
            // mask.
            compositeDecoder.endStructure(descriptor2);
            return new NetdiskSyncCopyResponse(i, errno, showMsg, errMsg, data, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, as this type has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public final void serialize(Encoder encoder, NetdiskSyncCopyResponse value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Field writing lives in write$Self, wrapped between beginStructure and endStructure.
            NetdiskSyncCopyResponse.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; anything other than a NetdiskSyncCopyResponse fails the cast.
            serialize(encoder, (NetdiskSyncCopyResponse) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return NetdiskSyncCopyResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults.
    public static final void write$Self(NetdiskSyncCopyResponse netdiskSyncCopyResponse, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // Example: errno null, showMsg "ok", errMsg "" and data null write only show_msg. If the
        // format asks for defaults, all four are written.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || netdiskSyncCopyResponse.getErrno() != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 0, IntSerializer.INSTANCE, netdiskSyncCopyResponse.getErrno());
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(netdiskSyncCopyResponse.getShowMsgOrEmpty(), "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 1, netdiskSyncCopyResponse.getShowMsgOrEmpty());
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(netdiskSyncCopyResponse.getErrMsgOrEmpty(), "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 2, netdiskSyncCopyResponse.getErrMsgOrEmpty());
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 3) || netdiskSyncCopyResponse.data != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 3, NetdiskSyncCopyData.NetdiskSyncCopyDataSerializer.INSTANCE, netdiskSyncCopyResponse.data);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    /**
     * Returns the stored field unchanged; the empty default comes from the constructor when errmsg
     * is absent.
     */
    public final String getErrMsgOrEmpty() {
        return this.errMsg;
    }

    public final String getShowMsgOrEmpty() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetdiskSyncCopyResponse)) {
            return false;
        }
        NetdiskSyncCopyResponse other = (NetdiskSyncCopyResponse) o;
        // Compares all four fields with null-tolerant areEqual.
        if (!Intrinsics.areEqual(errno, other.errno)) {
            return false;
        }
        if (!Intrinsics.areEqual(showMsg, other.showMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(errMsg, other.errMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    // Maps each returned path to its parsed value; if no entry carries a path, pairs the values with fromPaths by position.
    public final Map buildSizeMap(List fromPaths) {
        NetdiskSyncCopyData netdiskSyncCopyData = this.data;
        // Missing data and a missing item list both behave as an empty list.
        List items = netdiskSyncCopyData != null ? netdiskSyncCopyData.getItems() : null;
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        Iterable iterable = items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            NetdiskSyncCopyItem item = (NetdiskSyncCopyItem) obj;
            String path = item.getPath();
            // A blank path counts as no path, so that item yields no entry in this first pass.
            if (TextHelpers.isBlank(path)) {
                path = null;
            }
            Pair pair = null;
            Long parsed;
            // Both a usable path and a non-null parsed value are needed; an item missing either is
            // dropped.
            if (path != null && (parsed = LongValueUtil.parsePositiveLong(item.getRawValue())) != null) {
                pair = TuplesKt.to(path, parsed);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // With duplicate paths the later item's value wins.
        Map map = kotlin.collections.MapsKt.toMap(arrayList);
        // One path-keyed entry is enough to skip the fallback, even when other items had no path.
        if (!map.isEmpty()) {
            return map;
        }
        // The fallback needs the counts to match exactly: 3 source paths and 2 items give an empty
        // map, as does an empty item list. fromPaths is only read when items is non-empty.
        if (items.isEmpty() || items.size() != fromPaths.size()) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        // Pairs by position, fromPaths[0] with items[0] and so on. Example: paths ["/a","/b"] with
        // raw values parsing to 10 and null give {"/a"=10}.
        List zipped = CollectionsKt.zip(fromPaths, items);
        ArrayList arrayList2 = new ArrayList();
        for (Pair pair : (Iterable<Pair>) zipped) {
            String str = (String) pair.component1();
            Long parsed2 = LongValueUtil.parsePositiveLong(((NetdiskSyncCopyItem) pair.component2()).getRawValue());
            Pair pair2 = parsed2 != null ? TuplesKt.to(str, Long.valueOf(parsed2.longValue())) : null;
            if (pair2 != null) {
                arrayList2.add(pair2);
            }
        }
        return kotlin.collections.MapsKt.toMap(arrayList2);
    }

    @Override
    public int hashCode() {
        Integer num = this.errno;
        // errno and data hash to 0 when null, while the two strings are dereferenced and must be
        // non-null.
        int result = (((num == null ? 0 : num.hashCode()) * 31 + showMsg.hashCode()) * 31 + errMsg.hashCode()) * 31;
        NetdiskSyncCopyData netdiskSyncCopyData = this.data;
        return result + (netdiskSyncCopyData != null ? netdiskSyncCopyData.hashCode() : 0);
    }

    public String toString() {
        // Prints the name EditNetdiskSyncCopyResponse, matching the end of the descriptor's serial
        // name rather than this class's name.
        return "EditNetdiskSyncCopyResponse(errno=" + this.errno + ", showMsg=" + this.showMsg + ", errMsg=" + this.errMsg + ", data=" + this.data + ")";
    }
}
