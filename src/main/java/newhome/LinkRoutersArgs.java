/*
 * Serializable navigation argument holding one "from" string that defaults to "default". The
 * nested serializer describes a single optional element. serialize hands off to write$Self, which
 * skips the element when it equals the default unless the format asks for defaults. deserialize
 * records which fields it saw in a bitmask and passes it to the mask constructor, so a missing
 * "from" falls back to the default. Companion exposes the singleton serializer.
 */
package newhome;

import androidx.compose.runtime.Immutable;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@Immutable
public final class LinkRoutersArgs {
    public static final Companion Companion = new Companion(null);

    public final String from;

    /**
     * Used by deserialize: bit 0 of i says whether "from" was read. When the bit is clear, str is
     * ignored and the default is stored; for example, i=0 gives from="default" and i=1 keeps str.
     */
    public LinkRoutersArgs(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.from = "default";
        } else {
            this.from = str;
        }
    }

    public static final void write$Self$navigation_release(LinkRoutersArgs linkRoutersArgs, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        // Leaves "from" out when it equals "default", which a round trip still restores through
        // the mask constructor; shouldEncodeElementDefault lets the format force it to be written.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(linkRoutersArgs.from, "default")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 0, linkRoutersArgs.from);
        }
    }

    public final String getFrom() {
        return this.from;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LinkRoutersArgs)) {
                return false;
            }
            return Intrinsics.areEqual(this.from, ((LinkRoutersArgs) obj).from);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.from.hashCode();
    }

    @Override
    public String toString() {
        return "LinkRoutersArgs(from=" + this.from + ")";
    }

    public LinkRoutersArgs(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    /**
     * Default-argument bridge: a set bit 0 in i means the caller omitted from, so "default"
     * replaces f; for example, (null, 1, null) yields from="default".
     */
    public LinkRoutersArgs(String f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "default" : f);
    }

    public static final class LinkRoutersArgsSerializer implements GeneratedSerializer {
        public static final LinkRoutersArgsSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            LinkRoutersArgsSerializer linkRoutersArgsSerializer = new LinkRoutersArgsSerializer();
            INSTANCE = linkRoutersArgsSerializer;
            $stable = 8;
            // The serial name fixed here is what formats see and is independent of this class's
            // package; the true flag on addElement marks "from" optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.LinkRoutersArgs", linkRoutersArgsSerializer, 1);
            serialDescriptor.addElement("from", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final LinkRoutersArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            boolean z = true;
            int i = 0;
            // Sequential formats deliver elements in order, so "from" is read once and marked
            // seen. Otherwise indices are pulled until -1 (decoding done), and any index other
            // than 0 throws UnknownFieldException.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        z = false;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask in i decides whether str or the default is kept.
            return new LinkRoutersArgs(i, str, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, LinkRoutersArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writing goes through write$Self so the default-skipping rule lives in one place.
            LinkRoutersArgs.write$Self$navigation_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (LinkRoutersArgs) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single shared serializer instance rather than building a new one.
         */
        public final KSerializer serializer() {
            return LinkRoutersArgsSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
