/*
 * Holds the arguments for an image and video preview as an immutable value of nine fields, with a
 * kotlinx.serialization serializer so the value can be written to and read from any format that
 * library supports. Encoding goes from ImageVideoPreviewArgsSerializer.encodeValue into the static
 * write method, which leaves out each field still at its default unless the format asks for
 * defaults. Decoding reads elements into locals and records each one it sees as a bit in a
 * nine-bit mask. The mask constructor then gives every unseen field the same default that write
 * compares against. The serializers for the two list fields are built lazily and shared through
 * the static childSerializers array, which both directions index by element position.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class ImageVideoPreviewArgs {

    /**
     * The single Companion, whose serializer() returns the serializer singleton; the marker
     * argument passed here is ignored by its constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * Indexed by element position 0 to 8. Only slots 4 and 8, the two list fields, hold Lazy
     * values and every other slot is null, so callers must call getValue only on those two
     * indexes.
     */
    public static final Lazy[] childSerializers;
    public final String fsid;
    /**
     * Defaults to an empty list when absent from decoded input or masked in the defaulting
     * constructor.
     */
    public final List<ImageVideoPreviewItem> items;
    public final ImageVideoPreviewCursor nextCursor;
    /**
     * Defaults to a cursor built as new ImageVideoPreviewCursor(null, false, 3, null), as does
     * nextCursor.
     */
    public final ImageVideoPreviewCursor previousCursor;
    public final List<String> queryFsids;
    public final String sessionId;
    public final String messageId;
    public final boolean isQuery;
    /**
     * Defaults to 0 when absent from decoded input.
     */
    public final int initialIndex;

    public final String getSessionId() {
        return sessionId;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final int getInitialIndex() {
        return initialIndex;
    }

    public final List<ImageVideoPreviewItem> getItems() {
        return items;
    }

    public final List<String> getQueryFsids() {
        return queryFsids;
    }

    public final ImageVideoPreviewCursor getPreviousCursor() {
        return previousCursor;
    }

    public final ImageVideoPreviewCursor getNextCursor() {
        return nextCursor;
    }

    public final boolean isQuery() {
        return isQuery;
    }

    public final String getFsid() {
        return fsid;
    }

    /**
     * Throws through checkNotNullParameter, naming the parameter, if any reference argument is
     * null; initialIndex and isQuery are primitives and need no check. The lists are stored as
     * passed, not copied here.
     */
    public ImageVideoPreviewArgs(String sessionId,
            String messageId,
            String fsid,
            int initialIndex,
            List<ImageVideoPreviewItem> items,
            ImageVideoPreviewCursor previousCursor,
            ImageVideoPreviewCursor nextCursor,
            boolean isQuery,
            List<String> queryFsids) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(previousCursor, "previousCursor");
        Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
        Intrinsics.checkNotNullParameter(queryFsids, "queryFsids");
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.fsid = fsid;
        this.initialIndex = initialIndex;
        this.items = items;
        this.previousCursor = previousCursor;
        this.nextCursor = nextCursor;
        this.isQuery = isQuery;
        this.queryFsids = queryFsids;
    }

    /**
     * Serializer registered through Companion.serializer(); it maps the nine fields to element
     * positions 0 to 8 in declaration order of the descriptor, not of the Java fields.
     */
    public static final class ImageVideoPreviewArgsSerializer implements GeneratedSerializer {
        /**
         * INSTANCE must be assigned before the static block below runs, because the descriptor is
         * built with it; Java runs static initializers in text order, so moving this line after
         * the block would hand the descriptor a null.
         */
        public static final ImageVideoPreviewArgsSerializer INSTANCE = new ImageVideoPreviewArgsSerializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The count 9 must agree with the nine addElement calls, the nine slots of
            // childSerializers(), and the nine mask bits used in deserialize. Passing true to
            // addElement marks each element optional, so input may leave any field out.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor(
                    "cn.evterel.app.feature.common.navigation.contract.ImageVideoPreviewArgs", INSTANCE, 9);
            classDescriptor.addElement("sessionId", true);
            classDescriptor.addElement("messageId", true);
            classDescriptor.addElement("fsid", true);
            classDescriptor.addElement("initialIndex", true);
            classDescriptor.addElement("items", true);
            classDescriptor.addElement("previousCursor", true);
            classDescriptor.addElement("nextCursor", true);
            classDescriptor.addElement("isQuery", true);
            classDescriptor.addElement("queryFsids", true);
            descriptor = classDescriptor;
        }

        public final void encodeValue(Encoder encoder, ImageVideoPreviewArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // write must run between beginStructure and endStructure; the returned
            // CompositeEncoder is only valid for that span.
            CompositeEncoder output = encoder.beginStructure(desc);
            ImageVideoPreviewArgs.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 4 and 8 come from the shared lazy array so each list serializer is built at
            // most once and reused; the other slots use fixed singletons.
            Lazy[] lazyValueArr = ImageVideoPreviewArgs.getChildSerializers();
            KSerializer[] kSerializerArr = new KSerializer[9];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            kSerializerArr[1] = StringSerializer.INSTANCE;
            kSerializerArr[2] = StringSerializer.INSTANCE;
            kSerializerArr[3] = IntSerializer.INSTANCE;
            kSerializerArr[4] = (KSerializer) lazyValueArr[4].getValue();
            kSerializerArr[5] = ImageVideoPreviewCursor.Serializer.INSTANCE;
            kSerializerArr[6] = ImageVideoPreviewCursor.Serializer.INSTANCE;
            kSerializerArr[7] = BooleanSerializer.INSTANCE;
            kSerializerArr[8] = (KSerializer) lazyValueArr[8].getValue();
            return kSerializerArr;
        }

        @Override
        public final ImageVideoPreviewArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // Fetched once before reading so both the sequential and indexed paths use the same
            // list serializers.
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazyValueArr = ImageVideoPreviewArgs.getChildSerializers();
            boolean isQuery;
            int mask;
            List items;
            ImageVideoPreviewCursor previousCursor;
            ImageVideoPreviewCursor nextCursor;
            String sessionId;
            String messageId;
            String fsid;
            List queryFsids;
            int initialIndex;
            // A format returns true here only when it will deliver every element in order, so all
            // nine are read by position with no index lookup.
            if (input.decodeSequentially()) {
                sessionId = input.decodeStringElement(desc, 0);
                messageId = input.decodeStringElement(desc, 1);
                fsid = input.decodeStringElement(desc, 2);
                initialIndex = input.decodeIntElement(desc, 3);
                // A null previous value is passed because in sequential mode each element is read
                // exactly once.
                items = (List) input.decodeSerializableElement(desc, 4,
                        (DeserializationStrategy) lazyValueArr[4].getValue(), null);
                ImageVideoPreviewCursor.Serializer cursorSerializer = ImageVideoPreviewCursor.Serializer.INSTANCE;
                previousCursor = input.decodeSerializableElement(desc, 5,
                        cursorSerializer, null);
                nextCursor = input.decodeSerializableElement(desc, 6,
                        cursorSerializer, null);
                isQuery = input.decodeBooleanElement(desc, 7);
                queryFsids = (List) input.decodeSerializableElement(desc, 8,
                        (DeserializationStrategy) lazyValueArr[8].getValue(), null);
                // 511 is all nine bits from 1 through 256 set, telling the constructor that every
                // field was read and no default is needed.
                mask = 511;
            } else {
                // These starting values are placeholders; any field whose bit stays clear is
                // replaced by its default in the mask constructor.
                isQuery = false;
                mask = 0;
                items = null;
                previousCursor = null;
                nextCursor = null;
                sessionId = null;
                messageId = null;
                fsid = null;
                queryFsids = null;
                initialIndex = 0;
                boolean reading = true;
                // Elements may arrive in any order or not at all. For example input holding only
                // sessionId and items leaves mask at 1 | 16 = 17, and the constructor fills the
                // other seven fields with defaults.
                while (reading) {
                    int elementIndex = input.decodeElementIndex(desc);
                    switch (elementIndex) {
                        // -1 is the index the decoder returns when the structure has no more
                        // elements.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            sessionId = input.decodeStringElement(desc, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            messageId = input.decodeStringElement(desc, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            fsid = input.decodeStringElement(desc, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            initialIndex = input.decodeIntElement(desc, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            // The value read so far is passed back as the previous value, so if
                            // the format delivers the same element twice it can build on the
                            // earlier result instead of starting from null.
                            items = input.decodeSerializableElement(desc, 4,
                                    (DeserializationStrategy) lazyValueArr[4].getValue(), items);
                            mask |= 16;
                            continue;
                        case 5:
                            previousCursor = input.decodeSerializableElement(desc, 5,
                                    ImageVideoPreviewCursor.Serializer.INSTANCE, previousCursor);
                            mask |= 32;
                            continue;
                        case 6:
                            nextCursor = input.decodeSerializableElement(desc, 6,
                                    ImageVideoPreviewCursor.Serializer.INSTANCE, nextCursor);
                            mask |= 64;
                            continue;
                        case 7:
                            isQuery = input.decodeBooleanElement(desc, 7);
                            mask |= 128;
                            continue;
                        case 8:
                            queryFsids = input.decodeSerializableElement(desc, 8,
                                    (DeserializationStrategy) lazyValueArr[8].getValue(), queryFsids);
                            mask |= 256;
                            continue;
                        // Any index outside 0 to 8 is rejected rather than skipped.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Must be called after reading so the decoder can check and close the structure before
            // the object is built.
            input.endStructure(desc);
            // Bits not set in mask cause the constructor below to use defaults for those fields.
            return new ImageVideoPreviewArgs(mask, sessionId, messageId, fsid, initialIndex, items, previousCursor,
                    nextCursor, isQuery, queryFsids, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (ImageVideoPreviewArgs) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default answer is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    static {
        // PUBLICATION mode lets concurrent first callers each run the initializer, but only the
        // first result is stored and every caller sees that one.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(mode, () -> itemsSerializer()),
                null, null, null, kotlin.LazyKt.lazy(mode, () -> queryFsidsSerializer())};
    }

    /**
     * Used only by deserialize; bit n of seen1 set means element n was read. For example seen1 = 9
     * (bits 1 and 8) keeps the decoded sessionId and initialIndex and gives the other seven fields
     * their defaults. Unlike the public constructor, it does no null checks on the values it
     * keeps.
     */
    public ImageVideoPreviewArgs(int seen1, String sessionId,
                                 String messageId, String fsid, int initialIndex,
                                 List items, ImageVideoPreviewCursor previousCursor,
                                 ImageVideoPreviewCursor nextCursor, boolean isQuery,
                                 List queryFsids, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {

            this.sessionId = "";
        } else {

            this.sessionId = sessionId;
        }
        if ((seen1 & 2) == 0) {

            this.messageId = "";
        } else {

            this.messageId = messageId;
        }
        if ((seen1 & 4) == 0) {

            this.fsid = "";
        } else {

            this.fsid = fsid;
        }
        if ((seen1 & 8) == 0) {

            this.initialIndex = 0;
        } else {

            this.initialIndex = initialIndex;
        }
        if ((seen1 & 16) == 0) {

            // The same default that write compares items against, so an omitted list reads back as
            // equal.
            this.items = CollectionsKt.emptyList();
        } else {

            this.items = items;
        }
        if ((seen1 & 32) == 0) {

            // A fresh default cursor is built for each missing field rather than shared, matching
            // what write and the defaulting constructor build.
            this.previousCursor = new ImageVideoPreviewCursor(null, false, 3, null);
        } else {

            this.previousCursor = previousCursor;
        }
        if ((seen1 & 64) == 0) {

            this.nextCursor = new ImageVideoPreviewCursor(null, false, 3, null);
        } else {

            this.nextCursor = nextCursor;
        }
        if ((seen1 & 128) == 0) {

            this.isQuery = false;
        } else {

            this.isQuery = isQuery;
        }
        if ((seen1 & 256) == 0) {

            this.queryFsids = CollectionsKt.emptyList();
        } else {

            this.queryFsids = queryFsids;
        }
    }

    /**
     * Lists of items are encoded element by element with the item type's own serializer.
     */
    public static final KSerializer itemsSerializer() {
        return new ArrayListSerializer(ImageVideoPreviewItem.$serializer.INSTANCE);
    }

    public static final KSerializer queryFsidsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Gives the serializer class access to the shared lazy array.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * A set bit keeps the field from args and a clear bit takes the passed argument; for example
     * mask 511 with bit 8 cleared (503) copies everything except initialIndex. The result goes
     * through the public constructor, so passed nulls still fail there.
     */
    public static ImageVideoPreviewArgs copy$default(ImageVideoPreviewArgs args, String sessionId, String messageId,
            String fsid, int initialIndex, List items, ImageVideoPreviewCursor previousCursor,
            ImageVideoPreviewCursor nextCursor, boolean isQuery, List queryFsids, int mask, Object obj) {
        return new ImageVideoPreviewArgs((mask & 1) != 0 ? args.sessionId : sessionId, (mask & 2) != 0 ? args.messageId : messageId,
                (mask & 4) != 0 ? args.fsid : fsid, (mask & 8) != 0 ? args.initialIndex : initialIndex,
                (mask & 16) != 0 ? args.items : items, (mask & 32) != 0 ? args.previousCursor : previousCursor,
                (mask & 64) != 0 ? args.nextCursor : nextCursor, (mask & 128) != 0 ? args.isQuery : isQuery,
                (mask & 256) != 0 ? args.queryFsids : queryFsids);
    }

    /**
     * Compares the same nine fields that hashCode combines, so equal objects get equal hash codes;
     * the lists and cursors are compared through their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewArgs)) {
            return false;
        }
        ImageVideoPreviewArgs other2 = (ImageVideoPreviewArgs) other;
        if (!Intrinsics.areEqual(sessionId, other2.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, other2.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fsid, other2.fsid)) {
            return false;
        }
        if (initialIndex != other2.initialIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other2.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousCursor, other2.previousCursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextCursor, other2.nextCursor)) {
            return false;
        }
        if (isQuery != other2.isQuery) {
            return false;
        }
        return Intrinsics.areEqual(queryFsids, other2.queryFsids);
    }

    public int hashCode() {
        // Folds the nine field hashes with multiplier 31 in the same order as equals; it calls
        // hashCode directly on each reference field, so it relies on them being non-null.
        return (((((((((((((((sessionId.hashCode() * 31) + messageId.hashCode()) * 31) + fsid.hashCode()) * 31) + Integer.hashCode(initialIndex)) * 31) + items.hashCode()) * 31) + previousCursor.hashCode()) * 31) + nextCursor.hashCode()) * 31) + Boolean.hashCode(isQuery)) * 31) + queryFsids.hashCode();
    }

    public String toString() {
        // Prints all nine fields, including both lists in full.
        return "ImageVideoPreviewArgs(sessionId=" + sessionId + ", messageId=" + messageId + ", fsid=" + fsid + ", initialIndex=" + initialIndex + ", items=" + items + ", previousCursor=" + previousCursor + ", nextCursor=" + nextCursor + ", isQuery=" + isQuery + ", queryFsids=" + queryFsids + ")";
    }

    /**
     * A set bit in mask substitutes the field's default for the passed argument, mirroring the
     * defaults in the seen-mask constructor.
     */
    public ImageVideoPreviewArgs(String sessionId, String messageId, String fsid, int initialIndex, List items, ImageVideoPreviewCursor previousCursor, ImageVideoPreviewCursor nextCursor, boolean isQuery, List queryFsids, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example mask 16 | 256 = 272 replaces items and queryFsids with empty lists and keeps
        // the other seven arguments; the result then passes through the null checks of the public
        // constructor.
        this((mask & 1) != 0 ? "" : sessionId, (mask & 2) != 0 ? "" : messageId, (mask & 4) != 0 ? "" : fsid, (mask & 8) != 0 ? 0 : initialIndex, (mask & 16) != 0 ? CollectionsKt.emptyList() : items, (mask & 32) != 0 ? new ImageVideoPreviewCursor(null, false, 3, null) : previousCursor, (mask & 64) != 0 ? new ImageVideoPreviewCursor(null, false, 3, null) : nextCursor, (mask & 128) != 0 ? false : isQuery, (mask & 256) != 0 ? CollectionsKt.emptyList() : queryFsids);
    }

    /**
     * Writes only elements that differ from their defaults unless the format asks for defaults
     * through shouldEncodeElementDefault. The defaults tested here must stay in step with the mask
     * constructor, or an omitted field would decode to a different value.
     */
    public static final void write(ImageVideoPreviewArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyValueArr = childSerializers;
        // For example an empty sessionId is skipped under a format that does not encode defaults,
        // and decoding then restores it as an empty string.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.sessionId, "")) {
            output.encodeStringElement(serialDesc, 0, self.sessionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.messageId, "")) {
            output.encodeStringElement(serialDesc, 1, self.messageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.fsid, "")) {
            output.encodeStringElement(serialDesc, 2, self.fsid);
        }
        // initialIndex 0 is omitted and decodes back to 0 because bit 8 stays clear.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.initialIndex != 0) {
            output.encodeIntElement(serialDesc, 3, self.initialIndex);
        }
        // An empty items list is omitted; a non-empty one is written through the lazily built list
        // serializer in slot 4.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.items, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) lazyValueArr[4].getValue(), self.items);
        }
        // Compared against a freshly built default cursor, so whether it is omitted depends on the
        // cursor type's equals.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.previousCursor, new ImageVideoPreviewCursor(null, false, 3, null))) {
            output.encodeSerializableElement(serialDesc, 5, ImageVideoPreviewCursor.Serializer.INSTANCE, self.previousCursor);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.nextCursor, new ImageVideoPreviewCursor(null, false, 3, null))) {
            output.encodeSerializableElement(serialDesc, 6, ImageVideoPreviewCursor.Serializer.INSTANCE, self.nextCursor);
        }
        // isQuery is written only when true, unless defaults are requested, since false is its
        // default.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.isQuery) {
            output.encodeBooleanElement(serialDesc, 7, self.isQuery);
        }
        // Same rule as items, using the string list serializer from slot 8.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.queryFsids, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 8, (SerializationStrategy) lazyValueArr[8].getValue(), self.queryFsids);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Entry point for formats and callers that need the serializer for this type.
         */
        public final KSerializer serializer() {
            return ImageVideoPreviewArgsSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
