/*
 * Models a minimal response carrying only a nullable errno and a nullable display message, with
 * its kotlinx.serialization serializer. $serializer.deserialize collects whichever of the two
 * elements arrive and a mask of those present, then builds the value through the mask constructor,
 * which leaves missing ones null. $serializer.serialize hands the value to the static write
 * method, which skips null fields unless the format asks for defaults. Element indices 0 and 1 and
 * the mask bits must stay aligned across the descriptor, deserialize, the mask constructor and
 * write.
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

/**
 * Unlike a primitive int, the boxed errno can tell an absent code apart from a code of 0.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class UserBehaviorEnvelope implements ApiResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the errno element is absent or explicitly null; otherwise the decoded number.
     */
    public final Integer errno;
    /**
     * Carried under the serialized name "show_msg".
     */
    public final String showMsg;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Both elements are marked optional, so an empty object decodes to two nulls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.userreport.UserBehaviorEnvelope", INSTANCE, 2);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both element serializers are nullable, so an explicit null in the input is accepted
            // for either field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public UserBehaviorEnvelope deserialize(Decoder decoder) {
            Integer errno;
            String showMsg;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            if (c.decodeSequentially()) {
                // Sequential mode reads both elements in order; seen 3 (binary 11) marks both as
                // present.
                Integer decodedErrno = c.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
                showMsg = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
                errno = decodedErrno;
            } else {
                boolean decoding = true;
                int mask = 0;
                Integer decodedErrno = null;
                String decodedShowMsg = null;
                while (decoding) {
                    // Elements may arrive in any order; -1 ends the loop.
                    int index = c.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // decodedErrno is passed back as the previous value, so the earlier reading
                            // stays available if errno repeats.
                            decodedErrno = c.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, decodedErrno);
                            mask |= 1;
                        } else if (index == 1) {
                            decodedShowMsg = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, decodedShowMsg);
                            mask |= 2;
                        } else {
                            // Any index other than 0 or 1 fails decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decoding = false;
                    }
                }
                errno = decodedErrno;
                showMsg = decodedShowMsg;
                seen = mask;
            }
            c.endStructure(descriptor);
            // The null marker routes to the mask constructor rather than any other constructor.
            return new UserBehaviorEnvelope(seen, errno, showMsg, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, UserBehaviorEnvelope userBehaviorEnvelope) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userBehaviorEnvelope, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            UserBehaviorEnvelope.write(userBehaviorEnvelope, c, descriptor);
            c.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserBehaviorEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Bit n of the mask tells whether element n was present; missing elements stay null.
    public UserBehaviorEnvelope(int seen, Integer errno, String showMsg, SerializationConstructorMarker marker) {
        // Example: seen 2 keeps the decoded showMsg and leaves errno null; seen 0 leaves both
        // null.
        if ((seen & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seen & 2) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
    }

    // Elements still holding their default values are skipped unless the format asks for defaults.
    public static final void write(UserBehaviorEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null field is left out unless defaults are requested, so an explicit null and an
        // absent element read back the same way.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.showMsg);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public String toString() {
        Integer errno = this.errno;
        String showMsg = this.showMsg;
        return "UserBehaviorEnvelope(errno=" + errno + ", showMsg=" + showMsg + ")";
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Example: errno 5 and a null showMsg give 5*31+0 = 155; two nulls give 0.
        int result = (errno == null ? 0 : errno.hashCode()) * 31;
        String showMsg = this.showMsg;
        return result + (showMsg != null ? showMsg.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBehaviorEnvelope)) {
            return false;
        }
        UserBehaviorEnvelope userBehaviorEnvelope = (UserBehaviorEnvelope) other;
        // Intrinsics.areEqual is null-safe, so two envelopes with null fields in the same places
        // compare equal.
        if (!Intrinsics.areEqual(this.errno, userBehaviorEnvelope.errno) || !Intrinsics.areEqual(this.showMsg, userBehaviorEnvelope.showMsg)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
