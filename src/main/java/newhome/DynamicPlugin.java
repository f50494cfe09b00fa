/*
 * Holds one plugin record of nineteen final fields and converts it to and from any
 * kotlinx.serialization format. Encoding goes through DynamicPluginSerializer.serialize, which
 * opens a structure and hands the writing to write$Self$app_release. Decoding goes through
 * deserialize, which gathers values plus a bitmask of the elements it saw and passes both to the
 * mask-taking constructor; that constructor fills defaults for absent fields and rejects a missing
 * id. Element indices 0 to 18 and mask bits 1 to 262144 follow the constructor parameter order,
 * not the field declaration order. The descriptor, writer, reader, both mask constructors and
 * copy$default must therefore change together.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class DynamicPlugin {
    /**
     * Static entry point whose serializer() hands out the singleton DynamicPluginSerializer, so
     * callers can pass it to a format without building one.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean autoDownload;
    public final boolean autoInstall;
    public final String downloadUrl;
    public final long endTime;
    /**
     * The only field allowed to hold null: no constructor checks it, it is written with a nullable
     * serializer, and hashCode maps null to 0.
     */
    public final String extInfo;
    public final long fileSize;
    public final String fileMd5;
    /**
     * Required element: it is the only one with no default, so decoding input that lacks it throws
     * instead of building an object.
     */
    public final String id;
    public final String info;
    public final String installPath;
    public final int localState;
    public final int priority;
    public final long startTime;
    public final int state;
    public final String tag;
    public final String tempFilePath;
    /**
     * Unlike the other ints, its default is 1, not 0; the writer, the decoding constructor and the
     * defaults constructor all use that 1.
     */
    public final int tempFileRes;
    public final int type;
    public final int version;

    // Each set bit of mask keeps the matching field of dynamicPlugin instead of the passed value.
    public static DynamicPlugin copy$default(DynamicPlugin dynamicPlugin, String id, int state, int type, int version, long startTime, long endTime, long fileSize, String fileMd5, String downloadUrl, String tag, String info, String extInfo, int priority, int localState, int tempFileRes, String tempFilePath, String installPath, boolean autoDownload, boolean autoInstall, int mask, Object obj) {
        // Example: mask 9 (bits 1 and 8) keeps this object's id and version and takes the other
        // seventeen values from the arguments. The result still passes through copy, so a null for
        // a required string throws there.
        return dynamicPlugin.copy((mask & 1) != 0 ? dynamicPlugin.id : id, (mask & 2) != 0 ? dynamicPlugin.state : state, (mask & 4) != 0 ? dynamicPlugin.type : type, (mask & 8) != 0 ? dynamicPlugin.version : version, (mask & 16) != 0 ? dynamicPlugin.startTime : startTime, (mask & 32) != 0 ? dynamicPlugin.endTime : endTime, (mask & 64) != 0 ? dynamicPlugin.fileSize : fileSize, (mask & 128) != 0 ? dynamicPlugin.fileMd5 : fileMd5, (mask & 256) != 0 ? dynamicPlugin.downloadUrl : downloadUrl, (mask & 512) != 0 ? dynamicPlugin.tag : tag, (mask & 1024) != 0 ? dynamicPlugin.info : info, (mask & 2048) != 0 ? dynamicPlugin.extInfo : extInfo, (mask & 4096) != 0 ? dynamicPlugin.priority : priority, (mask & 8192) != 0 ? dynamicPlugin.localState : localState, (mask & 16384) != 0 ? dynamicPlugin.tempFileRes : tempFileRes, (mask & 32768) != 0 ? dynamicPlugin.tempFilePath : tempFilePath, (mask & 65536) != 0 ? dynamicPlugin.installPath : installPath, (mask & 131072) != 0 ? dynamicPlugin.autoDownload : autoDownload, (mask & 262144) != 0 ? dynamicPlugin.autoInstall : autoInstall);
    }

    /**
     * Writes the elements in index order. Every element except id is skipped when it holds its
     * default, unless the encoder asks for defaults. Each skip test must name the same default
     * that the decoding constructor restores; otherwise a round trip would change the value.
     */
    public static final void write$Self$app_release(DynamicPlugin dynamicPlugin, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor2) {
        // id is written unconditionally because the decoder treats it as mandatory.
        compositeEncoder2.encodeStringElement(serialDescriptor2, 0, dynamicPlugin.id);
        // Example: with state 0 and an encoder that omits defaults, no state element is written,
        // and decoding restores 0 from the missing mask bit.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 1) || dynamicPlugin.state != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor2, 1, dynamicPlugin.state);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 2) || dynamicPlugin.type != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor2, 2, dynamicPlugin.type);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 3) || dynamicPlugin.version != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor2, 3, dynamicPlugin.version);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 4) || dynamicPlugin.startTime != 0) {
            compositeEncoder2.encodeLongElement(serialDescriptor2, 4, dynamicPlugin.startTime);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 5) || dynamicPlugin.endTime != 0) {
            compositeEncoder2.encodeLongElement(serialDescriptor2, 5, dynamicPlugin.endTime);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 6) || dynamicPlugin.fileSize != 0) {
            compositeEncoder2.encodeLongElement(serialDescriptor2, 6, dynamicPlugin.fileSize);
        }
        // String elements are skipped only when equal to the default the constructors assign,
        // compared by value with a null-safe equality.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 7) || !Intrinsics.areEqual(dynamicPlugin.fileMd5, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor2, 7, dynamicPlugin.fileMd5);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 8) || !Intrinsics.areEqual(dynamicPlugin.downloadUrl, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor2, 8, dynamicPlugin.downloadUrl);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 9) || !Intrinsics.areEqual(dynamicPlugin.tag, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor2, 9, dynamicPlugin.tag);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 10) || !Intrinsics.areEqual(dynamicPlugin.info, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor2, 10, dynamicPlugin.info);
        }
        // A null extInfo equals its default and is skipped, and a non-null one is written through
        // the nullable string serializer. When defaults are forced, null itself can be encoded.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 11) || dynamicPlugin.extInfo != null) {
            compositeEncoder2.encodeNullableSerializableElement(serialDescriptor2, 11, StringSerializer.INSTANCE, dynamicPlugin.extInfo);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 12) || dynamicPlugin.priority != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor2, 12, dynamicPlugin.priority);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 13) || dynamicPlugin.localState != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor2, 13, dynamicPlugin.localState);
        }
        // The skip test compares with 1 here, so a value of 0 is written and a value of 1 is left
        // out.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 14) || dynamicPlugin.tempFileRes != 1) {
            compositeEncoder2.encodeIntElement(serialDescriptor2, 14, dynamicPlugin.tempFileRes);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 15) || !Intrinsics.areEqual(dynamicPlugin.tempFilePath, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor2, 15, dynamicPlugin.tempFilePath);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 16) || !Intrinsics.areEqual(dynamicPlugin.installPath, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor2, 16, dynamicPlugin.installPath);
        }
        // Booleans default to false, so only true is written unless defaults are forced.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 17) || dynamicPlugin.autoDownload) {
            compositeEncoder2.encodeBooleanElement(serialDescriptor2, 17, dynamicPlugin.autoDownload);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor2, 18) || dynamicPlugin.autoInstall) {
            compositeEncoder2.encodeBooleanElement(serialDescriptor2, 18, dynamicPlugin.autoInstall);
        }
    }

    /**
     * Builds a new instance from all nineteen values. The seven non-nullable string parameters are
     * null-checked first, so a null there throws before any object is made; extInfo may be null.
     */
    public final DynamicPlugin copy(String id, int state, int type, int version, long startTime, long endTime, long fileSize, String fileMd5, String downloadUrl, String tag, String info, String extInfo, int priority, int localState, int tempFileRes, String tempFilePath, String installPath, boolean autoDownload, boolean autoInstall) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(tempFilePath, "tempFilePath");
        Intrinsics.checkNotNullParameter(installPath, "installPath");
        return new DynamicPlugin(id, state, type, version, startTime, endTime, fileSize, fileMd5, downloadUrl, tag, info, extInfo, priority, localState, tempFileRes, tempFilePath, installPath, autoDownload, autoInstall);
    }

    public final boolean isAutoDownload() {
        return this.autoDownload;
    }

    public final boolean isAutoInstall() {
        return this.autoInstall;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Value equality over all nineteen fields, matching the fields hashCode mixes, so equal
     * objects always hash equally.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicPlugin)) {
            return false;
        }
        DynamicPlugin dynamicPlugin = (DynamicPlugin) obj;
        // Stops at the first differing field. String comparisons use Intrinsics.areEqual, which
        // treats two nulls as equal, so a null extInfo on both sides compares equal.
        if (!Intrinsics.areEqual(this.id, dynamicPlugin.id) || this.state != dynamicPlugin.state || this.type != dynamicPlugin.type || this.version != dynamicPlugin.version || this.startTime != dynamicPlugin.startTime || this.endTime != dynamicPlugin.endTime || this.fileSize != dynamicPlugin.fileSize || !Intrinsics.areEqual(this.fileMd5, dynamicPlugin.fileMd5) || !Intrinsics.areEqual(this.downloadUrl, dynamicPlugin.downloadUrl) || !Intrinsics.areEqual(this.tag, dynamicPlugin.tag) || !Intrinsics.areEqual(this.info, dynamicPlugin.info) || !Intrinsics.areEqual(this.extInfo, dynamicPlugin.extInfo) || this.priority != dynamicPlugin.priority || this.localState != dynamicPlugin.localState || this.tempFileRes != dynamicPlugin.tempFileRes || !Intrinsics.areEqual(this.tempFilePath, dynamicPlugin.tempFilePath) || !Intrinsics.areEqual(this.installPath, dynamicPlugin.installPath) || this.autoDownload != dynamicPlugin.autoDownload || this.autoInstall != dynamicPlugin.autoInstall) {
            return false;
        }
        return true;
    }

    public final String getExtInfo() {
        return this.extInfo;
    }

    public final String getFileMd5() {
        return this.fileMd5;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    /**
     * Folds every field in element order with multiplier 31, letting int overflow wrap. Field
     * hashes come from the boxed-type static helpers, so primitives are never boxed.
     */
    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode();
        int hashCode2 = ((((((((((((((((((((hashCode * 31) + Integer.hashCode(this.state)) * 31) + Integer.hashCode(this.type)) * 31) + Integer.hashCode(this.version)) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + Long.hashCode(this.fileSize)) * 31) + this.fileMd5.hashCode()) * 31) + this.downloadUrl.hashCode()) * 31) + this.tag.hashCode()) * 31) + this.info.hashCode()) * 31;
        // Read into a local so the null test and the hashCode call see the same value; a null
        // extInfo contributes 0.
        String extInfo = this.extInfo;
        return ((((((((((((((hashCode2 + (extInfo == null ? 0 : extInfo.hashCode())) * 31) + Integer.hashCode(this.priority)) * 31) + Integer.hashCode(this.localState)) * 31) + Integer.hashCode(this.tempFileRes)) * 31) + this.tempFilePath.hashCode()) * 31) + this.installPath.hashCode()) * 31) + Boolean.hashCode(this.autoDownload)) * 31) + Boolean.hashCode(this.autoInstall);
    }

    public final String getId() {
        return this.id;
    }

    public final String getInstallPath() {
        return this.installPath;
    }

    public final int getLocalState() {
        return this.localState;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getState() {
        return this.state;
    }

    public final String getTempFilePath() {
        return this.tempFilePath;
    }

    public final int getTempFileRes() {
        return this.tempFileRes;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        // Prints every field in element order, including paths, URL and checksum, with no
        // shortening or masking.
        return "DynamicPlugin(id=" + this.id + ", state=" + this.state + ", type=" + this.type + ", version=" + this.version + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", fileSize=" + this.fileSize + ", fileMd5=" + this.fileMd5 + ", downloadUrl=" + this.downloadUrl + ", tag=" + this.tag + ", info=" + this.info + ", extInfo=" + this.extInfo + ", priority=" + this.priority + ", localState=" + this.localState + ", tempFileRes=" + this.tempFileRes + ", tempFilePath=" + this.tempFilePath + ", installPath=" + this.installPath + ", autoDownload=" + this.autoDownload + ", autoInstall=" + this.autoInstall + ")";
    }

    /**
     * Stateless singleton serializer. The descriptor is built once in the static block and shared
     * by every serialize and deserialize call.
     */
    public static final class DynamicPluginSerializer implements GeneratedSerializer {
        public static final DynamicPluginSerializer INSTANCE = new DynamicPluginSerializer();
        private static final SerialDescriptor descriptor;
        public static final int serialVersion;

        static {
            // Declares nineteen elements. In each addElement call the boolean marks the element as
            // optional, and only id is added as required. Serial names are what formats see: six
            // of them (starttime, endtime, filesize, filemd5, downloadurl, extinfo) are all
            // lowercase, unlike their fields, while localState and the later ones keep the field
            // spelling.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.DynamicPlugin", INSTANCE, 19);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("state", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("starttime", true);
            pluginGeneratedSerialDescriptor.addElement("endtime", true);
            pluginGeneratedSerialDescriptor.addElement("filesize", true);
            pluginGeneratedSerialDescriptor.addElement("filemd5", true);
            pluginGeneratedSerialDescriptor.addElement("downloadurl", true);
            pluginGeneratedSerialDescriptor.addElement("tag", true);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            pluginGeneratedSerialDescriptor.addElement("extinfo", true);
            pluginGeneratedSerialDescriptor.addElement("priority", true);
            pluginGeneratedSerialDescriptor.addElement("localState", true);
            pluginGeneratedSerialDescriptor.addElement("tempFileRes", true);
            pluginGeneratedSerialDescriptor.addElement("tempFilePath", true);
            pluginGeneratedSerialDescriptor.addElement("installPath", true);
            pluginGeneratedSerialDescriptor.addElement("autoDownload", true);
            pluginGeneratedSerialDescriptor.addElement("autoInstall", true);
            descriptor = pluginGeneratedSerialDescriptor;
            serialVersion = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Every write is framed by beginStructure and endStructure on the same descriptor. The
         * encoder returned by beginStructure is the one the element writes must go to.
         */
        public final void serialize(Encoder encoder2, DynamicPlugin dynamicPlugin) {
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            Intrinsics.checkNotNullParameter(dynamicPlugin, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
            DynamicPlugin.write$Self$app_release(dynamicPlugin, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder2, Object value) {
            serialize(encoder2, (DynamicPlugin) value);
        }

        /**
         * One serializer per element, in index order. Position 11 is wrapped as nullable to match
         * extInfo; the single StringSerializer instance is reused for all string slots.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the interface default is returned unchanged.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Reads one object through either a sequential path or an indexed loop. Both paths end by
         * passing the collected values and a presence mask to the mask-taking constructor, which
         * decides the final field values.
         */
        @Override
        public final DynamicPlugin deserialize(Decoder decoder2) {
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
            String id;
            int state;
            int type;
            int version;
            long startTime;
            long endTime;
            long fileSize;
            String fileMd5;
            String downloadUrl;
            String tag;
            String info;
            String extInfo;
            int priority;
            int localState;
            int tempFileRes;
            String tempFilePath;
            String installPath;
            boolean autoDownload;
            boolean autoInstall;
            int seenMask;
            // Formats that promise every element in order report sequential mode. Each element is
            // then read by fixed index with no presence tracking.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                state = beginStructure.decodeIntElement(descriptor2, 1);
                type = beginStructure.decodeIntElement(descriptor2, 2);
                version = beginStructure.decodeIntElement(descriptor2, 3);
                startTime = beginStructure.decodeLongElement(descriptor2, 4);
                endTime = beginStructure.decodeLongElement(descriptor2, 5);
                fileSize = beginStructure.decodeLongElement(descriptor2, 6);
                fileMd5 = beginStructure.decodeStringElement(descriptor2, 7);
                downloadUrl = beginStructure.decodeStringElement(descriptor2, 8);
                tag = beginStructure.decodeStringElement(descriptor2, 9);
                info = beginStructure.decodeStringElement(descriptor2, 10);
                extInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, null);
                priority = beginStructure.decodeIntElement(descriptor2, 12);
                localState = beginStructure.decodeIntElement(descriptor2, 13);
                tempFileRes = beginStructure.decodeIntElement(descriptor2, 14);
                tempFilePath = beginStructure.decodeStringElement(descriptor2, 15);
                installPath = beginStructure.decodeStringElement(descriptor2, 16);
                autoDownload = beginStructure.decodeBooleanElement(descriptor2, 17);
                autoInstall = beginStructure.decodeBooleanElement(descriptor2, 18);
                // 524287 is 2^19 − 1, which sets all nineteen presence bits, so the constructor
                // keeps every decoded value and applies no defaults.
                seenMask = 524287;
            } else {
                // Placeholders only. A field whose mask bit stays clear is replaced by its default
                // in the constructor, so these nulls and zeros never reach the object unless the
                // decoder supplied the element.
                id = null;
                state = 0;
                type = 0;
                version = 0;
                startTime = 0;
                endTime = 0;
                fileSize = 0;
                fileMd5 = null;
                downloadUrl = null;
                tag = null;
                info = null;
                extInfo = null;
                priority = 0;
                localState = 0;
                tempFileRes = 0;
                tempFilePath = null;
                installPath = null;
                autoDownload = false;
                autoInstall = false;
                seenMask = 0;
                // Keeps pulling element indices until the decoder signals the end of the
                // structure.
                int reading = 1;
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        // -1 is the decoder's end-of-structure value, which ends the loop.
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            // Each decoded element sets its own bit (1 shifted left by its index),
                            // so the constructor knows the value was present. An element decoded
                            // twice keeps its last value.
                            seenMask |= 1;
                            break;
                        case 1:
                            state = beginStructure.decodeIntElement(descriptor2, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            type = beginStructure.decodeIntElement(descriptor2, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            version = beginStructure.decodeIntElement(descriptor2, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            startTime = beginStructure.decodeLongElement(descriptor2, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            endTime = beginStructure.decodeLongElement(descriptor2, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            fileSize = beginStructure.decodeLongElement(descriptor2, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            fileMd5 = beginStructure.decodeStringElement(descriptor2, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            downloadUrl = beginStructure.decodeStringElement(descriptor2, 8);
                            seenMask |= 256;
                            break;
                        case 9:
                            tag = beginStructure.decodeStringElement(descriptor2, 9);
                            seenMask |= 512;
                            break;
                        case 10:
                            info = beginStructure.decodeStringElement(descriptor2, 10);
                            seenMask |= 1024;
                            break;
                        case 11:
                            // The current extInfo is passed as the previous value, so a decoder
                            // that merges repeated elements sees what was already read.
                            extInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, extInfo);
                            seenMask |= 2048;
                            break;
                        case 12:
                            priority = beginStructure.decodeIntElement(descriptor2, 12);
                            seenMask |= 4096;
                            break;
                        case 13:
                            localState = beginStructure.decodeIntElement(descriptor2, 13);
                            seenMask |= 8192;
                            break;
                        case 14:
                            tempFileRes = beginStructure.decodeIntElement(descriptor2, 14);
                            seenMask |= 16384;
                            break;
                        case 15:
                            tempFilePath = beginStructure.decodeStringElement(descriptor2, 15);
                            seenMask |= 32768;
                            break;
                        case 16:
                            installPath = beginStructure.decodeStringElement(descriptor2, 16);
                            seenMask |= 65536;
                            break;
                        case 17:
                            autoDownload = beginStructure.decodeBooleanElement(descriptor2, 17);
                            seenMask |= 131072;
                            break;
                        case 18:
                            autoInstall = beginStructure.decodeBooleanElement(descriptor2, 18);
                            seenMask |= 262144;
                            break;
                        default:
                            // Any index outside 0 to 18 aborts decoding with UnknownFieldException
                            // before an object is built.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before construction, so decoder-side checks at the end of the
            // structure run even when the constructor would succeed.
            beginStructure.endStructure(descriptor2);
            // The mask goes first so the constructor can tell decoded values from placeholders;
            // the trailing null fills the marker parameter that keeps this signature distinct.
            return new DynamicPlugin(seenMask, id, state, type, version, startTime, endTime, fileSize, fileMd5, downloadUrl, tag, info, extInfo, priority, localState, tempFileRes, tempFilePath, installPath, autoDownload, autoInstall, null);
        }
    }

    public static final class Companion {
        /**
         * The marker argument only distinguishes this signature; it delegates to the no-argument
         * constructor and carries no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new serializer, so repeated calls cost
         * nothing.
         */
        public final KSerializer serializer() {
            return DynamicPluginSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    // Each set bit of seenMask marks a field present in the decoded input; absent fields get their defaults.
    public DynamicPlugin(int seenMask, String id, int state, int type, int version, long startTime, long endTime, long fileSize, String fileMd5, String downloadUrl, String tag, String info, String extInfo, int priority, int localState, int tempFileRes, String tempFilePath, String installPath, boolean autoDownload, boolean autoInstall, SerializationConstructorMarker serializationMarker) {
        // The required mask is 1, so only id is mandatory. When bit 0 is clear, the library call
        // throws a missing-field exception built from the descriptor, and no field is assigned.
        if ((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DynamicPluginSerializer.INSTANCE.getDescriptor());
        }
        // Taken without a null check; it comes from a decoded string element, since bit 0 was
        // proven set above.
        this.id = id;
        // The same pattern repeats for every optional field: a clear bit picks the default the
        // writer skips on, and a set bit keeps the decoded value.
        if ((seenMask & 2) == 0) {
            this.state = 0;
        } else {
            this.state = state;
        }
        if ((seenMask & 4) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seenMask & 8) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        if ((seenMask & 16) == 0) {
            this.startTime = 0;
        } else {
            this.startTime = startTime;
        }
        if ((seenMask & 32) == 0) {
            this.endTime = 0;
        } else {
            this.endTime = endTime;
        }
        if ((seenMask & 64) == 0) {
            this.fileSize = 0;
        } else {
            this.fileSize = fileSize;
        }
        // Absent string elements get the same default the writer compares against, so omitting a
        // default string and reading it back keeps the value.
        if ((seenMask & 128) == 0) {
            this.fileMd5 = "";
        } else {
            this.fileMd5 = fileMd5;
        }
        if ((seenMask & 256) == 0) {
            this.downloadUrl = "";
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((seenMask & 512) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
        if ((seenMask & 1024) == 0) {
            this.info = "";
        } else {
            this.info = info;
        }
        // An absent extInfo and an explicitly null extInfo both end up null, so the two cannot be
        // told apart after decoding.
        if ((seenMask & 2048) == 0) {
            this.extInfo = null;
        } else {
            this.extInfo = extInfo;
        }
        if ((seenMask & 4096) == 0) {
            this.priority = 0;
        } else {
            this.priority = priority;
        }
        if ((seenMask & 8192) == 0) {
            this.localState = 0;
        } else {
            this.localState = localState;
        }
        // Absent tempFileRes becomes 1, not 0. Example: input carrying only id yields tempFileRes
        // 1 while every other int field is 0.
        if ((seenMask & 16384) == 0) {
            this.tempFileRes = 1;
        } else {
            this.tempFileRes = tempFileRes;
        }
        if ((seenMask & 32768) == 0) {
            this.tempFilePath = "";
        } else {
            this.tempFilePath = tempFilePath;
        }
        if ((seenMask & 65536) == 0) {
            this.installPath = "";
        } else {
            this.installPath = installPath;
        }
        // Absent booleans become false, matching the writer, which writes them only when true or
        // when defaults are forced.
        if ((seenMask & 131072) == 0) {
            this.autoDownload = false;
        } else {
            this.autoDownload = autoDownload;
        }
        if ((seenMask & 262144) == 0) {
            this.autoInstall = false;
        } else {
            this.autoInstall = autoInstall;
        }
    }

    /**
     * Main constructor. It rejects null for the seven non-nullable strings, then stores each
     * argument as given, with no range or consistency checks on the numeric fields.
     */
    public DynamicPlugin(String id, int state, int type, int version, long startTime, long endTime, long fileSize, String fileMd5, String downloadUrl, String tag, String info, String extInfo, int priority, int localState, int tempFileRes, String tempFilePath, String installPath, boolean autoDownload, boolean autoInstall) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(tempFilePath, "tempFilePath");
        Intrinsics.checkNotNullParameter(installPath, "installPath");
        this.id = id;
        this.state = state;
        this.type = type;
        this.version = version;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fileSize = fileSize;
        this.fileMd5 = fileMd5;
        this.downloadUrl = downloadUrl;
        this.tag = tag;
        this.info = info;
        this.extInfo = extInfo;
        this.priority = priority;
        this.localState = localState;
        this.tempFileRes = tempFileRes;
        this.tempFilePath = tempFilePath;
        this.installPath = installPath;
        this.autoDownload = autoDownload;
        this.autoInstall = autoInstall;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public DynamicPlugin(String id, int state, int type, int version, long startTime, long endTime, long fileSize, String fileMd5, String downloadUrl, String tag, String info, String extInfo, int priority, int localState, int tempFileRes, String tempFilePath, String installPath, boolean autoDownload, boolean autoInstall, int mask, DefaultConstructorMarker marker) {
        // Defaults constructor: bits 2 to 262144 map to the same defaults as the decoding
        // constructor, including 1 for tempFileRes. Bit 0 is never consulted because id has no
        // default. Example: mask 16384 with tempFileRes 7 builds an object whose tempFileRes is 1.
        this(id, (mask & 2) != 0 ? 0 : state, (mask & 4) != 0 ? 0 : type, (mask & 8) != 0 ? 0 : version, (mask & 16) != 0 ? 0 : startTime, (mask & 32) != 0 ? 0 : endTime, (mask & 64) != 0 ? 0 : fileSize, (mask & 128) != 0 ? "" : fileMd5, (mask & 256) != 0 ? "" : downloadUrl, (mask & 512) != 0 ? "" : tag, (mask & 1024) != 0 ? "" : info, (mask & 2048) != 0 ? null : extInfo, (mask & 4096) != 0 ? 0 : priority, (mask & 8192) != 0 ? 0 : localState, (mask & 16384) != 0 ? 1 : tempFileRes, (mask & 32768) != 0 ? "" : tempFilePath, (mask & 65536) != 0 ? "" : installPath, (mask & 131072) != 0 ? false : autoDownload, (mask & 262144) != 0 ? false : autoInstall);
    }
}
