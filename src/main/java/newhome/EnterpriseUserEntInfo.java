/*
 * Holds an immutable record of six values (uk, displayName, avatar, status, atime, mtime) and
 * converts it to and from kotlinx.serialization formats. Encoding goes through the nested
 * serializer's encodeValue, which opens a structure, lets writeSelf emit each element that differs
 * from its default, and then closes the structure. Decoding reads the elements either sequentially
 * or by index and records which ones were present in a bit mask. It then passes the values and the
 * mask to the marker constructor, which fills absent elements with 0 or the empty string. Element
 * indexes 0 to 5 must stay in the same order across the descriptor, writeSelf, deserialize and
 * childSerializers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * hashCode calls hashCode on both strings directly, so displayName and avatar must be non-null;
 * when either is absent from the input, the mask constructor supplies the empty string.
 */
@StabilityInferred(parameters = 1)
@Serializable
public final class EnterpriseUserEntInfo {
    /**
     * Assigned once in the static block below; its serializer() hands out the singleton
     * serializer.
     */
    public static final Companion Companion;
    public final long atime;
    public final String avatar;
    public final String displayName;
    public final long mtime;
    public final int status;
    public final long uk;

    public final long getAtime() {
        return this.atime;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getMtime() {
        return this.mtime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getUk() {
        return this.uk;
    }

    /**
     * Builds text such as EnterpriseUserEntInfoDto(uk=7, displayName=x, avatar=, status=1,
     * atime=0, mtime=0); the prefix comes from the literal, not from the class name.
     */
    @Override
    public String toString() {
        long uk = this.uk;
        String displayName = this.displayName;
        String avatar = this.avatar;
        int status = this.status;
        long atime = this.atime;
        long mtime = this.mtime;
        StringBuilder builder = new StringBuilder("EnterpriseUserEntInfoDto(uk=");
        builder.append(uk);
        builder.append(", displayName=");
        builder.append(displayName);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", status=");
        builder.append(status);
        builder.append(", atime=");
        builder.append(atime);
        builder.append(", mtime=");
        builder.append(mtime);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(uk), then for each later field in declaration order multiplies
        // the running total by 31 and adds that field's hash, and int overflow wraps silently. It
        // covers exactly the fields equals compares, so equal objects get equal hashes.
        return ((((Long.hashCode(this.uk) * 0x1F + this.displayName.hashCode()) * 0x1F + this.avatar.hashCode()) * 0x1F + Integer.hashCode(this.status)) * 0x1F + Long.hashCode(this.atime)) * 0x1F + Long.hashCode(this.mtime);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EnterpriseUserEntInfo)) {
            return false;
        }
        if(this.uk != ((EnterpriseUserEntInfo)other).uk) {
            return false;
        }
        if(!Intrinsics.areEqual(this.displayName, ((EnterpriseUserEntInfo)other).displayName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.avatar, ((EnterpriseUserEntInfo)other).avatar)) {
            return false;
        }
        if(this.status != ((EnterpriseUserEntInfo)other).status) {
            return false;
        }
        if(this.atime != ((EnterpriseUserEntInfo)other).atime) {
            return false;
        }
        return this.mtime == ((EnterpriseUserEntInfo)other).mtime;
    }

    /**
     * Each element is written only when it differs from its default (0 or the empty string) or
     * when shouldEncodeElementDefault asks for defaults. Example: with uk=0, displayName=x and the
     * rest at their defaults, skipping defaults writes only element 1 (display_name). Decoding
     * that back leaves bit 0 clear, and the mask constructor restores uk to 0, so the round trip
     * keeps equality.
     */
    public static final void writeSelf(EnterpriseUserEntInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.uk != 0L) {
            output.encodeLongElement(serialDesc, 0, self.uk);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.displayName, "")) {
            output.encodeStringElement(serialDesc, 1, self.displayName);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.avatar, "")) {
            output.encodeStringElement(serialDesc, 2, self.avatar);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 3) || self.status != 0) {
            output.encodeIntElement(serialDesc, 3, self.status);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 4) || self.atime != 0L) {
            output.encodeLongElement(serialDesc, 4, self.atime);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 5) || self.mtime != 0L) {
            output.encodeLongElement(serialDesc, 5, self.mtime);
        }
    }

    static {
        // Runs once at class load, so Companion is set before any caller can reach
        // Companion.serializer().
        Companion = new Companion(null);
    }

    // Bit n of mask is set when element n was present in the decoded input.
    public EnterpriseUserEntInfo(int mask, long uk, String displayName, String avatar, int status, long atime, long mtime, SerializationConstructorMarker marker) {
        // Example: mask 3 (bits 0 and 1) keeps uk and displayName from the arguments and sets
        // avatar to the empty string and status, atime and mtime to 0. Arguments behind cleared
        // bits are ignored, so the null strings passed by the indexed decoder for missing elements
        // never reach the fields.
        if((mask & 1) == 0) {
            this.uk = 0L;
        }
        else {
            this.uk = uk;
        }

        if((mask & 2) == 0) {
            this.displayName = "";
        }
        else {
            this.displayName = displayName;
        }

        if((mask & 4) == 0) {
            this.avatar = "";
        }
        else {
            this.avatar = avatar;
        }

        if((mask & 8) == 0) {
            this.status = 0;
        }
        else {
            this.status = status;
        }

        if((mask & 16) == 0) {
            this.atime = 0L;
        }
        else {
            this.atime = atime;
        }

        // The early return leaves the last assignment to the set-bit case, so each final field is
        // assigned exactly once on every path.
        if((mask & 0x20) == 0) {
            this.mtime = 0L;
            return;
        }

        this.mtime = mtime;
    }

    /**
     * Singleton GeneratedSerializer used for both directions; its descriptor is built once in the
     * static block and shared by every call.
     */
    public static final class EnterpriseUserEntInfoSerializer implements GeneratedSerializer {
        public static final EnterpriseUserEntInfoSerializer INSTANCE = new EnterpriseUserEntInfoSerializer();
        public static final int fieldCount;
        private static final SerialDescriptor descriptor;

        static {
            // Six elements, each added as optional, so decoding accepts input that lacks any of
            // them. The names, including display_name for displayName, are the keys a format sees,
            // and their order defines indexes 0 to 5.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseUserEntInfoDto", EnterpriseUserEntInfoSerializer.INSTANCE, 6);
            serialDescriptor.addElement("uk", true);
            serialDescriptor.addElement("display_name", true);
            serialDescriptor.addElement("avatar", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("atime", true);
            serialDescriptor.addElement("mtime", true);
            descriptor = serialDescriptor;
            fieldCount = 8;
        }

        @Override
        public final EnterpriseUserEntInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String displayName;
            int mask;
            int status;
            String avatar;
            long uk;
            long atime;
            long mtime;
            // Sequential mode means the decoder delivers every element in index order, so all six
            // are read directly and the mask becomes 63 (bits 0 to 5 set).
            if(input.decodeSequentially()) {
                uk = input.decodeLongElement(serialDescriptor, 0);
                displayName = input.decodeStringElement(serialDescriptor, 1);
                avatar = input.decodeStringElement(serialDescriptor, 2);
                status = input.decodeIntElement(serialDescriptor, 3);
                atime = input.decodeLongElement(serialDescriptor, 4);
                mtime = input.decodeLongElement(serialDescriptor, 5);
                mask = 63;
            }
            else {
                // Indexed mode starts from placeholders and sets one mask bit for each element
                // actually seen; missing strings stay null here and are replaced by the
                // constructor.
                displayName = null;
                avatar = null;
                int reading = 1;
                uk = 0L;
                atime = 0L;
                mtime = 0L;
                mask = 0;
                status = 0;
                while(reading != 0) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        // -1 is the decoder's done signal and ends the loop.
                        case -1:
                            reading = 0;
                            continue;
                        // A repeated index overwrites the earlier value; its bit is already set,
                        // so the mask does not change.
                        case 0:
                            uk = input.decodeLongElement(serialDescriptor, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            displayName = input.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            avatar = input.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            status = input.decodeIntElement(serialDescriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            atime = input.decodeLongElement(serialDescriptor, 4);
                            mask |= 0x10;
                            continue;
                        case 5:
                            mtime = input.decodeLongElement(serialDescriptor, 5);
                            mask |= 0x20;
                            continue;
                        // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure comes after all reads so the decoder finishes the structure before the
            // object is built.
            input.endStructure(serialDescriptor);
            return new EnterpriseUserEntInfo(mask, uk, displayName, avatar, status, atime, mtime, null);
        }

        /**
         * The begin, writeSelf, end order keeps all elements inside one structure.
         */
        public final void encodeValue(Encoder encoder, EnterpriseUserEntInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            EnterpriseUserEntInfo.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return EnterpriseUserEntInfoSerializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException when given any other type.
            this.encodeValue(encoder, ((EnterpriseUserEntInfo)value));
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
            return EnterpriseUserEntInfoSerializer.INSTANCE;
        }
    }

}
