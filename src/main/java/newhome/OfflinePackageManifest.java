/*
 * Models an offline package manifest read with kotlinx.serialization: an optional name, a list of
 * OfflineFileInfo entries and a version kept as a raw JSON primitive. The nested
 * OfflinePackageManifestSerializer decodes elements by index into locals and records which ones
 * appeared in a bit mask. It hands both to the mask constructor, which fills absent fields with
 * defaults. Encoding goes through write$Self, which skips fields still at their default unless the
 * format asks for defaults. getVersionCode turns the version primitive into an Integer when its
 * text is a whole number.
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
import kotlin.text.StringsKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class OfflinePackageManifest {

    /**
     * serializer() returns the single OfflinePackageManifestSerializer instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    // Only the "files" element needs a lazily created serializer.
    public static final Lazy[] $childSerializers;

    public final String name;

    public final List<OfflineFileInfo> files;

    public final JsonPrimitive version;

    static {
        $stable = 8;
        // Slots 0 and 2 stay null because name and version use fixed serializers. Slot 1 builds
        // the list serializer on first use, and PUBLICATION mode lets racing threads each compute
        // it while only one result is kept.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_()), null};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return OfflinePackageManifestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    // Deserialization constructor: bits of seenMask mark which fields were present.
    public OfflinePackageManifest(int seenMask, String str, List list, JsonPrimitive fsTaskStatus, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is name, bit 2 is files and bit 4 is version. For example, seenMask 2 gives a null
        // name, the decoded list and a null version.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((seenMask & 2) == 0) {
            // An absent files key becomes an empty list rather than null.
            this.files = CollectionsKt.emptyList();
        } else {
            this.files = list;
        }
        if ((seenMask & 4) == 0) {
            this.version = null;
        } else {
            this.version = fsTaskStatus;
        }
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        // Wraps the OfflineFileInfo element serializer so the whole files array decodes as an
        // ArrayList.
        return new ArrayListSerializer(OfflineFileInfo.OfflineFileSerializer.INSTANCE);
    }

    public static final Lazy[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    /**
     * Writes the elements in descriptor order 0, 1, 2. Each one is written when
     * shouldEncodeElementDefault reports that defaults are wanted or when the value differs from
     * its default.
     */
    public static final void write$Self(OfflinePackageManifest offlinePackageManifest, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        Lazy[] serializers = OfflinePackageManifest.$childSerializers;
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || offlinePackageManifest.name != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, offlinePackageManifest.name);
        }
        // Any empty list equals emptyList(), so an empty files list is left out unless defaults
        // are encoded.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(offlinePackageManifest.files, CollectionsKt.emptyList())) {
            // Reads lazy slot 1, which is why $childSerializers must hold the list serializer at
            // that index.
            compositeEncoder2.encodeSerializableElement(structureDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), offlinePackageManifest.files);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 2) || offlinePackageManifest.version != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, offlinePackageManifest.version);
        }
    }

    public final List<OfflineFileInfo> getFiles() {
        return this.files;
    }

    /**
     * Returns null when version is absent, JSON null, or its trimmed content is not an integer.
     * For example, the number 42 or the string " 42 " gives 42, while "4.2" or "v4" gives null.
     */
    public final Integer getVersionCode() {
        String strStringValue;
        String string2;
        JsonPrimitive fsTaskStatus = this.version;
        if (fsTaskStatus != null && (strStringValue = kotlinx.serialization.json.JsonElementKt.getContentOrNull(fsTaskStatus)) != null && (string2 = StringsKt.trim(strStringValue).toString()) != null) {
            return StringsKt.toIntOrNull(string2);
        }
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflinePackageManifest)) {
            return false;
        }
        OfflinePackageManifest offlinePackageManifest = (OfflinePackageManifest) other;
        return Intrinsics.areEqual(this.name, offlinePackageManifest.name) && Intrinsics.areEqual(this.files, offlinePackageManifest.files) && Intrinsics.areEqual(this.version, offlinePackageManifest.version);
    }

    public int hashCode() {
        String str = this.name;
        // Combines name, files and version with the 31 multiplier, with a null name or version
        // counting as 0, matching equals over the same three fields.
        int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.files.hashCode()) * 31;
        JsonPrimitive fsTaskStatus = this.version;
        return iHashCode + (fsTaskStatus != null ? fsTaskStatus.hashCode() : 0);
    }

    public String toString() {
        return "OfflinePackageManifest(name=" + this.name + ", files=" + this.files + ", version=" + this.version + ')';
    }

    public static final class OfflinePackageManifestSerializer implements GeneratedSerializer {

        public static final OfflinePackageManifestSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            OfflinePackageManifestSerializer offlinePackageManifestSerializer = new OfflinePackageManifestSerializer();
            INSTANCE = offlinePackageManifestSerializer;

            // addElement with true marks each of the three elements optional, so input missing any
            // of them still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.offlineget.OfflinePackageManifest", offlinePackageManifestSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("files", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        /**
         * Opens a structure, lets write$Self write the elements and then closes it; endStructure
         * must come after the writes.
         */
        public final void encodeValue(Encoder encoder, OfflinePackageManifest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder structureBegin = encoder.beginStructure(descriptor);
            OfflinePackageManifest.write$Self(value, structureBegin, descriptor);
            structureBegin.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = OfflinePackageManifest.access$get$childSerializers$cp();
            // The nullable wrappers let name and version carry null, and files uses the shared
            // lazy list serializer from slot 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[1].getValue(), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OfflinePackageManifest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = OfflinePackageManifest.access$get$childSerializers$cp();
            // A sequential decoder supplies every element in order, so the three reads happen
            // without index lookups and seenMask becomes 7, marking every field present.
            boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
            JsonPrimitive fsTaskStatus = null;
            String str = null;
            List list = null;
            int seenMask = 0;
            if (zDecodeSequentially) {
                str = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                fsTaskStatus = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, null);
                seenMask = 7;
            } else {
                boolean loop = true;
                while (loop) {
                    // Returns the index of the next element present in the input, or -1 at the end
                    // of the object, which stops the loop.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        // If the key repeats, it is decoded again, with the value read so far
                        // passed as the previous value.
                        str = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        seenMask |= 1;
                    } else if (index == 1) {
                        list = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), list);
                        seenMask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        fsTaskStatus = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, fsTaskStatus);
                        seenMask |= 4;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The mask tells the constructor which fields to take from the input and which to
            // default.
            return new OfflinePackageManifest(seenMask, str, list, fsTaskStatus, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serialize entry point to encodeValue; a value of another type
            // fails the cast.
            encodeValue(encoder, (OfflinePackageManifest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
