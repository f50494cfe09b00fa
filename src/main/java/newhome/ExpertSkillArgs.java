/*
 * Carries five optional navigation arguments, four strings and one flag, and makes them
 * serializable with kotlinx.serialization. Every field defaults to "" or false. The serializer
 * writes a field only when it differs from that default or the encoder asks for defaults. Reading
 * records which fields arrived in a bit mask, and the mask constructor turns that mask back into
 * values and defaults. Equality, hashing and toString cover all five fields, and the Companion
 * hands out the single serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ExpertSkillArgs {
    public final boolean autoOpenCreate;
    public final String category;
    public final String focus;
    public final String sub;
    public final String tab;
    public static final ExpertSkillArgsCompanion Companion = new ExpertSkillArgsCompanion(null);
    public static final int STABILITY_FLAGS = 0;

    // Used by the serializer; each bit of the mask marks a field that was present.
    public ExpertSkillArgs(int mask, String tab, String sub, String category, String focus, boolean autoOpenCreate, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit i set means element i was decoded, and a clear bit gives the default. For mask 5 (1
        // + 4) only tab and category are kept, sub and focus become "", and autoOpenCreate is
        // false.
        if ((mask & 1) == 0) {
            this.tab = "";
        } else {
            this.tab = tab;
        }
        if ((mask & 2) == 0) {
            this.sub = "";
        } else {
            this.sub = sub;
        }
        if ((mask & 4) == 0) {
            this.category = "";
        } else {
            this.category = category;
        }
        if ((mask & 8) == 0) {
            this.focus = "";
        } else {
            this.focus = focus;
        }
        // Bit 16 covers the flag; when it is clear the result is false whatever value was passed.
        if ((mask & 16) == 0) {
            this.autoOpenCreate = false;
        } else {
            this.autoOpenCreate = autoOpenCreate;
        }
    }

    /**
     * Element indices 0 to 4 must match the descriptor's element order. A field equal to its
     * default is skipped unless shouldEncodeElementDefault asks for defaults, so new
     * ExpertSkillArgs("home", "", "", "", false) writes only tab.
     */
    public static final void write$Self(ExpertSkillArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.tab, "")) {
            output.encodeStringElement(serialDesc, 0, self.tab);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.sub, "")) {
            output.encodeStringElement(serialDesc, 1, self.sub);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.category, "")) {
            output.encodeStringElement(serialDesc, 2, self.category);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.focus, "")) {
            output.encodeStringElement(serialDesc, 3, self.focus);
        }
        // The flag's default is false, so only true is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.autoOpenCreate) {
            output.encodeBooleanElement(serialDesc, 4, self.autoOpenCreate);
        }
    }

    public final boolean getAutoOpenCreate() {
        return this.autoOpenCreate;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getSub() {
        return this.sub;
    }

    public final String getTab() {
        return this.tab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkillArgs)) {
            return false;
        }
        ExpertSkillArgs other2 = (ExpertSkillArgs) other;
        if (!Intrinsics.areEqual(this.tab, other2.tab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sub, other2.sub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other2.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focus, other2.focus)) {
            return false;
        }
        if (this.autoOpenCreate != other2.autoOpenCreate) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in the same order equals uses, so equal
        // instances hash equally; int overflow simply wraps. The string fields are dereferenced
        // directly, which relies on them being non-null.
        return (((((((this.tab.hashCode() * 31) + this.sub.hashCode()) * 31) + this.category.hashCode()) * 31) + this.focus.hashCode()) * 31) + Boolean.hashCode(this.autoOpenCreate);
    }

    @Override
    public String toString() {
        return "ExpertSkillArgs(tab=" + this.tab + ", sub=" + this.sub + ", category=" + this.category + ", focus=" + this.focus + ", autoOpenCreate=" + this.autoOpenCreate + ")";
    }

    /**
     * Kotlin default-argument bridge: here a set bit means the caller left that argument out, the
     * opposite of the serialization mask. With mask 6 the given tab, focus and flag are kept,
     * while sub and category become "".
     */
    public ExpertSkillArgs(String tab, String sub, String category, String focus, boolean autoOpenCreate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : tab, (mask & 2) != 0 ? "" : sub, (mask & 4) != 0 ? "" : category, (mask & 8) != 0 ? "" : focus, (mask & 16) != 0 ? false : autoOpenCreate);
    }

    /**
     * Main constructor: each string must be non-null, or checkNotNullParameter throws before any
     * field is assigned.
     */
    public ExpertSkillArgs(String tab, String sub, String category, String focus, boolean autoOpenCreate) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(sub, "sub");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(focus, "focus");
        this.tab = tab;
        this.sub = sub;
        this.category = category;
        this.focus = focus;
        this.autoOpenCreate = autoOpenCreate;
    }

    /**
     * Stateless singleton. INSTANCE is what Companion.serializer() returns and what the descriptor
     * is registered with.
     */
    public static final class ExpertSkillArgsSerializer implements GeneratedSerializer {
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;
        public static final ExpertSkillArgsSerializer INSTANCE = new ExpertSkillArgsSerializer();

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Hands out the one descriptor built in the static block.
            SerialDescriptor structureDescriptor;
            structureDescriptor = descriptor;
            return structureDescriptor;
        }

        /**
         * Opens a structure, lets write$Self emit the elements, then closes it; the format needs
         * endStructure to finish the object.
         */
        public final void encodeValue(Encoder encoder, ExpertSkillArgs value) {
            SerialDescriptor descriptor2;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ExpertSkillArgs.write$Self(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point: a value that is not an ExpertSkillArgs fails with
            // ClassCastException.
            encodeValue(encoder, (ExpertSkillArgs) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Falls back to the interface default, since this type declares no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public ExpertSkillArgs deserialize(Decoder decoder) {
            SerialDescriptor descriptor2;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String tab = null;
            String sub = null;
            String category = null;
            String focus = null;
            boolean autoOpenCreate = false;
            int mask1 = 0;
            // In sequential mode every element is read, so the mask is 31 (all five bits) and no
            // default is applied.
            if (composite.decodeSequentially()) {
                String tab2 = composite.decodeStringElement(descriptor2, 0);
                String sub2 = composite.decodeStringElement(descriptor2, 1);
                String category2 = composite.decodeStringElement(descriptor2, 2);
                String focus2 = composite.decodeStringElement(descriptor2, 3);
                boolean autoOpenCreate2 = composite.decodeBooleanElement(descriptor2, 4);
                tab = tab2;
                sub = sub2;
                category = category2;
                focus = focus2;
                autoOpenCreate = autoOpenCreate2;
                mask = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. For example, input holding only sub "a" and autoOpenCreate
                    // true gives mask 2 + 16 = 18, so tab, category and focus fall back to "".
                    int index = composite.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            tab = composite.decodeStringElement(descriptor2, 0);
                            mask1 |= 1;
                            break;
                        case 1:
                            sub = composite.decodeStringElement(descriptor2, 1);
                            mask1 |= 2;
                            break;
                        case 2:
                            category = composite.decodeStringElement(descriptor2, 2);
                            mask1 |= 4;
                            break;
                        case 3:
                            focus = composite.decodeStringElement(descriptor2, 3);
                            mask1 |= 8;
                            break;
                        case 4:
                            autoOpenCreate = composite.decodeBooleanElement(descriptor2, 4);
                            mask1 |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 aborts decoding with this exception.
                            throw new UnknownFieldException(index);
                    }
                }
                mask = mask1;
            }
            // The structure is closed before the object is built, so the format can consume the
            // end of the input object first.
            composite.endStructure(descriptor2);
            // The null marker selects the mask constructor, which fills the defaults for bits left
            // clear.
            return new ExpertSkillArgs(mask, tab, sub, category, focus, autoOpenCreate, null);
        }

        static {
            // Five elements, each added with optional set to true, which lets input omit any of
            // them; formats identify the type by the serial name given here.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.ExpertSkillArgs", INSTANCE, 5);
            serialDescriptor.addElement("tab", true);
            serialDescriptor.addElement("sub", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("focus", true);
            serialDescriptor.addElement("autoOpenCreate", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Companion holder; serializer() is how callers obtain the KSerializer for this type.
     */
    public static final class ExpertSkillArgsCompanion {
        public ExpertSkillArgsCompanion() {
        }

        public final KSerializer<ExpertSkillArgs> serializer() {
            return ExpertSkillArgsSerializer.INSTANCE;
        }

        public ExpertSkillArgsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
