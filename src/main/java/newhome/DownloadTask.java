/*
 * Holds one plugin download record as an immutable value and converts it to and from any
 * kotlinx.serialization format. Instances come from three places: the ten-argument constructor;
 * copy and copy$default, which derive a changed instance from an existing one; and
 * Serializer.deserialize, which collects decoded values plus a presence bit mask and passes both
 * to the seen-mask constructor. Serializer.serialize writes through write$Self, which always emits
 * the first five fields and drops any of the last five that still hold their default. Descriptor
 * index n, mask bit 1 << n, and the field order in equals, hashCode, toString and childSerializers
 * all follow the same sequence from id to updatedAt.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Marks the class for kotlinx.serialization; the nested Serializer does the encoding and decoding,
 * and Companion.serializer() hands out its single instance.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class DownloadTask {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Fields are declared alphabetically here, but every ordered operation (serialization, equals,
     * hashCode, toString, copy) uses the constructor order: id, pluginId, pluginType, remoteUrl,
     * localPath, expectedSize, expectedMd5, downloadedBytes, state, updatedAt.
     */
    public final long downloadedBytes;
    public final String expectedMd5;
    /**
     * expectedSize, expectedMd5, downloadedBytes, state and updatedAt are optional in serialized
     * form; when absent they become 0, the empty string, 0, 0 and 0.
     */
    public final long expectedSize;
    public final String id;
    public final String localPath;
    public final String pluginId;
    public final int pluginType;
    public final String remoteUrl;
    public final int state;
    public final long updatedAt;

    /**
     * Rejects a null for any of the five String parameters before assigning anything. The numeric
     * parameters are stored as given with no range check, so negative sizes or byte counts pass
     * through.
     */
    public DownloadTask(String id, String pluginId, int pluginType, String remoteUrl, String localPath, long expectedSize, String expectedMd5, long downloadedBytes, int state, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        Intrinsics.checkNotNullParameter(remoteUrl, "remoteUrl");
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        Intrinsics.checkNotNullParameter(expectedMd5, "expectedMd5");
        this.id = id;
        this.pluginId = pluginId;
        this.pluginType = pluginType;
        this.remoteUrl = remoteUrl;
        this.localPath = localPath;
        this.expectedSize = expectedSize;
        this.expectedMd5 = expectedMd5;
        this.downloadedBytes = downloadedBytes;
        this.state = state;
        this.updatedAt = updatedAt;
    }

    /**
     * A set mask bit 1 << n means keep field n from downloadTask and ignore the matching argument;
     * a clear bit takes the argument. For example, mask 1023 - 128 = 895 keeps every field except
     * downloadedBytes, giving a copy with only the byte count replaced. The marker argument is not
     * read.
     */
    public static DownloadTask copy$default(DownloadTask downloadTask, String id, String pluginId, int pluginType, String remoteUrl, String localPath, long expectedSize, String expectedMd5, long downloadedBytes, int state, long updatedAt, int mask, Object marker) {
        return downloadTask.copy((mask & 1) != 0 ? downloadTask.id : id, (mask & 2) != 0 ? downloadTask.pluginId : pluginId, (mask & 4) != 0 ? downloadTask.pluginType : pluginType, (mask & 8) != 0 ? downloadTask.remoteUrl : remoteUrl, (mask & 16) != 0 ? downloadTask.localPath : localPath, (mask & 32) != 0 ? downloadTask.expectedSize : expectedSize, (mask & 64) != 0 ? downloadTask.expectedMd5 : expectedMd5, (mask & 128) != 0 ? downloadTask.downloadedBytes : downloadedBytes, (mask & 256) != 0 ? downloadTask.state : state, (mask & 512) != 0 ? downloadTask.updatedAt : updatedAt);
    }

    /**
     * Writes elements in descriptor order. The five identity and location fields are written
     * unconditionally. Each later field is written only when the format asks for defaults or the
     * value differs from the default that the seen-mask constructor would restore.
     */
    public static final void write$Self$feature_common_release(DownloadTask self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.pluginId);
        output.encodeIntElement(serialDesc, 2, self.pluginType);
        output.encodeStringElement(serialDesc, 3, self.remoteUrl);
        output.encodeStringElement(serialDesc, 4, self.localPath);
        // Skipping a default loses nothing: a task with expectedSize 0 omits element 5, and on
        // decoding bit 32 stays clear, so the constructor sets 0 again.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.expectedSize != 0) {
            output.encodeLongElement(serialDesc, 5, self.expectedSize);
        }
        // The empty string counts as the default for expectedMd5, so an empty hash is not written
        // unless the format requests defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.expectedMd5, "")) {
            output.encodeStringElement(serialDesc, 6, self.expectedMd5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.downloadedBytes != 0) {
            output.encodeLongElement(serialDesc, 7, self.downloadedBytes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.state != 0) {
            output.encodeIntElement(serialDesc, 8, self.state);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.updatedAt != 0) {
            output.encodeLongElement(serialDesc, 9, self.updatedAt);
        }
    }

    /**
     * Returns a new instance and leaves this one unchanged. The same null checks as the main
     * constructor apply, so a copy cannot hold a null String.
     */
    public final DownloadTask copy(String id, String pluginId, int pluginType, String remoteUrl, String localPath, long expectedSize, String expectedMd5, long downloadedBytes, int state, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pluginId, "pluginId");
        Intrinsics.checkNotNullParameter(remoteUrl, "remoteUrl");
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        Intrinsics.checkNotNullParameter(expectedMd5, "expectedMd5");
        return new DownloadTask(id, pluginId, pluginType, remoteUrl, localPath, expectedSize, expectedMd5, downloadedBytes, state, updatedAt);
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public final String getExpectedMd5() {
        return this.expectedMd5;
    }

    public final long getExpectedSize() {
        return this.expectedSize;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference comparison returns early; otherwise all ten fields are compared in
        // constructor order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) other;
        if (!Intrinsics.areEqual(this.id, downloadTask.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pluginId, downloadTask.pluginId)) {
            return false;
        }
        if (this.pluginType != downloadTask.pluginType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteUrl, downloadTask.remoteUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, downloadTask.localPath)) {
            return false;
        }
        if (this.expectedSize != downloadTask.expectedSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedMd5, downloadTask.expectedMd5)) {
            return false;
        }
        if (this.downloadedBytes != downloadTask.downloadedBytes) {
            return false;
        }
        if (this.state != downloadTask.state) {
            return false;
        }
        return this.updatedAt == downloadTask.updatedAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final String getPluginId() {
        return this.pluginId;
    }

    @Override
    public int hashCode() {
        // Folds all ten fields into a base-31 polynomial in the same order that equals compares
        // them, so equal tasks hash equally. No null handling is needed because every construction
        // path leaves the String fields non-null, and int overflow simply wraps.
        return (((((((((((((((((this.id.hashCode() * 31) + this.pluginId.hashCode()) * 31) + Integer.hashCode(this.pluginType)) * 31) + this.remoteUrl.hashCode()) * 31) + this.localPath.hashCode()) * 31) + Long.hashCode(this.expectedSize)) * 31) + this.expectedMd5.hashCode()) * 31) + Long.hashCode(this.downloadedBytes)) * 31) + Integer.hashCode(this.state)) * 31) + Long.hashCode(this.updatedAt);
    }

    public final int getPluginType() {
        return this.pluginType;
    }

    public final String getRemoteUrl() {
        return this.remoteUrl;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public String toString() {
        // Prints every field, including remoteUrl and localPath, in constructor order.
        return "DownloadTask(id=" + this.id + ", pluginId=" + this.pluginId + ", pluginType=" + this.pluginType + ", remoteUrl=" + this.remoteUrl + ", localPath=" + this.localPath + ", expectedSize=" + this.expectedSize + ", expectedMd5=" + this.expectedMd5 + ", downloadedBytes=" + this.downloadedBytes + ", state=" + this.state + ", updatedAt=" + this.updatedAt + ")";
    }

    /**
     * Default-argument constructor: bits 32 to 512 of mask replace expectedSize, expectedMd5,
     * downloadedBytes, state and updatedAt with 0, "", 0, 0 and 0. Bits 1 to 16 have no effect
     * because the first five parameters have no defaults. For example, mask 256 keeps every
     * argument except state, which becomes 0.
     */
    public DownloadTask(String id, String pluginId, int pluginType, String remoteUrl, String localPath, long expectedSize, String expectedMd5, long downloadedBytes, int state, long updatedAt, int mask, DefaultConstructorMarker marker) {
        this(id, pluginId, pluginType, remoteUrl, localPath, (mask & 32) != 0 ? 0 : expectedSize, (mask & 64) != 0 ? "" : expectedMd5, (mask & 128) != 0 ? 0 : downloadedBytes, (mask & 256) != 0 ? 0 : state, (mask & 512) != 0 ? 0 : updatedAt);
    }

    // Used by the serializer; seen is the bit mask of the fields present in the input
    public DownloadTask(int seen, String id, String pluginId, int pluginType, String remoteUrl, String localPath, long expectedSize, String expectedMd5, long downloadedBytes, int state, long updatedAt, SerializationConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 (sum 31) mark the required fields, and if any is missing the
        // exception is thrown before a field is assigned. For example, seen 59 has bit 4 clear, so
        // 59 & 31 = 27 and decoding fails because pluginType was absent.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.pluginId = pluginId;
        this.pluginType = pluginType;
        this.remoteUrl = remoteUrl;
        this.localPath = localPath;
        // Each optional field takes the decoded value only when its bit is set. Otherwise the
        // decoded placeholder, such as the null or 0 left by deserialize, is dropped in favour of
        // the default.
        if ((seen & 32) == 0) {
            this.expectedSize = 0L;
        } else {
            this.expectedSize = expectedSize;
        }
        if ((seen & 64) == 0) {
            this.expectedMd5 = "";
        } else {
            this.expectedMd5 = expectedMd5;
        }
        if ((seen & 128) == 0) {
            this.downloadedBytes = 0L;
        } else {
            this.downloadedBytes = downloadedBytes;
        }
        if ((seen & 256) == 0) {
            this.state = 0;
        } else {
            this.state = state;
        }
        if ((seen & 512) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return DownloadTask.Serializer.INSTANCE;
        }
    }


    /**
     * A single shared serializer that reads and writes DownloadTask through a ten-element
     * descriptor built once in the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();
        public static final int flags = 8;

        static {
            // The descriptor's element indices match the mask bits. The boolean passed to
            // addElement marks an element optional, so indices 0 to 4 are required and 5 to 9 are
            // optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.DownloadTask", INSTANCE, 10);
            serialDesc.addElement("id", false);
            serialDesc.addElement("pluginId", false);
            serialDesc.addElement("pluginType", false);
            serialDesc.addElement("remoteUrl", false);
            serialDesc.addElement("localPath", false);
            serialDesc.addElement("expectedSize", true);
            serialDesc.addElement("expectedMd5", true);
            serialDesc.addElement("downloadedBytes", true);
            serialDesc.addElement("state", true);
            serialDesc.addElement("updatedAt", true);
            descriptor = serialDesc;
        }

        @Override
        public final DownloadTask deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            // beginStructure opens the object; the matching endStructure must run after all
            // elements are read, on both paths below.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String id;
            int seen;
            int state;
            String expectedMd5;
            String remoteUrl;
            String localPath;
            int pluginType;
            String pluginId;
            long expectedSize;
            long downloadedBytes;
            long updatedAt;
            // When the decoder reports sequential decoding, all ten elements are read in index
            // order with no presence tracking, so seen is set to 1023, every bit from 1 to 512.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                pluginId = input.decodeStringElement(serialDesc, 1);
                pluginType = input.decodeIntElement(serialDesc, 2);
                remoteUrl = input.decodeStringElement(serialDesc, 3);
                localPath = input.decodeStringElement(serialDesc, 4);
                expectedSize = input.decodeLongElement(serialDesc, 5);
                expectedMd5 = input.decodeStringElement(serialDesc, 6);
                downloadedBytes = input.decodeLongElement(serialDesc, 7);
                state = input.decodeIntElement(serialDesc, 8);
                updatedAt = input.decodeLongElement(serialDesc, 9);
                seen = 1023;
            } else {
                // On this path elements may arrive in any order or be missing. Strings start as
                // null and numbers as 0, and seen records each index actually decoded. A repeated
                // element overwrites the earlier value and leaves its bit set.
                id = null;
                expectedMd5 = null;
                remoteUrl = null;
                localPath = null;
                pluginId = null;
                boolean decoding = true;
                pluginType = 0;
                expectedSize = 0L;
                downloadedBytes = 0L;
                updatedAt = 0L;
                seen = 0;
                state = 0;
                while (decoding) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        // -1 signals that the decoder has no more elements and ends the loop.
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            id = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            pluginId = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            pluginType = input.decodeIntElement(serialDesc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            remoteUrl = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            localPath = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            expectedSize = input.decodeLongElement(serialDesc, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            expectedMd5 = input.decodeStringElement(serialDesc, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            downloadedBytes = input.decodeLongElement(serialDesc, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            state = input.decodeIntElement(serialDesc, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            updatedAt = input.decodeLongElement(serialDesc, 9);
                            seen |= 512;
                            continue;
                        // Any index outside 0 to 9 is rejected with an UnknownFieldException
                        // carrying that index.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The seen-mask constructor checks the required bits and fills in absent optional
            // fields, so a null placeholder for a missing required String never becomes a field
            // value.
            return new DownloadTask(seen, id, pluginId, pluginType, remoteUrl, localPath, expectedSize, expectedMd5, downloadedBytes, state, updatedAt, (SerializationConstructorMarker) null);
        }

        /**
         * Encodes by opening a structure, delegating every element to write$Self, and closing the
         * structure.
         */
        public final void serialize(Encoder encoder, DownloadTask value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DownloadTask.write$Self$feature_common_release(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Supplies one serializer per element in descriptor index order; the String serializer
            // is shared by all five String elements.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, longSerializer, stringSerializer, longSerializer, IntSerializer.INSTANCE, longSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DownloadTask) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since DownloadTask has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
