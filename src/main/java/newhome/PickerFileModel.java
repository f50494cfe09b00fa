/*
 * Describes one media item (identifier, display name, size in bytes, capture time in seconds,
 * kind, media details, live-photo flag, date details and a selection key) and maps it to and from
 * a nine-element kotlinx.serialization structure. The first five elements are required. The last
 * four are optional and, when absent, take defaults: a fresh PickerMediaInfo, false, the date
 * details derived from takenAtSeconds, and mediaId as the selection key. write leaves out optional
 * elements that equal those defaults, and the marker constructor rebuilds the same defaults from
 * the presence bits, so an item comes back equal after a round trip. The enum serializer for kind
 * is created lazily and shared through the serializers array.
 */
package newhome;

import androidx.compose.runtime.Immutable;

import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaKind;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@Immutable
public final class PickerFileModel implements Titled {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position; only index 4 (kind) holds a serializer that is not a fixed
     * singleton, so it is built on first use. PUBLICATION mode may let concurrent first callers
     * each run the factory, but only the first result is kept and returned to everyone.
     */
    public static final Lazy[] serializers = {null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createKindSerializer()), null, null, null, null};
    public final DateInfo dateInfo;
    public final String displayName;
    public final boolean isLivePhoto;
    public final PickerMediaKind kind;
    public final String mediaId;
    public final PickerMediaInfo mediaInfo;
    public final String selectId;
    public final long sizeBytes;
    public final long takenAtSeconds;

    /**
     * Builds an enum serializer over all PickerMediaKind constants, used for element 4 by write,
     * deserialize and childSerializers.
     */
    public static final KSerializer createKindSerializer() {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("cn.evterel.app.feature.common.picker.timeline.data.PickerMediaKind", PickerMediaKind.values());
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int bitmask;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (PickerFileModel) obj);
        }

        static {
            // The order of these calls fixes the indices that write, deserialize and
            // childSerializers use. true marks the four elements that may be missing because they
            // have defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.picker.timeline.data.PickerFileModel", INSTANCE, 9);
            serialDescriptor.addElement("mediaId", false);
            serialDescriptor.addElement("displayName", false);
            serialDescriptor.addElement("sizeBytes", false);
            serialDescriptor.addElement("takenAtSeconds", false);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("mediaInfo", true);
            serialDescriptor.addElement("isLivePhoto", true);
            serialDescriptor.addElement("dateInfo", true);
            serialDescriptor.addElement("selectId", true);
            descriptor = serialDescriptor;
            bitmask = 8;
        }

        public final void encodeValue(Encoder encoder, PickerFileModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2Beginstructure = encoder.beginStructure(structureDescriptor);
            write(value, compositeEncoder2Beginstructure, structureDescriptor);
            compositeEncoder2Beginstructure.endStructure(structureDescriptor);
        }

        @Override
        public final PickerFileModel deserialize(Decoder decoder) {
            String mediaId;
            String displayName;
            long lDecodeLongElement;
            long lDecodeLongElement2;
            DateInfo dateInfo;
            PickerMediaKind pickerMediaKind;
            int i;
            boolean zDecodeBooleanElement;
            PickerMediaInfo pickerMediaInfo;
            String selectId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2Beginstructure = decoder.beginStructure(structureDescriptor);
            Lazy[] serializers = PickerFileModel.getSerializers();
            // Sequential formats deliver every element in order, so all nine are read and i is set
            // to 511, the nine low bits. That tells the constructor every field was present and no
            // default applies.
            if (compositeDecoder2Beginstructure.decodeSequentially()) {
                mediaId = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                displayName = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 1);
                lDecodeLongElement = compositeDecoder2Beginstructure.decodeLongElement(structureDescriptor, 2);
                lDecodeLongElement2 = compositeDecoder2Beginstructure.decodeLongElement(structureDescriptor, 3);
                pickerMediaKind = (PickerMediaKind) compositeDecoder2Beginstructure.decodeSerializableElement(structureDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
                pickerMediaInfo = (PickerMediaInfo) compositeDecoder2Beginstructure.decodeSerializableElement(structureDescriptor, 5, PickerMediaInfo.PickerMediaInfoSerializer.INSTANCE, null);
                zDecodeBooleanElement = compositeDecoder2Beginstructure.decodeBooleanElement(structureDescriptor, 6);
                dateInfo = compositeDecoder2Beginstructure.decodeSerializableElement(structureDescriptor, 7, DateInfo.DateInfoSerializer.INSTANCE, null);
                selectId = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 8);
                i = 511;
            } else {
                // These start values only initialise locals; any field whose bit stays clear is
                // replaced by the constructor's default, not by these zeros and nulls.
                int decoding = 1;
                zDecodeBooleanElement = false;
                dateInfo = null;
                pickerMediaInfo = null;
                displayName = null;
                lDecodeLongElement = 0L;
                lDecodeLongElement2 = 0L;
                i = 0;
                pickerMediaKind = null;
                selectId = null;
                mediaId = null;
                while (decoding != 0) {
                    int elementIndex = compositeDecoder2Beginstructure.decodeElementIndex(structureDescriptor);
                    // Each case sets bit 1 << index, so case 4 sets 16 and case 8 sets 256. A
                    // repeated key overwrites the earlier value, and for the three object-valued
                    // elements the previous value is handed to the decoder as the old value.
                    switch (elementIndex) {
                        case -1:
                            decoding = 0;
                            break;
                        case 0:
                            mediaId = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                            i |= 1;
                            break;
                        case 1:
                            displayName = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            lDecodeLongElement = compositeDecoder2Beginstructure.decodeLongElement(structureDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            lDecodeLongElement2 = compositeDecoder2Beginstructure.decodeLongElement(structureDescriptor, 3);
                            i |= 8;
                            break;
                        case 4:
                            pickerMediaKind = compositeDecoder2Beginstructure.decodeSerializableElement(structureDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), pickerMediaKind);
                            i |= 16;
                            break;
                        case 5:
                            pickerMediaInfo = compositeDecoder2Beginstructure.decodeSerializableElement(structureDescriptor, 5, PickerMediaInfo.PickerMediaInfoSerializer.INSTANCE, pickerMediaInfo);
                            i |= 32;
                            break;
                        case 6:
                            zDecodeBooleanElement = compositeDecoder2Beginstructure.decodeBooleanElement(structureDescriptor, 6);
                            i |= 64;
                            break;
                        case 7:
                            dateInfo = compositeDecoder2Beginstructure.decodeSerializableElement(structureDescriptor, 7, DateInfo.DateInfoSerializer.INSTANCE, dateInfo);
                            i |= 128;
                            break;
                        case 8:
                            selectId = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 8);
                            i |= 256;
                            break;
                        default:
                            // An index outside 0..8 has no field in this descriptor and stops
                            // decoding.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            compositeDecoder2Beginstructure.endStructure(structureDescriptor);
            return new PickerFileModel(i, mediaId, displayName, lDecodeLongElement, lDecodeLongElement2, pickerMediaKind, pickerMediaInfo, zDecodeBooleanElement, dateInfo, selectId, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor's element order; slot 4 forces creation of the
            // lazy enum serializer.
            Lazy[] serializers = PickerFileModel.getSerializers();
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), PickerMediaInfo.PickerMediaInfoSerializer.INSTANCE, BooleanSerializer.INSTANCE, DateInfo.DateInfoSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Required elements 0 to 4 are always written. Each optional element is written only when the
     * format asks for defaults or when its value differs from the one the marker constructor would
     * substitute, so an omitted element decodes back to an equal value.
     */
    public static final void write(PickerFileModel pickerFileModel, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        Lazy[] lazyValueArr = serializers;
        compositeEncoder2.encodeStringElement(structureDescriptor, 0, pickerFileModel.mediaId);
        compositeEncoder2.encodeStringElement(structureDescriptor, 1, pickerFileModel.displayName);
        compositeEncoder2.encodeLongElement(structureDescriptor, 2, pickerFileModel.sizeBytes);
        compositeEncoder2.encodeLongElement(structureDescriptor, 3, pickerFileModel.takenAtSeconds);
        compositeEncoder2.encodeSerializableElement(structureDescriptor, 4, (SerializationStrategy) lazyValueArr[4].getValue(), pickerFileModel.kind);
        // Compared with a fresh default PickerMediaInfo, which is the same value the constructors
        // put in place when the element is missing.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 5) || !Intrinsics.areEqual(pickerFileModel.mediaInfo, new PickerMediaInfo(0L, 0, 0, 7, null))) {
            compositeEncoder2.encodeSerializableElement(structureDescriptor, 5, PickerMediaInfo.PickerMediaInfoSerializer.INSTANCE, pickerFileModel.mediaInfo);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 6) || pickerFileModel.isLivePhoto) {
            compositeEncoder2.encodeBooleanElement(structureDescriptor, 6, pickerFileModel.isLivePhoto);
        }
        // The default date depends on takenAtSeconds, which is always written, so a reader can
        // rebuild it. For example, a dateInfo equal to DateInfoFactory.create(takenAtSeconds) is
        // skipped unless defaults are forced.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 7) || !Intrinsics.areEqual(pickerFileModel.dateInfo, DateInfoFactory.create(pickerFileModel.takenAtSeconds))) {
            compositeEncoder2.encodeSerializableElement(structureDescriptor, 7, DateInfo.DateInfoSerializer.INSTANCE, pickerFileModel.dateInfo);
        }
        // getTitle returns selectId. When it equals mediaId the element is left out, and decoding
        // restores it from mediaId.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 8) || !Intrinsics.areEqual(pickerFileModel.getTitle(), pickerFileModel.mediaId)) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 8, pickerFileModel.getTitle());
        }
    }

    /**
     * Satisfies Titled with the selection key, which equals mediaId unless a different key was
     * supplied.
     */
    @Override
    public String getTitle() {
        return this.selectId;
    }

    public final DateInfo getDateInfo() {
        return this.dateInfo;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final PickerMediaKind getKind() {
        return this.kind;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final PickerMediaInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final long getTakenAtSeconds() {
        return this.takenAtSeconds;
    }

    public final boolean isLivePhoto() {
        return this.isLivePhoto;
    }

    @Override
    public String toString() {
        return "PickerFileModel(mediaId=" + this.mediaId + ", displayName=" + this.displayName + ", sizeBytes=" + this.sizeBytes + ", takenAtSeconds=" + this.takenAtSeconds + ", kind=" + this.kind + ", mediaInfo=" + this.mediaInfo + ", isLivePhoto=" + this.isLivePhoto + ", dateInfo=" + this.dateInfo + ", selectId=" + this.selectId + ")";
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in declaration order with the usual multiplier of 31, so objects
        // that are equal under equals also hash alike.
        return (((((((((((((((this.mediaId.hashCode() * 31) + this.displayName.hashCode()) * 31) + Long.hashCode(this.sizeBytes)) * 31) + Long.hashCode(this.takenAtSeconds)) * 31) + this.kind.hashCode()) * 31) + this.mediaInfo.hashCode()) * 31) + Boolean.hashCode(this.isLivePhoto)) * 31) + this.dateInfo.hashCode()) * 31) + this.selectId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerFileModel)) {
            return false;
        }
        PickerFileModel pickerFileModel = (PickerFileModel) other;
        // kind is compared by reference, which is enough for enum constants; every other reference
        // field is compared by value.
        if (!Intrinsics.areEqual(this.mediaId, pickerFileModel.mediaId) || !Intrinsics.areEqual(this.displayName, pickerFileModel.displayName) || this.sizeBytes != pickerFileModel.sizeBytes || this.takenAtSeconds != pickerFileModel.takenAtSeconds || this.kind != pickerFileModel.kind || !Intrinsics.areEqual(this.mediaInfo, pickerFileModel.mediaInfo) || this.isLivePhoto != pickerFileModel.isLivePhoto || !Intrinsics.areEqual(this.dateInfo, pickerFileModel.dateInfo) || !Intrinsics.areEqual(this.selectId, pickerFileModel.selectId)) {
            return false;
        }
        return true;
    }

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public PickerFileModel(int seen, String mediaId, String displayName, long sizeBytes, long takenAtSeconds, PickerMediaKind kind, PickerMediaInfo mediaInfo, boolean isLivePhoto, DateInfo dateInfo, String selectId, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 covers bits 0 to 4, the required elements. Example: seen 95 (31 | 64) passes and
        // takes only isLivePhoto from the input among the optionals; seen 29 lacks displayName's
        // bit 2, and because 29 & 31 = 29, a missing-field error is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, Serializer.INSTANCE.getDescriptor());
        }
        this.mediaId = mediaId;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.takenAtSeconds = takenAtSeconds;
        this.kind = kind;
        // Each optional field checks its own bit and falls back to the same default that the
        // defaults-mask constructor and write use.
        if ((seen & 32) == 0) {
            this.mediaInfo = new PickerMediaInfo(0L, 0, 0, 7, null);
        } else {
            this.mediaInfo = mediaInfo;
        }
        this.isLivePhoto = (seen & 64) == 0 ? false : isLivePhoto;
        // Uses the takenAtSeconds argument, so a defaulted date always matches the decoded capture
        // time.
        this.dateInfo = (seen & 128) == 0 ? DateInfoFactory.create(takenAtSeconds) : dateInfo;
        if ((seen & 256) == 0) {
            this.selectId = mediaId;
        } else {
            this.selectId = selectId;
        }
    }

    // Bits of mask mark the optional arguments that take their default value.
    public PickerFileModel(String mediaId, String displayName, long sizeBytes, long takenAtSeconds, PickerMediaKind kind, PickerMediaInfo mediaInfo, boolean isLivePhoto, DateInfo dateInfo, String selectId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask bits sit in the same positions as the serializer's presence bits but with the
        // opposite sense, and the required arguments ignore mask. Example: mask 288 (32 | 256)
        // gives the default mediaInfo and selectId = mediaId while keeping the passed isLivePhoto
        // and dateInfo.
        this(mediaId, displayName, sizeBytes, takenAtSeconds, kind, (mask & 32) != 0 ? new PickerMediaInfo(0L, 0, 0, 7, null) : mediaInfo, (mask & 64) != 0 ? false : isLivePhoto, (mask & 128) != 0 ? DateInfoFactory.create(takenAtSeconds) : dateInfo, (mask & 256) != 0 ? mediaId : selectId);
    }

    public PickerFileModel(String mediaId, String displayName, long sizeBytes, long takenAtSeconds, PickerMediaKind kind, PickerMediaInfo mediaInfo, boolean isLivePhoto, DateInfo dateInfo, String selectId) {
        // Every reference argument is checked before any field is assigned, so a null fails
        // construction outright.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        Intrinsics.checkNotNullParameter(dateInfo, "dateInfo");
        Intrinsics.checkNotNullParameter(selectId, "selectId");
        this.mediaId = mediaId;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.takenAtSeconds = takenAtSeconds;
        this.kind = kind;
        this.mediaInfo = mediaInfo;
        this.isLivePhoto = isLivePhoto;
        this.dateInfo = dateInfo;
        this.selectId = selectId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Gives callers the shared Serializer singleton.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
