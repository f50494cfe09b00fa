/*
 * Carries a meeting title that kotlinx.serialization maps to the serial name meeting_title.
 * Serializer decodes that single element into a presence mask and a title and passes both to the
 * mask constructor, which substitutes an empty string when the field was absent. On encoding,
 * write$Self$exec_biz_api_impl_release omits the title when it equals that default, unless the
 * format asks for defaults. Equality, hashing and toString depend only on the title.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class LibraryAiNoteBotInfo {

    /**
     * Never null after construction, because the mask constructor stores "" when the field was not
     * decoded.
     */
    public final String meetingTitle;
    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final int BITS = 8;
        private static final SerialDescriptor descriptor;
        /**
         * Static initialisers run in textual order, so INSTANCE already exists when the static
         * block below passes it to the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();

        static {
            // The descriptor has a single element at index 0, named meeting_title and flagged
            // optional, so input that omits it still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryAiNoteBotInfo", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("meeting_title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one child serializer, for element 0, and it is non-nullable String.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final LibraryAiNoteBotInfo deserialize(Decoder decoder) {
            int mask;
            String meetingTitle;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies elements in order, so index 0 is read
            // directly and marked as seen with mask 1.
            if (compositeDecoder.decodeSequentially()) {
                meetingTitle = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mask = 1;
            } else {
                String decodedTitle = null;
                boolean decoding = true;
                int decodedMask = 0;
                // Otherwise indices are read in input order until -1 ends the structure. An index
                // other than 0 throws UnknownFieldException, and a repeated key simply overwrites
                // the title.
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        decodedTitle = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        decodedMask = 1;
                    }
                }
                mask = decodedMask;
                meetingTitle = decodedTitle;
            }
            // Every decoding path reaches endStructure, which closes the structure opened by
            // beginStructure before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input without meeting_title leaves mask 0 and a null title, and the
            // constructor turns that into "".
            return new LibraryAiNoteBotInfo(mask, meetingTitle, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure, lets the static writer emit the field, then closes the structure,
         * mirroring deserialize.
         */
        public final void serializeValue(Encoder encoder, LibraryAiNoteBotInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            LibraryAiNoteBotInfo.write$Self$exec_biz_api_impl_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts its argument, so a value of any other type throws
            // ClassCastException.
            serializeValue(encoder, (LibraryAiNoteBotInfo) value);
        }
    }

    /**
     * Bit 0 of seenMask records whether meeting_title was decoded, and the marker parameter is not
     * read.
     */
    public LibraryAiNoteBotInfo(int seenMask, String meetingTitle, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.meetingTitle = "";
        } else {
            this.meetingTitle = meetingTitle;
        }
    }

    public static final void write$Self$exec_biz_api_impl_release(LibraryAiNoteBotInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: a title of "" is skipped in output unless defaults are requested, and it still
        // decodes back to "" because the element is optional.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.meetingTitle, "")) {
            output.encodeStringElement(serialDesc, 0, self.meetingTitle);
        }
    }

    public final String getMeetingTitle() {
        return this.meetingTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryAiNoteBotInfo)) {
            return false;
        }
        LibraryAiNoteBotInfo info = (LibraryAiNoteBotInfo) other;
        return Intrinsics.areEqual(this.meetingTitle, info.meetingTitle);
    }

    @Override
    public int hashCode() {
        // meetingTitle is never null, so its hashCode is called without a guard.
        return this.meetingTitle.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryAiNoteBotInfo(meetingTitle=" + this.meetingTitle + ")";
    }

    /**
     * Companion(DefaultConstructorMarker) delegates to the no-argument constructor, and
     * serializer() returns the shared Serializer.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
