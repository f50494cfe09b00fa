/*
 * Holds a required cid plus an optional name, role, avatar, current-user avatar URL and
 * current-user nickname, and converts them with kotlinx.serialization. Encoding goes from
 * Serializer.serialize to encodeValue, which opens a structure and lets the static Self method
 * write each element by index. Decoding goes through Serializer.deserialize, which collects the
 * values and a presence bitmask and passes both to the marker constructor; that constructor
 * enforces cid and sets absent fields to null. The descriptor built once in Serializer's static
 * block fixes element order and key names, and every other method addresses elements by that
 * order.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class EnterpriseItem {
    public static final Companion Companion = new Companion(null);
    /**
     * The only required element; it is kept as a raw JsonElement, so a string, a number or any
     * other JSON shape is accepted.
     */
    public final JsonElement cid;
    /**
     * Read from and written to the key entName, so the field name and the serial name differ.
     */
    public final String name;
    public final JsonElement role;
    public final String avatar;
    /**
     * This field and the next map to the keys curuser_avatar and curuser_nickname.
     */
    public final String currentUserAvatarUrl;
    public final String currentUserNickname;

    // cid is always written; the other fields only when set or when defaults are requested.
    public static final void Self(EnterpriseItem enterpriseItem, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        // Index 0 is written every time because cid has no default; every index used here must
        // match the addElement order in Serializer.
        output.encodeSerializableElement(serialDescriptor, 0, jsonElementSerializer, enterpriseItem.cid);
        // Example: with Json and encodeDefaults off, a null name fails both tests and the entName
        // key is left out; with encodeDefaults on it is written as null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || enterpriseItem.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, enterpriseItem.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || enterpriseItem.role != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, jsonElementSerializer, enterpriseItem.role);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || enterpriseItem.avatar != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, enterpriseItem.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || enterpriseItem.currentUserAvatarUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, enterpriseItem.currentUserAvatarUrl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || enterpriseItem.currentUserNickname != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, enterpriseItem.currentUserNickname);
        }
    }

    /**
     * Gives callers the shared serializer; the constructor that takes a DefaultConstructorMarker
     * only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One shared serializer that maps EnterpriseItem to and from any kotlinx.serialization format
     * through a single descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Initialized before the static block below runs, so the descriptor receives a non-null
         * serializer reference.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final int stabilityBits;
        private static final SerialDescriptor descriptor;

        static {
            // Six elements; a key's position in this list fixes its element index, which Self,
            // deserialize and childSerializers all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseItem", INSTANCE, 6);
            // The false flag marks cid as required, matching the bit 0 check in the decoding
            // constructor; the other five are optional.
            pluginGeneratedSerialDescriptor.addElement("cid", false);
            pluginGeneratedSerialDescriptor.addElement("entName", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("curuser_avatar", true);
            pluginGeneratedSerialDescriptor.addElement("curuser_nickname", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stabilityBits = 8;
        }

        /**
         * Supplies one serializer per element index; only index 0 is non-nullable, because cid
         * cannot be absent.
         */
        @Override
        public final KSerializer[] childSerializers() {
            JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{jsonElementSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(jsonElementSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Builds the item from a decoder and records which elements it read in the seen1 bitmask,
         * then hands both to the decoding constructor.
         */
        @Override
        public final EnterpriseItem deserialize(Decoder decoder) {
            int seen1;
            JsonElement p1 = null;
            String p2;
            JsonElement p3;
            String p4;
            String p5;
            String p6;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // A decoder that reads sequentially supplies every element in index order, so all six
            // bits are set at once: 63 is binary 111111.
            if (beginStructure.decodeSequentially()) {
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                p1 = beginStructure.decodeSerializableElement(serialDescriptor, 0, jsonElementSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                p2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                p3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, jsonElementSerializer, null);
                p4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                p5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                p6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                seen1 = 63;
            } else {
                p2 = null;
                p3 = null;
                p4 = null;
                p5 = null;
                p6 = null;
                boolean more = true;
                seen1 = 0;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1, and
                // each case stores its value and sets bit 1 shifted left by its index.
                while (more) {
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            // The current value is passed in as the old value, so a repeated key
                            // decodes again and its result replaces p1 while bit 0 stays set.
                            p1 = beginStructure.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, p1);
                            seen1 |= 1;
                            break;
                        case 1:
                            p2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, p2);
                            seen1 |= 2;
                            break;
                        case 2:
                            p3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, p3);
                            seen1 |= 4;
                            break;
                        case 3:
                            p4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, p4);
                            seen1 |= 8;
                            break;
                        case 4:
                            p5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, p5);
                            seen1 |= 16;
                            break;
                        case 5:
                            p6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, p6);
                            seen1 |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5, such as a code a format uses for an
                            // unknown name, stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs only after every element has been read; the constructor then
            // applies the defaults and the required check.
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only cid and role gives seen1 = 1 | 4 = 5, so name, avatar
            // and both current-user fields come out null.
            return new EnterpriseItem(seen1, p1, p2, p3, p4, p5, p6, null);
        }

        /**
         * Opens the structure, lets Self write the elements and then closes it; calling Self alone
         * would leave the structure unclosed.
         */
        public final void encodeValue(Encoder encoder, EnterpriseItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            EnterpriseItem.Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Because of the cast, a value of another type fails with ClassCastException before
            // anything is written.
            encodeValue(encoder, (EnterpriseItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Keeps the interface default, since the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public final JsonElement getCid() {
        return this.cid;
    }

    public final String getName() {
        return this.name;
    }

    public final JsonElement getRole() {
        return this.role;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCurrentUserAvatarUrl() {
        return this.currentUserAvatarUrl;
    }

    public final String getCurrentUserNickname() {
        return this.currentUserNickname;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseItem)) {
            return false;
        }
        EnterpriseItem enterpriseItem = (EnterpriseItem) other;
        // Compares all six fields with null-safe equality; JsonElement values compare by their
        // content.
        return Intrinsics.areEqual(this.cid, enterpriseItem.cid) && Intrinsics.areEqual(this.name, enterpriseItem.name) && Intrinsics.areEqual(this.role, enterpriseItem.role) && Intrinsics.areEqual(this.avatar, enterpriseItem.avatar) && Intrinsics.areEqual(this.currentUserAvatarUrl, enterpriseItem.currentUserAvatarUrl) && Intrinsics.areEqual(this.currentUserNickname, enterpriseItem.currentUserNickname);
    }

    @Override
    public int hashCode() {
        // cid is hashed without a null check, while each optional field adds 0 when null; each
        // step multiplies the running total by 31 before adding the next field.
        int result = this.cid.hashCode();
        int result2 = result * 31;
        int result3 = this.name == null ? 0 : this.name.hashCode();
        int result4 = (result2 + result3) * 31;
        int result5 = this.role == null ? 0 : this.role.hashCode();
        int result6 = (result4 + result5) * 31;
        int result7 = this.avatar == null ? 0 : this.avatar.hashCode();
        int result8 = (result6 + result7) * 31;
        int result9 = this.currentUserAvatarUrl == null ? 0 : this.currentUserAvatarUrl.hashCode();
        int result10 = ((result8 + result9) * 31) + (this.currentUserNickname == null ? 0 : this.currentUserNickname.hashCode());
        return result10;
    }

    @Override
    public String toString() {
        JsonElement cid = this.cid;
        String name = this.name;
        JsonElement role = this.role;
        String avatar = this.avatar;
        String currentUserAvatarUrl = this.currentUserAvatarUrl;
        String currentUserNickname = this.currentUserNickname;
        // Uses the field names, not serial keys such as entName.
        return "EnterpriseItem(cid=" + cid + ", name=" + name + ", role=" + role + ", avatar=" + avatar + ", currentUserAvatarUrl=" + currentUserAvatarUrl + ", currentUserNickname=" + currentUserNickname + ")";
    }

    // seen1 holds one bit per field that was present; cid (bit 0) is required.
    public EnterpriseItem(int seen1, JsonElement cid, String name, JsonElement role, String avatar, String currentUserAvatarUrl, String currentUserNickname, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 0 means cid never appeared in the input, so decoding fails here with a
        // missing-field error that names the descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.cid = cid;
        // A clear bit sets the field to null whatever value was passed, so null is the default for
        // each optional field.
        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen1 & 8) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen1 & 16) == 0) {
            this.currentUserAvatarUrl = null;
        } else {
            this.currentUserAvatarUrl = currentUserAvatarUrl;
        }
        if ((seen1 & 32) == 0) {
            this.currentUserNickname = null;
        } else {
            this.currentUserNickname = currentUserNickname;
        }
    }
}
