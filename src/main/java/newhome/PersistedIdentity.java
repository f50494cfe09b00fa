/*
 * Models a stored identity made of a required type string and an optional, nullable cid, together
 * with its kotlinx.serialization serializer. Serializer.deserialize gathers the elements it reads
 * into a bit mask and hands the mask to the synthetic constructor. That constructor throws when
 * type is missing and sets cid to null when it is absent. Serializer.encode delegates to the
 * static write method, which always writes type and writes cid only when cid is non-null or the
 * format asks for defaults.
 */
package newhome;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PersistedIdentity {

    public static final Companion Companion = new Companion(null);

    public final String type;

    public final String cid;

    public PersistedIdentity(String type, String cid) {
        // type is checked for null here, while cid may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.cid = cid;
    }

    public static final void write(PersistedIdentity self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // type has no default, so it is written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.type);
        // Example: with cid null and defaults not requested, only type is emitted; decoding that
        // output gives seen = 1 and a null cid again.
        if (output.shouldEncodeElementDefault(serialDesc, 1)
                || self.cid != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cid);
        }
    }

    public static final class Companion {
        public Companion() {}

        public final KSerializer serializer() {
            return PersistedIdentity.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getCid() {
        return this.cid;
    }

    public static final class Serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final Serializer INSTANCE;

        public static final int STABILITY_PARAMS;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PersistedIdentity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structure = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(structure);
            String type;
            String cid;
            int seen;
            // Sequential decoding reads both elements in order and sets seen to 3 (bits 1 and 2),
            // so the required-field check passes.
            if (composite.decodeSequentially()) {
                type = composite.decodeStringElement(structure, 0);
                cid = composite.decodeNullableSerializableElement(structure, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                // Otherwise elements are read by index until -1 signals the end. type starts as
                // null and stays null if it is never read, which the constructor then rejects.
                seen = 0;
                type = null;
                cid = null;
                while (reading) {
                    int index = composite.decodeElementIndex(structure);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            type = composite.decodeStringElement(structure, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The earlier cid value is passed as the old value in case the element
                            // is repeated.
                            cid = composite.decodeNullableSerializableElement(structure, 1, StringSerializer.INSTANCE, cid);
                            seen |= 2;
                            break;
                        default:
                            // Indices other than 0 and 1 abort decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(structure);
            return new PersistedIdentity(seen, type, cid, null);
        }

        public final void encode(Encoder encoder, PersistedIdentity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structure = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(structure);
            PersistedIdentity.write(value, composite, structure);
            composite.endStructure(structure);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (PersistedIdentity)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            // Entries follow the descriptor order: a plain string serializer for type and its
            // nullable form for cid.
            return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer)};
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            String serialName = "cn.evterel.app.feature.enterprise.data.PersistedIdentity";
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, serializer, 2);
            // The false flag makes type required and the true flag makes cid optional. These names
            // are the keys used in the serialized form.
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("cid", true);
            descriptor = generatedDescriptor;
            STABILITY_PARAMS = 8;
        }
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedIdentity)) {
            return false;
        }
        PersistedIdentity identity = (PersistedIdentity)other;
        // Equality compares type and cid, and treats two null cids as equal.
        if (!Intrinsics.areEqual(this.type, identity.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.cid, identity.cid);
    }

    @Override
    public int hashCode() {
        // Example: with cid null the hash is type.hashCode() * 31 + 0.
        int result = this.type.hashCode();
        result = result * 31;
        String cid = this.cid;
        result += (cid == null ? 0 : cid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String type = this.type;
        String cid = this.cid;
        return "PersistedIdentity(type=" + type + ", cid=" + cid + ")";
    }

    // The bits of "seen" mark which fields were present in the decoded input; "type" is required.
    public PersistedIdentity(int seen, String type, String cid, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // If bit 1 is clear, throwMissingFieldException reports the missing element and throws, so
        // the assignments below only run when type was read. Example: input holding only cid gives
        // seen = 2, and 2 & 1 = 0, so decoding fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PersistedIdentity.Serializer.INSTANCE.getDescriptor());
        }

        this.type = type;
        // A cid element that is absent from the input becomes null, its declared default.
        if ((seen & 2) == 0) {
            this.cid = null;
        } else {
            this.cid = cid;
        }

    }

    /**
     * When bit 2 is set in mask, cid is replaced with null before delegating. This lets a caller
     * leave cid at its default while still filling the argument slot.
     */
    public PersistedIdentity(String type, String cid, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? null : cid);
    }
}
