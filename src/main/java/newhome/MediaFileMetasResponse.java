/*
 * Models an API reply that carries optional error fields (errno, errmsg, newno, showMessage), an
 * optional data object and an optional info list, all null by default, and serializes it with
 * kotlinx.serialization. getItems merges the two possible sources of media items into one non-null
 * list. The nested serializer decodes elements into locals, tracks which ones were present in a
 * bit mask and calls the mask constructor. Encoding goes through encodeValue and writeSelf, which
 * skip null elements unless the encoder wants defaults. The list serializer for info sits behind a
 * lazy entry in the static serializers array, which writeSelf, deserialize and childSerializers
 * all read.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is nullable and defaults to null, so toString, equals and hashCode all tolerate
 * missing values.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class MediaFileMetasResponse implements ApiResponse {
    public static final Companion Companion = new Companion(null);
    public static final int fieldCount;
    /**
     * Indexed by element; only slot 5 is filled, because the other elements name their serializers
     * directly, so only index 5 may be dereferenced.
     */
    public static final Lazy[] serializers;
    public final Integer errno;
    public final String errmsg;
    public final String newno;
    public final String showMessage;
    public final QueryMediaFileMetasData data;
    public final List info;

    @Override
    public String toString() {
        Integer errno = this.errno;
        String errmsg = this.errmsg;
        String newno = this.newno;
        String showMessage = this.showMessage;
        QueryMediaFileMetasData data = this.data;
        List info = this.info;
        // Produces text like QueryMediaFileMetasResponse(errno=0, errmsg=null, ...), with null
        // fields printed as null and data and info rendered by their own toString.
        StringBuilder builder = new StringBuilder("QueryMediaFileMetasResponse(errno=");
        builder.append(errno);
        builder.append(", errmsg=");
        builder.append(errmsg);
        builder.append(", newno=");
        builder.append(newno);
        builder.append(", showMessage=");
        builder.append(showMessage);
        builder.append(", data=");
        builder.append(data);
        builder.append(", info=");
        builder.append(info);
        builder.append(")");
        return builder.toString();
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getShowMessage() {
        return this.showMessage;
    }

    /**
     * Wraps the MediaFileMeta element serializer in an ArrayList serializer for info; it is
     * reached only through the lazy slot 5 of serializers.
     */
    private static final KSerializer infoSerializer() {
        return new ArrayListSerializer(MediaFileMeta.MediaFileMetaSerializer.INSTANCE);
    }

    /**
     * Every default is null, so an element is written only when it is non-null, or when
     * shouldEncodeElementDefault asks for defaults, in which case null goes out through the
     * nullable encoding. Example: errno=0 with everything else null writes only errno when
     * defaults are skipped. Decoding that back gives mask 1, and the constructor sets the other
     * five fields to null again.
     */
    public static final void writeSelf(MediaFileMetasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = MediaFileMetasResponse.serializers;
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.newno != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.newno);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 3) || self.showMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.showMessage);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 4) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, QueryMediaFileMetasData.QueryMediaFileMetasDataSerializer.INSTANCE, self.data);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 5) || self.info != null) {
            // getValue() builds the list serializer on first use and returns the same one
            // afterwards.
            output.encodeNullableSerializableElement(serialDesc, 5, ((SerializationStrategy)serializers[5].getValue()), self.info);
        }
    }

    // Bit n of mask is set when element n was present in the decoded input.
    public MediaFileMetasResponse(int mask, Integer errno, String errmsg, String newno, String showMessage, QueryMediaFileMetasData data, List info, SerializationConstructorMarker marker) {
        // Example: mask 0x30 keeps data and info from the arguments and nulls the four message
        // fields. Since every default is null, the mask only decides whether an argument is kept,
        // not which default applies.
        if((mask & 1) == 0) {
            this.errno = null;
        }
        else {
            this.errno = errno;
        }

        if((mask & 2) == 0) {
            this.errmsg = null;
        }
        else {
            this.errmsg = errmsg;
        }

        if((mask & 4) == 0) {
            this.newno = null;
        }
        else {
            this.newno = newno;
        }

        if((mask & 8) == 0) {
            this.showMessage = null;
        }
        else {
            this.showMessage = showMessage;
        }

        if((mask & 16) == 0) {
            this.data = null;
        }
        else {
            this.data = data;
        }

        if((mask & 0x20) == 0) {
            this.info = null;
            return;
        }

        this.info = info;
    }

    // Prefers a non-empty list from data, falling back to info.
    public final List getItems() {
        // Worked cases: data with info [a] returns [a]; data with an empty list and info [b]
        // returns [b]; data null and info null returns emptyList(), so callers never receive null.
        QueryMediaFileMetasData data = this.data;
        if(data != null) {
            List dataInfo = data.getInfo();
            if(dataInfo != null && !dataInfo.isEmpty()) {
                return dataInfo;
            }
        }

        List info = this.info;
        return info == null ? CollectionsKt.emptyList() : info;
    }

    @Override
    public int hashCode() {
        // Adds each field's hash, or 0 when it is null, and multiplies the running total by 31,
        // except for info, which is added last without a multiply; overflow wraps. Example:
        // errno=1 with all else null gives 1*31^5 = 28629151.
        Integer errno = this.errno;
        int infoHash = 0;
        int afterErrno = (errno == null ? 0 : errno.hashCode()) * 0x1F;
        String errmsg = this.errmsg;
        int afterErrmsg = (afterErrno + (errmsg == null ? 0 : errmsg.hashCode())) * 0x1F;
        String newno = this.newno;
        int afterNewno = (afterErrmsg + (newno == null ? 0 : newno.hashCode())) * 0x1F;
        String showMessage = this.showMessage;
        int afterShowMessage = (afterNewno + (showMessage == null ? 0 : showMessage.hashCode())) * 0x1F;
        QueryMediaFileMetasData data = this.data;
        int afterData = (afterShowMessage + (data == null ? 0 : data.hashCode())) * 0x1F;
        List info = this.info;
        if(info != null) {
            infoHash = info.hashCode();
        }

        return afterData + infoHash;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MediaFileMetasResponse)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errno, ((MediaFileMetasResponse)other).errno)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errmsg, ((MediaFileMetasResponse)other).errmsg)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.newno, ((MediaFileMetasResponse)other).newno)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.showMessage, ((MediaFileMetasResponse)other).showMessage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.data, ((MediaFileMetasResponse)other).data)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((MediaFileMetasResponse)other).info);
    }

    static {
        fieldCount = 8;
        // PUBLICATION mode lets racing threads each build a serializer but publishes only the
        // first result, so every later reader sees one instance.
        serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MediaFileMetasResponse::infoSerializer)};
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    /**
     * Singleton serializer; its descriptor is built once in the static block and reused by every
     * call.
     */
    public static final class MediaFileMetasResponseSerializer implements GeneratedSerializer {
        public static final MediaFileMetasResponseSerializer INSTANCE = new MediaFileMetasResponseSerializer();
        public static final int fieldCount;
        private static final SerialDescriptor descriptor;

        static {
            // All six elements are optional. Element 3 is keyed show_msg in the format while the
            // field is showMessage, and the element order fixes the indexes 0 to 5 used everywhere
            // else.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.imagevideo.data.QueryMediaFileMetasResponse", MediaFileMetasResponseSerializer.INSTANCE, 6);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("errmsg", true);
            serialDescriptor.addElement("newno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            serialDescriptor.addElement("info", true);
            descriptor = serialDescriptor;
            fieldCount = 8;
        }

        @Override
        public final MediaFileMetasResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = MediaFileMetasResponseSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Fetched once so the lazy list serializer for element 5 is at hand in either decoding
            // path.
            Lazy[] serializers = MediaFileMetasResponse.getSerializers();
            boolean decodeSequentially = input.decodeSequentially();
            Integer errno = null;
            List info;
            String showMessage;
            QueryMediaFileMetasData data;
            String newno;
            int mask;
            String errmsg;
            // Sequential mode delivers all elements in index order, so null is passed as the
            // previous value and mask 63 marks all six as present.
            if(decodeSequentially) {
                errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                newno = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                showMessage = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                data = (QueryMediaFileMetasData) input.decodeNullableSerializableElement(descriptor, 4, QueryMediaFileMetasData.QueryMediaFileMetasDataSerializer.INSTANCE, null);
                info = (List) input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) serializers[5].getValue(), null);
                mask = 63;
            }
            else {
                // Each branch passes the value read so far as the previous value, so a repeated
                // key hands the earlier result back to the decoder, and then sets that element's
                // bit.
                int reading = 1;
                mask = 0;
                errmsg = null;
                newno = null;
                showMessage = null;
                data = null;
                info = null;
                while(reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        // -1 is the decoder's done signal and ends the loop.
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
                            mask |= 1;
                            continue;
                        case 1:
                            errmsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errmsg);
                            mask |= 2;
                            continue;
                        case 2:
                            newno = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, newno);
                            mask |= 4;
                            continue;
                        case 3:
                            showMessage = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, showMessage);
                            mask |= 8;
                            continue;
                        case 4:
                            data = input.decodeNullableSerializableElement(descriptor, 4, QueryMediaFileMetasData.QueryMediaFileMetasDataSerializer.INSTANCE, data);
                            mask |= 0x10;
                            continue;
                        case 5:
                            info = input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) serializers[5].getValue(), info);
                            mask |= 0x20;
                            continue;
                        // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure follows all reads so the decoder closes the structure before the object
            // is built.
            input.endStructure(descriptor);
            return new MediaFileMetasResponse(mask, errno, errmsg, newno, showMessage, data, info, null);
        }

        /**
         * The begin, writeSelf, end order keeps all six elements inside one structure.
         */
        public final void encodeValue(Encoder encoder, MediaFileMetasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = MediaFileMetasResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            MediaFileMetasResponse.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = MediaFileMetasResponse.getSerializers();
            // Each child is wrapped with getNullable to match the nullable fields; slot 5 forces
            // creation of the lazy list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(QueryMediaFileMetasData.QueryMediaFileMetasDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)serializers[5].getValue()))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return MediaFileMetasResponseSerializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException when given any other type.
            this.encodeValue(encoder, ((MediaFileMetasResponse)value));
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }


    /**
     * Lets callers obtain the singleton serializer without naming the nested class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return MediaFileMetasResponseSerializer.INSTANCE;
        }
    }

}
