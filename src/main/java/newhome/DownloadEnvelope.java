/*
 * Holds a download response made of an error code, three alternative message fields, a data object
 * and a list of link items, and converts it to and from kotlinx.serialization formats. The nested
 * serializer's descriptor fixes six elements, in the order errno, show_msg, error_msg, errmsg,
 * data and dlink, and every index used below refers to that order. Encoding goes through encode
 * into write$Self. Decoding records in a bitmask which elements arrived and passes it to the
 * masked constructor, which puts null or an empty list in the absent fields. The dlink list
 * serializer is built lazily once and shared through CHILD_SERIALIZERS. getDisplayMessage picks
 * one of the three message fields.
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
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 0)
@Serializable
public final class DownloadEnvelope implements ApiResponse {
    /**
     * Entry point for looking up the serializer; serializer() always returns the single nested
     * serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Indexed by element index. Only slot 5 (dlink) holds a value, because the other elements use
     * serializer singletons referenced directly, so reading slots 0 to 4 yields null.
     */
    public static final Lazy[] CHILD_SERIALIZERS;
    public static final int STABILITY_BITS;

    /**
     * Null when the errno key was absent or explicitly null in the input.
     */
    public final Integer errno;

    public final String showMessage;

    public final String errorMessage;

    public final String errmsg;

    public final DownloadDataDto data;

    /**
     * List of DlinkItemDto values. It is never null after decoding, and hashCode and write$Self
     * dereference it without a null check.
     */
    public final List dlink;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return DownloadEnvelopeSerializer.INSTANCE;
        }
    }

    static {
        STABILITY_BITS = 8;
        Lazy dlinkSerializer;
        // With PUBLICATION, concurrent first reads may each build a serializer, but only one value
        // is published and every later read sees that one.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        dlinkSerializer = kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> createDataSerializer());
        // Positions match the element indices 0 to 5, so lazySerializers[5] is always the dlink
        // serializer.
        CHILD_SERIALIZERS = new Lazy[]{null, null, null, null, null, dlinkSerializer};
    }

    /**
     * Builds the list serializer for dlink from the DlinkItemDto element serializer; the lazy slot
     * 5 calls it once.
     */
    private static final KSerializer createDataSerializer() {
        return new ArrayListSerializer(DlinkItemDto.DlinkItemDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Writes each element with its index and serializer, so the indices and serializers here must
     * stay in step with the descriptor order and with childSerializers.
     */
    public static final void write$Self(DownloadEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazySerializers = DownloadEnvelope.CHILD_SERIALIZERS;
        // Null fields and an empty dlink are defaults and are skipped unless the encoder asks for them.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.showMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.showMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.errorMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.errorMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, DownloadDataDto.DownloadDataDtoSerializer.INSTANCE, self.data);
        }
        // areEqual uses List.equals, so any empty list, not only the shared emptyList instance,
        // counts as default. For example, an empty ArrayList is skipped unless the encoder asks
        // for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.dlink, CollectionsKt.emptyList())) {
            // Uses the non-nullable encode because dlink is never null, with the serializer from
            // the shared lazy slot.
            output.encodeSerializableElement(serialDesc, 5, (SerializationStrategy) lazySerializers[5].getValue(), self.dlink);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadEnvelope)) {
            return false;
        }
        DownloadEnvelope downloadEnvelope = (DownloadEnvelope) other;
        // Compares all six fields; areEqual treats two nulls as equal, and the lists are compared
        // element by element.
        return Intrinsics.areEqual(this.errno, downloadEnvelope.errno) && Intrinsics.areEqual(this.showMessage, downloadEnvelope.showMessage) && Intrinsics.areEqual(this.errorMessage, downloadEnvelope.errorMessage) && Intrinsics.areEqual(this.errmsg, downloadEnvelope.errmsg) && Intrinsics.areEqual(this.data, downloadEnvelope.data) && Intrinsics.areEqual(this.dlink, downloadEnvelope.dlink);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with a null field adding 0.
        // The same six fields as in equals keep the two consistent.
        Integer errno = this.errno;
        int hashWithErrno = (errno == null ? 0 : errno.hashCode()) * 31;
        String showMessage = this.showMessage;
        int hashWithShowMessage = (hashWithErrno + (showMessage == null ? 0 : showMessage.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        int hashWithErrorMessage = (hashWithShowMessage + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String errmsg = this.errmsg;
        int hashWithErrmsg = (hashWithErrorMessage + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        DownloadDataDto downloadDataDto = this.data;
        return ((hashWithErrmsg + (downloadDataDto != null ? downloadDataDto.hashCode() : 0)) * 31) + this.dlink.hashCode();
    }

    /**
     * Returns the first non-null of showMessage, errorMessage and errmsg. For example, showMessage
     * null and errorMessage "x" gives "x". If all three are null the result is null, and an empty
     * string still wins over later fields.
     */
    public final String getDisplayMessage() {
        String message = this.showMessage;
        if (message == null) {
            message = this.errorMessage;
            if (message == null) {
                return this.errmsg;
            }
            return message;
        }
        return message;
    }

    @Override
    public String toString() {
        return "DownloadEnvelope(errno=" + this.errno + ", showMessage=" + this.showMessage + ", errorMessage=" + this.errorMessage + ", errmsg=" + this.errmsg + ", data=" + this.data + ", dlink=" + this.dlink + ")";
    }

    /**
     * Stateless serializer shared through INSTANCE; the companion's serializer() returns it.
     */
    public static final class DownloadEnvelopeSerializer implements GeneratedSerializer {
        public static final DownloadEnvelopeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS;

        static {
            DownloadEnvelopeSerializer downloadEnvelopeSerializer = new DownloadEnvelopeSerializer();
            INSTANCE = downloadEnvelopeSerializer;
            // Creates a descriptor with six element slots; the elements are added next.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.download.data.DownloadEnvelope", downloadEnvelopeSerializer, 6);
            // The addElement order assigns indices 0 to 5. The true flag marks each element
            // optional, so input may leave out any key and the masked constructor fills the
            // default.
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("error_msg", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("dlink", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY_BITS = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value of another type throws ClassCastException.
            encode(encoder, (DownloadEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The envelope has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The structure must be opened before write$Self and closed after it, or the format sees
         * unbalanced elements.
         */
        public final void encode(Encoder encoder, DownloadEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            DownloadEnvelope.write$Self(value, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final DownloadEnvelope deserialize(Decoder decoder) {
            int mask;
            String showMessage;
            String errorMessage;
            String errmsg;
            DownloadDataDto data;
            List dlink;
            Integer errno = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = DownloadEnvelope.getChildSerializers();
            // When the decoder reports sequential mode, every element comes in index order. Each
            // is read once, and all six bits are set, 1+2+4+8+16+32 = 63.
            if (structure.decodeSequentially()) {
                errno = structure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                showMessage = structure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                errorMessage = structure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                errmsg = structure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                data = (DownloadDataDto) structure.decodeNullableSerializableElement(serialDescriptor, 4, DownloadDataDto.DownloadDataDtoSerializer.INSTANCE, null);
                dlink = (List) structure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
                mask = 63;
            } else {
                // Locals start as null so that absent elements reach the constructor as null;
                // their mask bits stay clear, so the constructor chooses the defaults anyway.
                showMessage = null;
                errorMessage = null;
                errmsg = null;
                data = null;
                dlink = null;
                boolean reading = true;
                mask = 0;
                // decodeElementIndex returns the index of the next element present, or -1 when the
                // structure ends. Each case ORs in its bit. A repeated key passes the earlier
                // value as the old value and the later read replaces it.
                while (reading) {
                    int index = structure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            errno = structure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, errno);
                            mask |= 1;
                            break;
                        case 1:
                            showMessage = structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, showMessage);
                            mask |= 2;
                            break;
                        case 2:
                            errorMessage = structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorMessage);
                            mask |= 4;
                            break;
                        case 3:
                            errmsg = structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errmsg);
                            mask |= 8;
                            break;
                        case 4:
                            data = structure.decodeNullableSerializableElement(serialDescriptor, 4, DownloadDataDto.DownloadDataDtoSerializer.INSTANCE, data);
                            mask |= 16;
                            break;
                        case 5:
                            dlink = structure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), dlink);
                            mask |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a format error at the end is
            // raised before any envelope is returned.
            structure.endStructure(serialDescriptor);
            // Example: input carrying only errno and data gives mask 1 | 16 = 17, and the
            // constructor then sets dlink to an empty list.
            return new DownloadEnvelope(mask, errno, showMessage, errorMessage, errmsg, data, dlink, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists the element serializers in index order. Elements 0 to 4 are wrapped as
            // nullable so explicit nulls are accepted; element 5 is not wrapped.
            Lazy[] lazySerializers = DownloadEnvelope.getChildSerializers();
            Object[] serializers = new KSerializer[6];
            serializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(DownloadDataDto.DownloadDataDtoSerializer.INSTANCE);
            // Reading getValue here may trigger the one-time build of the dlink serializer.
            serializers[5] = lazySerializers[5].getValue();
            return (KSerializer[]) serializers;
        }
    }

    /**
     * Example: input with only errno and dlink gives seen = 1 | 32 = 33. showMessage,
     * errorMessage, errmsg and data become null.
     */
    public DownloadEnvelope(int seen, Integer errno, String showMessage, String errorMessage, String errmsg, DownloadDataDto data, List dlink, kotlinx.serialization.internal.SerializationConstructorMarker constructorVar) {
        // Bit n of seen tells whether element n was present in the input.
        if ((seen & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seen & 2) == 0) {
            this.showMessage = null;
        } else {
            this.showMessage = showMessage;
        }
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 8) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((seen & 16) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 32) == 0) {
            // Defaulting to an empty list keeps dlink non-null, which hashCode needs, and matches
            // the value write$Self treats as default.
            this.dlink = CollectionsKt.emptyList();
        } else {
            this.dlink = dlink;
        }
    }
}
