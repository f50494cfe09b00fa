/*
 * Serializable settings record holding a sandbox flag, a list of host strings, and three lists of
 * HostEntry items named headers, cookie and query. Their serialized names are sand_box, dev_hosts,
 * headers, cookie and query. The nested SandboxConfigFileSerializer decodes fields into locals and
 * records which ones appeared in a bit mask. It then calls the mask-taking constructor, which
 * fills each absent field with false or an empty list. Writing goes through writeSelf, which
 * leaves out values equal to those defaults unless the format asks for them. The four list
 * serializers are built lazily and shared by decoding, encoding and childSerializers through the
 * static serializers array.
 */
package newhome;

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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SandboxConfigFile {
    /**
     * Holds the entry point Companion.serializer(), which returns the shared
     * SandboxConfigFileSerializer.
     */
    public static final CompanionFactory Companion = new CompanionFactory(null);
    // Element serializers, created lazily; index 0 (the boolean) needs none.
    public static final Lazy[] serializers;
    public final List<HostEntry> cookie;
    public final List<String> devHosts;
    public final List<HostEntry> headers;
    public final boolean sandBox;
    public final List<HostEntry> query;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 1 to 4 line up with descriptor element indexes, so a reordered field must move its
        // slot as well. PUBLICATION mode lets racing threads each build a serializer, but every
        // thread then uses the first value stored.
        serializers = new Lazy[]{null, kotlin.LazyKt.lazy(mode, () -> createDevHostsSerializer()),
                kotlin.LazyKt.lazy(mode, () -> createHeadersSerializer()), kotlin.LazyKt.lazy(mode, () -> createCookieSerializer()),
                kotlin.LazyKt.lazy(mode, () -> createQuerySerializer())};
    }

    // Each bit of seenMask marks a field that was present; absent fields take their defaults.
    public SandboxConfigFile(int seenMask, boolean sandBox, List devHosts, List headers, List cookie, List query, SerializationConstructorMarker marker) {
        // Bit values follow the element indexes: 1 is sand_box, 2 dev_hosts, 4 headers, 8 cookie,
        // 16 query. A mask of 5 keeps the given sandBox and headers and sets devHosts, cookie and
        // query to empty lists.
        this.sandBox = (seenMask & 1) == 0 ? false : sandBox;
        if ((seenMask & 2) == 0) {
            this.devHosts = CollectionsKt.emptyList();
        } else {
            this.devHosts = devHosts;
        }
        if ((seenMask & 4) == 0) {
            this.headers = CollectionsKt.emptyList();
        } else {
            this.headers = headers;
        }
        if ((seenMask & 8) == 0) {
            this.cookie = CollectionsKt.emptyList();
        } else {
            this.cookie = cookie;
        }
        if ((seenMask & 16) == 0) {
            this.query = CollectionsKt.emptyList();
            // The return is needed because query is final and the assignment below would otherwise
            // run a second time.
            return;
        }
        this.query = query;
    }

    /**
     * dev_hosts holds plain strings, so its list uses the built-in string serializer.
     */
    public static final KSerializer createDevHostsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * headers, cookie and query each build their own list serializer from HostEntry's companion
     * serializer. The lazy slots call these methods instead of calling them directly on every use.
     */
    public static final KSerializer createHeadersSerializer() {
        return new ArrayListSerializer(HostEntry.Companion.serializer());
    }

    public static final KSerializer createCookieSerializer() {
        return new ArrayListSerializer(HostEntry.Companion.serializer());
    }

    public static final KSerializer createQuerySerializer() {
        return new ArrayListSerializer(HostEntry.Companion.serializer());
    }

    /**
     * Serializer for SandboxConfigFile, shared through INSTANCE. Its descriptor names five
     * elements in index order, 0 to 4.
     */
    public static final class SandboxConfigFileSerializer implements GeneratedSerializer {
        public static final SandboxConfigFileSerializer INSTANCE = new SandboxConfigFileSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Passing INSTANCE ties the descriptor to this serializer. The count of 5 must match
            // the five addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.foundation.network.sandbox.SandboxConfigFile", INSTANCE, 5);
            // The true flag marks each element optional, which is why missing input decodes to a
            // default instead of failing.
            serialDescriptor.addElement("sand_box", true);
            serialDescriptor.addElement("dev_hosts", true);
            serialDescriptor.addElement("headers", true);
            serialDescriptor.addElement("cookie", true);
            serialDescriptor.addElement("query", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SandboxConfigFile.getSerializers();
            // The order matches element indexes 0 to 4. Index 0 uses the boolean serializer
            // directly because its lazy slot is empty.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (SandboxConfigFile) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SandboxConfigFile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] serializers = SandboxConfigFile.getSerializers();
            boolean sandBox;
            int seenMask;
            List devHosts;
            List headers;
            List cookie;
            List query;
            // In sequential mode the format supplies every element in index order, so all five are
            // read directly. The mask is set to 31, all five bits, which marks every field as
            // present.
            if (beginStructure.decodeSequentially()) {
                sandBox = beginStructure.decodeBooleanElement(descriptor, 0);
                devHosts = (List) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                headers = (List) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                cookie = (List) beginStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                query = (List) beginStructure.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
                seenMask = 31;
            } else {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1, the
                // end marker. Each element read sets its own bit in the mask.
                boolean decoding = true;
                seenMask = 0;
                sandBox = false;
                devHosts = null;
                headers = null;
                cookie = null;
                query = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            sandBox = beginStructure.decodeBooleanElement(descriptor, 0);
                            seenMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            // The value read so far is passed back as the previous value, so a
                            // repeated key hands the decoder both the old and the new input.
                            devHosts = beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), devHosts);
                            seenMask |= 2;
                        } else if (decodeElementIndex == 2) {
                            headers = beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), headers);
                            seenMask |= 4;
                        } else if (decodeElementIndex == 3) {
                            cookie = beginStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), cookie);
                            seenMask |= 8;
                        } else if (decodeElementIndex == 4) {
                            query = beginStructure.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) serializers[4].getValue(), query);
                            seenMask |= 16;
                        } else {
                            // Any index outside 0 to 4 is rejected, because the descriptor defines
                            // no such element.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // endStructure must follow the last element read so that the format can close the
            // object before it is built.
            beginStructure.endStructure(descriptor);
            // Unset bits take defaults here. For input holding only dev_hosts, the mask is 2, so
            // sandBox becomes false and headers, cookie and query become empty lists.
            return new SandboxConfigFile(seenMask, sandBox, devHosts, headers, cookie, query, null);
        }

        /**
         * Checks both arguments, opens the structure, lets writeSelf emit the fields, then closes
         * the structure. writeSelf must run between the begin and end calls.
         */
        public final void encode(Encoder encoder, SandboxConfigFile sandboxConfigFile) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sandboxConfigFile, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            SandboxConfigFile.writeSelf(sandboxConfigFile, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final boolean isSandBox() {
        return this.sandBox;
    }

    public final List getDevHosts() {
        return this.devHosts;
    }

    public final List getHeaders() {
        return this.headers;
    }

    public final List getCookie() {
        return this.cookie;
    }

    public final List getQuery() {
        return this.query;
    }

    public static final class CompanionFactory {

        /**
         * The marker is ignored; this overload only forwards to the no-argument constructor.
         */
        public CompanionFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SandboxConfigFile> serializer() {
            return SandboxConfigFileSerializer.INSTANCE;
        }

        public CompanionFactory() {}
    }

    // Elements still holding their default value are skipped unless the format asks for defaults.
    public static final void writeSelf(SandboxConfigFile sandboxConfigFile, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = SandboxConfigFile.serializers;
        // A true sandBox is always written; false is written only when the format asks for default
        // values.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || sandboxConfigFile.sandBox) {
            output.encodeBooleanElement(serialDescriptor, 0, sandboxConfigFile.sandBox);
        }
        // Lists are compared with the empty list by content, so any empty list counts as the
        // default and is skipped, not only the instance the constructor assigns.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(sandboxConfigFile.devHosts, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), sandboxConfigFile.devHosts);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(sandboxConfigFile.headers, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), sandboxConfigFile.headers);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(sandboxConfigFile.cookie, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), sandboxConfigFile.cookie);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(sandboxConfigFile.query, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), sandboxConfigFile.query);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SandboxConfigFile)) {
            return false;
        }
        SandboxConfigFile sandboxConfigFile = (SandboxConfigFile) obj;
        // Fields are checked in declaration order and the first mismatch returns false. Lists
        // compare element by element.
        if (this.sandBox != sandboxConfigFile.sandBox) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devHosts, sandboxConfigFile.devHosts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, sandboxConfigFile.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookie, sandboxConfigFile.cookie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, sandboxConfigFile.query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes in declaration order with multiplier 31, so objects that
        // equals treats as equal get equal hashes.
        return (((((((Boolean.hashCode(this.sandBox) * 31) + this.devHosts.hashCode()) * 31) + this.headers.hashCode()) * 31) + this.cookie.hashCode()) * 31) + this.query.hashCode();
    }

    @Override
    public String toString() {
        return "SandboxConfigFile(sandBox=" + this.sandBox + ", devHosts=" + this.devHosts + ", headers=" + this.headers + ", cookie=" + this.cookie + ", query=" + this.query + ')';
    }
}
