/*
 * DownloadCacheRecord is an immutable, serializable record of one cached download. It holds ids,
 * checksum, local and server paths, size, status, last access time, account key and owner id.
 * Serialization goes through the nested Serializer and the static write method, with nine indexed
 * elements. Eight of them are required, and ownerId is optional with an empty string as its
 * default. The status element uses a serializer held lazily at slot 5 of lazySerializers. copy and
 * copyDefault give edited copies, and toString masks or hides identifying values.
 */
package cn.evterel.app.feature.common.download.cache;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.UnknownFieldException;

import newhome.CloudFileDownloadUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.text.StringsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class DownloadCacheRecord {

    public final String fsId;

    public final String fileMd5;

    public final String localFullPath;

    public final String serverPath;

    /**
     * Size of the file, stored as a long and written as element 4.
     */
    public final long fileSize;

    /**
     * Enum status, the only field serialized through a nested serializer instead of a primitive
     * encoder call.
     */
    public final DownloadCacheStatus status;

    /**
     * Last access time as a long, element 6. The code gives it no unit.
     */
    public final long lastAccessAt;

    public final String accountKey;

    /**
     * The decoding constructor sets this to an empty string when element 8 is missing, and write
     * leaves it out when it is empty.
     */
    public final String ownerId;

    public static final Companion Companion = new Companion(null);

    /**
     * This has one slot per element index. Only slot 5 (status) holds a Lazy, and every other slot
     * is null, so only index 5 may be read.
     */
    public static final Lazy[] lazySerializers;

    /**
     * The argument named downloadCacheLocalFullPath is stored in localFullPath, and the descriptor
     * uses the name localFullPath. All reference fields are checked for null, but the two longs
     * need no check.
     */
    public DownloadCacheRecord(String fsId, String fileMd5, String downloadCacheLocalFullPath, String serverPath, long fileSize, DownloadCacheStatus status, long lastAccessAt, String accountKey, String ownerId) {

        Intrinsics.checkNotNullParameter(fsId, "fsId");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(downloadCacheLocalFullPath, "downloadCacheLocalFullPath");
        Intrinsics.checkNotNullParameter(serverPath, "serverPath");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");

        this.fsId = fsId;
        this.fileMd5 = fileMd5;
        this.localFullPath = downloadCacheLocalFullPath;
        this.serverPath = serverPath;
        this.fileSize = fileSize;
        this.status = status;
        this.lastAccessAt = lastAccessAt;
        this.accountKey = accountKey;
        this.ownerId = ownerId;
    }

    // Used by the serializer; each bit of seen marks a decoded field, ownerId is optional.
    public DownloadCacheRecord(int seen, String fsId, String fileMd5, String localFullPath, String serverPath, long fileSize, DownloadCacheStatus status, long lastAccessAt, String accountKey, String ownerId, SerializationConstructorMarker constructor) {
        // 255 sets bits 1 to 128, one for each of elements 0 to 7. Bit 256 (ownerId) is left out
        // of the required mask, so it may be absent.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, Serializer.INSTANCE.getDescriptor());
        }

        this.fsId = fsId;
        this.fileMd5 = fileMd5;
        this.localFullPath = localFullPath;
        this.serverPath = serverPath;
        this.fileSize = fileSize;
        this.status = status;
        this.lastAccessAt = lastAccessAt;
        this.accountKey = accountKey;

        // An example: seen = 255 yields ownerId "" whatever argument was passed, and seen = 511
        // keeps the decoded ownerId.
        if ((seen & 256) == 0) {
            this.ownerId = "";
        } else {
            this.ownerId = ownerId;
        }
    }

    /**
     * Returns the status enum's serializer. The lazy entry at slot 5 calls this only the first
     * time slot 5 is read.
     */
    public static final KSerializer statusSerializer() {
        return DownloadCacheStatus.Companion.serializer();
    }

    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }

    /**
     * A set bit in mask keeps the record's own value for that position, and a clear bit takes the
     * argument. For example, mask 479 (511 without 32) keeps everything but status, which comes
     * from the status argument. The result goes through copy, so a null among the arguments that
     * are taken is rejected.
     */
    public static DownloadCacheRecord copyDefault(DownloadCacheRecord record, String fsId, String fileMd5, String downloadCacheLocalFullPath, String serverPath, long fileSize, DownloadCacheStatus status, long lastAccessAt, String accountKey, String ownerId, int mask, Object marker) {
        return record.copy((mask & 1) != 0 ? record.fsId : fsId,
                (mask & 2) != 0 ? record.fileMd5 : fileMd5,
                (mask & 4) != 0 ? record.localFullPath : downloadCacheLocalFullPath,
                (mask & 8) != 0 ? record.serverPath : serverPath,
                (mask & 16) != 0 ? record.fileSize : fileSize,
                (mask & 32) != 0 ? record.status : status,
                (mask & 64) != 0 ? record.lastAccessAt : lastAccessAt,
                (mask & 128) != 0 ? record.accountKey : accountKey,
                (mask & 256) != 0 ? record.ownerId : ownerId);
    }

    public static final void write(DownloadCacheRecord value, CompositeEncoder output, SerialDescriptor serialDesc) {
        final Lazy[] serializers = getLazySerializers();

        // Elements are written in index order 0 to 8, which matches the descriptor and both
        // decoding paths.
        output.encodeStringElement(serialDesc, 0, value.fsId);
        output.encodeStringElement(serialDesc, 1, value.fileMd5);
        output.encodeStringElement(serialDesc, 2, value.localFullPath);
        output.encodeStringElement(serialDesc, 3, value.serverPath);
        output.encodeLongElement(serialDesc, 4, value.fileSize);

        // Status is written with the serializer from slot 5, the same one that deserialize and
        // childSerializers use.
        output.encodeSerializableElement(serialDesc, 5, (SerializationStrategy) serializers[5].getValue(), value.status);
        output.encodeLongElement(serialDesc, 6, value.lastAccessAt);
        output.encodeStringElement(serialDesc, 7, value.accountKey);

        // ownerId is left out when it equals the default "" unless the format asks for defaults to
        // be encoded. This works with the decoding constructor, which restores "" when element 8
        // is absent.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.ownerId, "")) {
            output.encodeStringElement(serialDesc, 8, value.ownerId);
        }

    }

    /**
     * Builds a new record through the checking constructor, so a null reference argument fails
     * here. The current instance is left as it is.
     */
    public final DownloadCacheRecord copy(String fsId, String fileMd5, String downloadCacheLocalFullPath, String serverPath, long fileSize, DownloadCacheStatus status, long lastAccessAt, String accountKey, String ownerId) {
        Intrinsics.checkNotNullParameter(fsId, "fsId");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(downloadCacheLocalFullPath, "downloadCacheLocalFullPath");
        Intrinsics.checkNotNullParameter(serverPath, "serverPath");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");

        return new DownloadCacheRecord(fsId, fileMd5, downloadCacheLocalFullPath, serverPath, fileSize, status, lastAccessAt, accountKey, ownerId);
    }

    public final String getAccountKey() {
        return accountKey;
    }

    public final String getLocalFullPath() {
        return localFullPath;
    }

    public final String getFileMd5() {
        return fileMd5;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final String getFsId() {
        return fsId;
    }

    public final long getLastAccessAt() {
        return lastAccessAt;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getServerPath() {
        return serverPath;
    }

    public final DownloadCacheStatus getStatus() {
        return status;
    }

    // Paths and the account key are kept out of the string form.
    @Override
    public String toString() {
        // fsId goes through CloudFileDownloadUtils.hashKey instead of appearing raw.
        String maskedFsId = CloudFileDownloadUtils.hashKey(fsId);

        // take keeps at most the first 8 characters. A shorter checksum appears whole, still
        // followed by an ellipsis.
        String md5Prefix = StringsKt.take(fileMd5, 8);

        DownloadCacheStatus currentStatus = status;
        long size = fileSize;

        // ownerId and lastAccessAt are left out of this string altogether, and the three named
        // values show only as the text <redacted>.
        return "DownloadCacheRecord(fsId=" + maskedFsId + ", fileMd5=" + md5Prefix + "\u2026, status=" + currentStatus + ", fileSize=" + size + ", downloadCacheLocalFullPath=" + "<redacted>" + ", serverPath=" + "<redacted>" + ", accountKey=" + "<redacted>" + ")";
    }

    @Override
    public boolean equals(Object other) {
        // All nine fields are compared, ownerId and lastAccessAt among them, even though toString
        // leaves them out. Status is compared with != because enum constants are single instances.
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadCacheRecord)) {
            return false;
        }

        DownloadCacheRecord it = (DownloadCacheRecord) other;

        if (!Intrinsics.areEqual(this.fsId, it.fsId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fileMd5, it.fileMd5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localFullPath, it.localFullPath)) {
            return false;
        } else if (!Intrinsics.areEqual(this.serverPath, it.serverPath)) {
            return false;
        } else if (this.fileSize != it.fileSize) {
            return false;
        }
        if (this.status != it.status) {
            return false;
        } else if (this.lastAccessAt != it.lastAccessAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountKey, it.accountKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, it.ownerId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each of the nine fields is combined with the factor 31 in declaration order.
        // Long.hashCode folds the two long values, which keeps hashCode consistent with equals.
        int result = this.fsId.hashCode();

        result = result * 31 + this.fileMd5.hashCode();
        result = result * 31 + this.localFullPath.hashCode();
        result = result * 31 + this.serverPath.hashCode();
        result = result * 31 + Long.hashCode(this.fileSize);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Long.hashCode(this.lastAccessAt);
        result = result * 31 + this.accountKey.hashCode();
        result = result * 31 + this.ownerId.hashCode();

        return result;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return DownloadCacheRecord.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int SERIAL_VERSION = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;

            // There are nine elements. Only ownerId is added with optional set to true, and this
            // descriptor is the one behind the missing-field error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.download.cache.DownloadCacheRecord", serializer, 9);
            serialDescriptor.addElement("fsId", false);
            serialDescriptor.addElement("fileMd5", false);
            serialDescriptor.addElement("localFullPath", false);
            serialDescriptor.addElement("serverPath", false);
            serialDescriptor.addElement("fileSize", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("lastAccessAt", false);
            serialDescriptor.addElement("accountKey", false);
            serialDescriptor.addElement("ownerId", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final DownloadCacheRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDescriptor = Serializer.descriptor;

            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The same lazy array that write uses, so status decodes with the serializer it was
            // encoded with.
            Lazy[] serializers = DownloadCacheRecord.getLazySerializers();

            String ownerId = null;
            DownloadCacheStatus status;
            String fsId;
            String fileMd5;
            String localFullPath;
            String serverPath;
            String accountKey;
            long fileSize;
            long lastAccessAt;
            int flags;

            // The sequential path reads all nine elements, ownerId included, and sets flags to
            // 511. A format on this path must therefore always provide element 8.
            if (input.decodeSequentially()) {
                fsId = input.decodeStringElement(serialDescriptor, 0);
                fileMd5 = input.decodeStringElement(serialDescriptor, 1);
                localFullPath = input.decodeStringElement(serialDescriptor, 2);
                serverPath = input.decodeStringElement(serialDescriptor, 3);
                fileSize = input.decodeLongElement(serialDescriptor, 4);

                // A null previous value is passed because nothing has been decoded for status yet.
                status = (DownloadCacheStatus) input.decodeSerializableElement(serialDescriptor, 5,
                        (DeserializationStrategy) serializers[5].getValue(),
                        null);

                lastAccessAt = input.decodeLongElement(serialDescriptor, 6);
                accountKey = input.decodeStringElement(serialDescriptor, 7);
                ownerId = input.decodeStringElement(serialDescriptor, 8);
                flags = 511;
            } else {
                fsId = null;
                fileMd5 = null;
                localFullPath = null;
                serverPath = null;
                accountKey = null;
                status = null;
                // The longs start at 0 and the references at null. These are placeholders only,
                // because missing required fields fail in the constructor's flag check.
                fileSize = 0L;
                lastAccessAt = 0L;
                flags = 0;

                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            fsId = input.decodeStringElement(serialDescriptor, 0);
                            flags |= 1;
                            break;
                        case 1:
                            fileMd5 = input.decodeStringElement(serialDescriptor, 1);
                            flags |= 2;
                            break;
                        case 2:
                            localFullPath = input.decodeStringElement(serialDescriptor, 2);
                            flags |= 4;
                            break;
                        case 3:
                            serverPath = input.decodeStringElement(serialDescriptor, 3);
                            flags |= 8;
                            break;
                        case 4:
                            fileSize = input.decodeLongElement(serialDescriptor, 4);
                            flags |= 16;
                            break;
                        case 5:
                            // The status decoded so far is passed as the previous value, so a
                            // repeated status element reaches the serializer along with the
                            // earlier result.
                            status = input.decodeSerializableElement(serialDescriptor, 5,
                                    (DeserializationStrategy) serializers[5].getValue(), status);

                            flags |= 32;
                            break;
                        case 6:
                            lastAccessAt = input.decodeLongElement(serialDescriptor, 6);
                            flags |= 64;
                            break;
                        case 7:
                            accountKey = input.decodeStringElement(serialDescriptor, 7);
                            flags |= 128;
                            break;
                        case 8:
                            // Bit 256 marks ownerId as present. Without it the constructor
                            // replaces whatever is here with an empty string.
                            ownerId = input.decodeStringElement(serialDescriptor, 8);
                            flags |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 (other than -1, the end signal) ends
                            // decoding with UnknownFieldException.
                            throw (new UnknownFieldException(index));
                    }
                }
            }

            input.endStructure(serialDescriptor);

            // The flags decide which fields the constructor accepts. A missing required field
            // throws there, and a missing ownerId becomes "".
            return new DownloadCacheRecord(flags, fsId, fileMd5, localFullPath, serverPath, fileSize, status, lastAccessAt, accountKey, ownerId, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (DownloadCacheRecord) value);
        }

        public final void encodeValue(Encoder encoder, DownloadCacheRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            DownloadCacheRecord.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = DownloadCacheRecord.getLazySerializers();

            Object[] result = new KSerializer[9];

            final StringSerializer stringSerializer = StringSerializer.INSTANCE;

            result[0] = stringSerializer;
            result[1] = stringSerializer;
            result[2] = stringSerializer;
            result[3] = stringSerializer;

            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            result[4] = longSerializer;
            // Slot 5 is filled from the lazy array, the same serializer that write and deserialize
            // use. The other slots hold the shared String and Long serializers in element order.
            result[5] = serializers[5].getValue();
            result[6] = longSerializer;
            result[7] = stringSerializer;
            result[8] = stringSerializer;

            return (KSerializer[]) result;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    static {
        // Only index 5 gets a Lazy. PUBLICATION mode lets concurrent first readers each compute
        // the value, but all of them then see a single published serializer.
        lazySerializers = new Lazy[]{null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> statusSerializer()), null, null, null};
    }
}
