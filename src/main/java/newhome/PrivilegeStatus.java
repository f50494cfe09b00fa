/*
 * A serializable status result with an integer code, a message and a log id. It is written on the
 * wire as the optional elements "code", "msg" and "sLogid". A nested serializer reads these in any
 * order and passes a bit mask of the elements it found to a special constructor. That constructor
 * puts defaults in place of the absent elements. On output, writeSelf skips elements still at
 * their default unless the format asks for defaults to be encoded.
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

@StabilityInferred(parameters=1)
@Serializable
public final class PrivilegeStatus {
    /**
     * Gives access to the serializer for this type through Companion.serializer().
     */
    public static final Companion Companion= new Companion(null);
    
    /**
     * Defaults to 0 when absent from the input; message and logId default to null.
     */
    public final int code;
    
    public final String logId;
    
    public final String message;
    
    public static final class Companion {
        public Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared single serializer instance rather than creating a new one on each
         * call.
         */
        public final KSerializer serializer() {
            return PrivilegeStatusSerializer.INSTANCE;
        }
    }
    
    /**
     * Used only by deserialization. Bit 1 of seen1 marks code as present, bit 2 marks message and
     * bit 4 marks logId. For example, seen1 = 4 gives code 0, message null and logId taken from
     * the input.
     */
    public PrivilegeStatus(int seen1, int codeValue, String messageValue, String logIdValue, SerializationConstructorMarker serializationConstructorMarker) {
        this.code = (seen1 & 1) == 0 ? 0 : codeValue;
        if ((seen1 & 2) == 0) {
            this.message = null;
        } else {
            this.message = messageValue;
        }
        if ((seen1 & 4) == 0) {
            this.logId = null;
        } else {
            this.logId = logIdValue;
        }
    }
    
    public PrivilegeStatus(int code, String message, String logId) {
        this.code = code;
        this.message = message;
        this.logId = logId;
    }

    /**
     * Mirrors the serialization defaults: mask bit 1 gives code 0, bit 2 gives a null message and
     * bit 4 gives a null logId.
     */
    public PrivilegeStatus(int code, String message, String logId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : logId);
    }

    /**
     * Writes elements at indexes 0, 1 and 2, the order declared in the descriptor. For example,
     * code 0, message null and logId "x" write only sLogid, unless the encoder asks for defaults.
     */
    public static final void writeSelf(PrivilegeStatus privilegeStatus, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        // A value equal to its default is written only when the format asks for defaults to be
        // encoded.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 0) || privilegeStatus.code != 0) {
            compositeEncoder.encodeIntElement(structureDescriptor, 0, privilegeStatus.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 1) || privilegeStatus.message != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, privilegeStatus.message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 2) || privilegeStatus.logId != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, privilegeStatus.logId);
        }
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivilegeStatus)) {
            return false;
        }
        PrivilegeStatus other = (PrivilegeStatus) o;
        // Compares code first, then message, then logId. A null field equals only another null.
        return this.code != other.code ? false : !Intrinsics.areEqual(this.message, other.message) ? false : Intrinsics.areEqual(this.logId, other.logId);
    }

    /**
     * Computes (code * 31 + hash(message)) * 31 + hash(logId), counting a null as 0. For example,
     * code 1 with both strings null gives 961.
     */
    public int hashCode() {
        int code = this.code;
        String message = this.message;
        int arg1 = 0;
        int arg2 = message == null ? 0 : message.hashCode();
        int ret = (code * 0x1F + arg2) * 0x1F;
        String logId = this.logId;
        if (logId != null) {
            arg1 = logId.hashCode();
        }
        return ret + arg1;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrivilegeStatus(code=");
        sb.append(this.code);
        sb.append(", msg=");
        sb.append(this.message);
        sb.append(", sLogid=");
        sb.append(this.logId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Converts the status to and from any kotlinx.serialization format, using the descriptor built
     * once in the static block.
     */
    public static final class PrivilegeStatusSerializer implements GeneratedSerializer {
        public static final PrivilegeStatusSerializer INSTANCE=new PrivilegeStatusSerializer();
        public static final int allFieldsMask=8;
        private static final SerialDescriptor descriptor;
        
        static {
            // Declares three elements, and each is marked optional by the true flag. This lets
            // input leave out any of them without failing.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.privilege.model.PrivilegeStatus", PrivilegeStatusSerializer.INSTANCE, 3);
            // The element names are the wire names and differ from the Java field names: message
            // is "msg" and logId is "sLogid".
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("msg", true);
            serialDescriptor.addElement("sLogid", true);
            descriptor = serialDescriptor;
        }

        @Override
        public PrivilegeStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder composite = decoder.beginStructure(PrivilegeStatusSerializer.INSTANCE.getDescriptor());
            int code;
            String message;
            String logId;
            int mask;
            // Formats that read elements in order take all three in one pass, and mask 7 then
            // marks every element as present.
            if (composite.decodeSequentially()) {
                code = composite.decodeIntElement(PrivilegeStatusSerializer.INSTANCE.getDescriptor(), 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                message = composite.decodeNullableSerializableElement(PrivilegeStatusSerializer.INSTANCE.getDescriptor(), 1, stringSerializer, null);
                logId = composite.decodeNullableSerializableElement(PrivilegeStatusSerializer.INSTANCE.getDescriptor(), 2, stringSerializer, null);
                mask = 7;
            } else {
                boolean reading = true;
                code = 0;
                message = null;
                logId = null;
                mask = 0;
                // Otherwise, elements come back by index in any order until decodeElementIndex
                // returns -1. Each element read sets its mask bit. A repeated element simply
                // overwrites the earlier value.
                while (reading) {
                    int index = composite.decodeElementIndex(PrivilegeStatusSerializer.INSTANCE.getDescriptor());
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index other than 0, 1 or 2 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                logId = composite.decodeNullableSerializableElement(PrivilegeStatusSerializer.INSTANCE.getDescriptor(), 2, StringSerializer.INSTANCE, logId);
                                mask |= 4;
                            } else {
                                message = composite.decodeNullableSerializableElement(PrivilegeStatusSerializer.INSTANCE.getDescriptor(), 1, StringSerializer.INSTANCE, message);
                                mask |= 2;
                            }
                        } else {
                            code = composite.decodeIntElement(PrivilegeStatusSerializer.INSTANCE.getDescriptor(), 0);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure must be ended before building the result, so the decoder can finish
            // reading it.
            composite.endStructure(PrivilegeStatusSerializer.INSTANCE.getDescriptor());
            // Elements whose bit is still clear in mask get their defaults in the special
            // constructor.
            return new PrivilegeStatus(mask, code, message, logId, ((SerializationConstructorMarker)null));
        }

        public void serialize(Encoder encoder, PrivilegeStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Encoding runs as begin structure, then writeSelf for the fields, then end structure,
            // all with the same descriptor.
            SerialDescriptor descriptor = PrivilegeStatusSerializer.INSTANCE.getDescriptor();
            CompositeEncoder composite= encoder.beginStructure(descriptor);
            PrivilegeStatus.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value that is not a PrivilegeStatus fails
            // with ClassCastException at this cast.
            serialize(encoder, (PrivilegeStatus) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer logIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{IntSerializer.INSTANCE, messageSerializer, logIdSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PrivilegeStatusSerializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

}
