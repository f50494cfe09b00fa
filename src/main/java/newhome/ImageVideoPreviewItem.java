/*
 * Holds one image or video entry as an immutable value, together with its kotlinx.serialization
 * serializer. Decoding runs from $serializer.deserialize, which collects the elements that arrive
 * and a bit mask of which ones did, into the mask constructor, which fills the missing ones with
 * "" or 0. Encoding runs from $serializer.serialize into the static write method, which leaves out
 * elements still at those same defaults. The descriptor's element order fixes the indices 0 to 10
 * and the mask bits shared by deserialize, the mask constructor and write, so all three must
 * change together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and has a default, "" for strings and 0 for longs, so each element is
 * optional in serialized form.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class ImageVideoPreviewItem {
    /**
     * Lets callers get the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Compared against fixed codes by isVideo and isImage.
     */
    public final String category;
    public final long ctime;
    public final String dlink;
    /**
     * A long with no range check, so a negative or zero value passes through as given.
     */
    public final long durationSeconds;
    public final String fsid;
    public final String filename;
    public final String md5;
    public final String messageId;
    public final String path;
    public final String prelink;
    public final long size;

    /**
     * Singleton serializer: the descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Declares 11 elements. The true flag on each addElement marks it optional, so input
            // may leave any of them out, and the order of these calls fixes each element's index.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.ImageVideoPreviewItem", INSTANCE, 11);
            serialDescriptor.addElement("fsid", true);
            serialDescriptor.addElement("filename", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("prelink", true);
            serialDescriptor.addElement("messageId", true);
            serialDescriptor.addElement("ctime", true);
            serialDescriptor.addElement("dlink", true);
            serialDescriptor.addElement("durationSeconds", true);
            serialDescriptor.addElement("md5", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("path", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices: strings at 0 to 4, 6, 8 and 10, longs
            // at 5, 7 and 9.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public ImageVideoPreviewItem deserialize(Decoder decoder) {
            String fsid;
            String filename;
            String category;
            String prelink;
            String messageId;
            long ctime;
            String dlink;
            long durationSeconds;
            String md5;
            long size;
            String path;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            // Sequential mode reads all 11 elements in index order, so every mask bit is set: 2047
            // is binary 11111111111.
            if (c.decodeSequentially()) {
                fsid = c.decodeStringElement(descriptor, 0);
                filename = c.decodeStringElement(descriptor, 1);
                category = c.decodeStringElement(descriptor, 2);
                prelink = c.decodeStringElement(descriptor, 3);
                messageId = c.decodeStringElement(descriptor, 4);
                ctime = c.decodeLongElement(descriptor, 5);
                dlink = c.decodeStringElement(descriptor, 6);
                durationSeconds = c.decodeLongElement(descriptor, 7);
                md5 = c.decodeStringElement(descriptor, 8);
                size = c.decodeLongElement(descriptor, 9);
                path = c.decodeStringElement(descriptor, 10);
                mask = 2047;
            } else {
                // The null and zero starting values are placeholders only; the mask constructor
                // replaces any element whose bit stays clear.
                boolean reading = true;
                fsid = null;
                filename = null;
                category = null;
                prelink = null;
                messageId = null;
                ctime = 0;
                dlink = null;
                durationSeconds = 0;
                md5 = null;
                size = 0;
                path = null;
                mask = 0;
                while (reading) {
                    // A return of -1 means the structure is done; any other value is the index of
                    // the next element present.
                    int decodeElementIndex = c.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // If an element repeats in the input, the later value overwrites the
                            // earlier one and the mask bit stays set.
                            fsid = c.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            filename = c.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            category = c.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            prelink = c.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            messageId = c.decodeStringElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            ctime = c.decodeLongElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            dlink = c.decodeStringElement(descriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            durationSeconds = c.decodeLongElement(descriptor, 7);
                            mask |= 128;
                            break;
                        case 8:
                            md5 = c.decodeStringElement(descriptor, 8);
                            mask |= 256;
                            break;
                        case 9:
                            size = c.decodeLongElement(descriptor, 9);
                            mask |= 512;
                            break;
                        case 10:
                            path = c.decodeStringElement(descriptor, 10);
                            mask |= 1024;
                            break;
                        // An index outside 0 to 10 cannot be mapped to a field, so decoding fails
                        // instead of dropping the value silently.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder finishes
            // consuming the input first.
            c.endStructure(descriptor);
            // The trailing null fills the marker parameter that selects the mask constructor over
            // the public ones.
            return new ImageVideoPreviewItem(mask, fsid, filename, category, prelink, messageId, ctime, dlink, durationSeconds, md5, size, path, null);
        }

        /**
         * Opens the structure, lets write emit the fields, then closes it; write relies on being
         * called between those two calls.
         */
        public void serialize(Encoder encoder, ImageVideoPreviewItem imageVideoPreviewItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(imageVideoPreviewItem, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            ImageVideoPreviewItem.write(imageVideoPreviewItem, c, descriptor);
            c.endStructure(descriptor);
        }

        /**
         * Entry point for untyped callers; a value of any other type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImageVideoPreviewItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default, an empty array, is
            // kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Bit n of the mask tells whether element n was present; missing elements take their defaults.
    public ImageVideoPreviewItem(int mask, String fsid, String filename, String category, String prelink, String messageId, long ctime, String dlink, long durationSeconds, String md5, long size, String path, SerializationConstructorMarker serializationMarker) {
        // Example: mask 5 (binary 101) keeps fsid and category as decoded, while filename and
        // every other element with a clear bit take "" or 0.
        if ((mask & 1) == 0) {
            this.fsid = "";
        } else {
            this.fsid = fsid;
        }
        if ((mask & 2) == 0) {
            this.filename = "";
        } else {
            this.filename = filename;
        }
        if ((mask & 4) == 0) {
            this.category = "";
        } else {
            this.category = category;
        }
        if ((mask & 8) == 0) {
            this.prelink = "";
        } else {
            this.prelink = prelink;
        }
        if ((mask & 16) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
        if ((mask & 32) == 0) {
            this.ctime = 0;
        } else {
            this.ctime = ctime;
        }
        if ((mask & 64) == 0) {
            this.dlink = "";
        } else {
            this.dlink = dlink;
        }
        if ((mask & 128) == 0) {
            this.durationSeconds = 0;
        } else {
            this.durationSeconds = durationSeconds;
        }
        if ((mask & 256) == 0) {
            this.md5 = "";
        } else {
            this.md5 = md5;
        }
        if ((mask & 512) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((mask & 1024) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
    }

    // Elements still holding their default values are skipped unless the format asks for defaults.
    public static final void write(ImageVideoPreviewItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A fsid equal to "" is skipped unless the format asks for defaults; since the element is
        // optional, reading it back gives "" again, so nothing is lost.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.fsid, "")) {
            output.encodeStringElement(serialDesc, 0, self.fsid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.filename, "")) {
            output.encodeStringElement(serialDesc, 1, self.filename);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.category, "")) {
            output.encodeStringElement(serialDesc, 2, self.category);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.prelink, "")) {
            output.encodeStringElement(serialDesc, 3, self.prelink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.messageId, "")) {
            output.encodeStringElement(serialDesc, 4, self.messageId);
        }
        // Long elements use 0 as their default, so a ctime of 0 is omitted just like an absent
        // one.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.ctime != 0) {
            output.encodeLongElement(serialDesc, 5, self.ctime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.dlink, "")) {
            output.encodeStringElement(serialDesc, 6, self.dlink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.durationSeconds != 0) {
            output.encodeLongElement(serialDesc, 7, self.durationSeconds);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.md5, "")) {
            output.encodeStringElement(serialDesc, 8, self.md5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.size != 0) {
            output.encodeLongElement(serialDesc, 9, self.size);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.path, "")) {
            output.encodeStringElement(serialDesc, 10, self.path);
        }
    }

    /**
     * Returns the element decoded at index 0, or "" when it was absent.
     */
    public final String getFsid() {
        return this.fsid;
    }

    /** The file name, as the preview pages call it. */
    public final String getFileName() {
        return this.filename;
    }

    /**
     * Returns the same field as getFileName.
     */
    public final String getFilename() {
        return this.filename;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getPrelink() {
        return this.prelink;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getDlink() {
        return this.dlink;
    }

    public final long getDurationSeconds() {
        return this.durationSeconds;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * Rejects null for each string parameter; the three longs accept any value.
     */
    public ImageVideoPreviewItem(String fsid, String filename, String category, String prelink, String messageId, long ctime, String dlink, long durationSeconds, String md5, long size, String path) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(prelink, "prelink");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(dlink, "dlink");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(path, "path");
        this.fsid = fsid;
        this.filename = filename;
        this.category = category;
        this.prelink = prelink;
        this.messageId = messageId;
        this.ctime = ctime;
        this.dlink = dlink;
        this.durationSeconds = durationSeconds;
        this.md5 = md5;
        this.size = size;
        this.path = path;
    }

    // Bit n of the mask replaces argument n with its default value.
    public ImageVideoPreviewItem(String fsid, String filename, String category, String prelink, String messageId, long ctime, String dlink, long durationSeconds, String md5, long size, String path, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 513 (1 + 512) replaces fsid with "" and size with 0 and keeps the other
        // nine arguments.
        this((mask & 1) != 0 ? "" : fsid, (mask & 2) != 0 ? "" : filename, (mask & 4) != 0 ? "" : category, (mask & 8) != 0 ? "" : prelink, (mask & 16) != 0 ? "" : messageId, (mask & 32) != 0 ? 0L : ctime, (mask & 64) != 0 ? "" : dlink, (mask & 128) != 0 ? 0L : durationSeconds, (mask & 256) != 0 ? "" : md5, (mask & 512) == 0 ? size : 0, (mask & 1024) != 0 ? "" : path);
    }

    public final boolean isVideo() {
        // The cloud disk's categories (FileCategory): "1" is a video, "3" an image. The default ""
        // makes both isVideo and isImage false, and so does any category other than "1" or "3".
        return Intrinsics.areEqual(this.category, "1");
    }

    /**
     * Requires an exact match, so isVideo and isImage are never both true for the same item.
     */
    public final boolean isImage() {
        return Intrinsics.areEqual(this.category, "3");
    }

    @Override
    public String toString() {
        String fsid = this.fsid;
        String filename = this.filename;
        String category = this.category;
        String prelink = this.prelink;
        String messageId = this.messageId;
        long ctime = this.ctime;
        String dlink = this.dlink;
        long durationSeconds = this.durationSeconds;
        String md5 = this.md5;
        long size = this.size;
        String path = this.path;
        return "ImageVideoPreviewItem(fsid=" + fsid + ", filename=" + filename + ", category=" + category + ", prelink=" + prelink + ", messageId=" + messageId + ", ctime=" + ctime + ", dlink=" + dlink + ", durationSeconds=" + durationSeconds + ", md5=" + md5 + ", size=" + size + ", path=" + path + ")";
    }

    @Override
    public int hashCode() {
        int result = this.fsid.hashCode();
        return (((((((((((((((((((result * 31) + this.filename.hashCode()) * 31) + this.category.hashCode()) * 31) + this.prelink.hashCode()) * 31) + this.messageId.hashCode()) * 31) + Long.hashCode(this.ctime)) * 31) + this.dlink.hashCode()) * 31) + Long.hashCode(this.durationSeconds)) * 31) + this.md5.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + this.path.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewItem)) {
            return false;
        }
        ImageVideoPreviewItem imageVideoPreviewItem = (ImageVideoPreviewItem) other;
        if (!Intrinsics.areEqual(this.fsid, imageVideoPreviewItem.fsid) || !Intrinsics.areEqual(this.filename, imageVideoPreviewItem.filename) || !Intrinsics.areEqual(this.category, imageVideoPreviewItem.category) || !Intrinsics.areEqual(this.prelink, imageVideoPreviewItem.prelink) || !Intrinsics.areEqual(this.messageId, imageVideoPreviewItem.messageId) || this.ctime != imageVideoPreviewItem.ctime || !Intrinsics.areEqual(this.dlink, imageVideoPreviewItem.dlink) || this.durationSeconds != imageVideoPreviewItem.durationSeconds || !Intrinsics.areEqual(this.md5, imageVideoPreviewItem.md5) || this.size != imageVideoPreviewItem.size || !Intrinsics.areEqual(this.path, imageVideoPreviewItem.path)) {
            return false;
        }
        return true;
    }

    /**
     * Gives access to the serializer singleton; the DefaultConstructorMarker overload simply calls
     * the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
