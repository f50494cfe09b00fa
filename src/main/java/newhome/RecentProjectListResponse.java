/*
 * Models a response that carries an error number, an error message, a display message and an
 * optional data payload, and converts it to and from serialized form through its paired
 * serializer. All four elements are optional. When an element is absent on decode, the field falls
 * back to 0 or null, and writing skips values equal to those defaults unless the format requests
 * defaults. A bit mask built while decoding records which elements were present and drives
 * construction. Equality, hashing and the text form cover all four fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class RecentProjectListResponse implements ApiResponse {
    public static final int SIZE = 8;
    public final int errno;
    public final String errmsg;
    public final RecentProjectListDataRes data;
    public final String showMsg;
    /**
     * Exposes the single serializer instance through serializer().
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return RecentProjectListResponse.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * The descriptor, decoder, encoder and child serializers must agree on one index order: 0
     * errno, 1 errmsg, 2 show_msg, 3 data.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final int SIZE = 8;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares 4 elements, each flagged optional so that a missing key is accepted on
            // decode. show_msg is index 2 and data is index 3, which differs from the order in
            // which the fields are declared.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.project.RecentProjectListResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final RecentProjectListResponse deserialize(Decoder decoder) {
            int mask;
            int errno;
            String errmsg;
            String showMsg;
            RecentProjectListDataRes data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // In sequential mode the format supplies every element in index order, so all four are
            // read once and the mask is 15, that is, bits 1+2+4+8.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                showMsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                data = (RecentProjectListDataRes) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, RecentProjectListDataRes.Serializer.INSTANCE, null);
                mask = 15;
            } else {
                errmsg = null;
                showMsg = null;
                data = null;
                // Starts from the defaults and an empty mask; each element read sets its own bit.
                mask = 0;
                errno = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    // -1 is the decoder's signal that no elements remain.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        errno = compositeDecoder.decodeIntElement(descriptor2, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed in as the previous value; for a repeated
                        // key, the later string replaces the earlier one.
                        errmsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, errmsg);
                        mask |= 2;
                    } else if (index == 2) {
                        showMsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, showMsg);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            // Any index outside 0..3 fails the decode with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        data = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, RecentProjectListDataRes.Serializer.INSTANCE, data);
                        mask |= 8;
                    }
                }
            }
            // The structure is closed only after all reads, before the object is built.
            compositeDecoder.endStructure(descriptor2);
            // The mask decides in the constructor which decoded values are kept; the marker
            // argument is null.
            return new RecentProjectListResponse(mask, errno, errmsg, showMsg, data, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (RecentProjectListResponse) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(RecentProjectListDataRes.Serializer.INSTANCE)};
        }

        /**
         * Opens a structure, delegates the field writes to writeSelf, then closes the structure;
         * the three steps must stay in this order.
         */
        public final void write(Encoder encoder, RecentProjectListResponse recentProjectListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(recentProjectListResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            RecentProjectListResponse.writeSelf(recentProjectListResponse, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Each bit of mask marks a field that was present in the serialized form.
    public RecentProjectListResponse(int mask, int errno, String errmsg, String showMsg, RecentProjectListDataRes data, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, mask 5 (bits 1 and 4) keeps errno and showMsg, while errmsg and data become
        // null whatever values were passed.
        this.errno = (mask & 1) == 0 ? 0 : errno;
        if ((mask & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((mask & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((mask & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    // Fields holding their default value are written only when the format asks for defaults.
    public static final void writeSelf(RecentProjectListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An errno of 0 is omitted unless defaults are requested, while a non-zero errno such as
        // 404 is always written. The nullable fields follow the same rule with null as their
        // default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, RecentProjectListDataRes.Serializer.INSTANCE, self.data);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final RecentProjectListDataRes getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentProjectListResponse)) {
            return false;
        }
        RecentProjectListResponse recentProjectListResponse = (RecentProjectListResponse) other;
        if (this.errno != recentProjectListResponse.errno) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errmsg, recentProjectListResponse.errmsg) || !Intrinsics.areEqual(this.showMsg, recentProjectListResponse.showMsg)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, recentProjectListResponse.data);
    }

    @Override
    public int hashCode() {
        // Chains the field hashes with factor 31, using 0 for a null string or null data, over the
        // same fields that equals compares.
        int errnoHash = Integer.hashCode(this.errno) * 31;
        String errmsgValue = this.errmsg;
        int errmsgHash = (errnoHash + (errmsgValue == null ? 0 : errmsgValue.hashCode())) * 31;
        String showMsgValue = this.showMsg;
        int showMsgHash = (errmsgHash + (showMsgValue == null ? 0 : showMsgValue.hashCode())) * 31;
        RecentProjectListDataRes recentProjectListDataRes = this.data;
        return showMsgHash + (recentProjectListDataRes != null ? recentProjectListDataRes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RecentProjectListResponse(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMsg=" + this.showMsg + ", data=" + this.data + ")";
    }
}
