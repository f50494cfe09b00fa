/*
 * Holds a user settings profile of five optional values and a string-to-int switches map, and
 * converts it with kotlinx.serialization. The nested serializer decodes elements into locals and
 * tracks the present ones in a six-bit mask; the mask-taking constructor then leaves every absent
 * field null. writeSelf skips null fields unless the format asks for defaults, so null serves as
 * the default for every element. Only the switches serializer is kept in the lazily filled
 * fieldSerializers array, and decode, encode and childSerializers all read it from there.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * All six elements are optional, so an empty object decodes to an instance whose six fields are
 * null.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class SettingsBody {
    /**
     * Exposes the shared serializer singleton; it is built through the constructor that ignores
     * its marker argument.
     */
    public static final Companion Companion = new Companion(null);
    public static final int FLAG_COUNT = 8;
    /**
     * Indexed by element index; only slot 5 holds a serializer, the map one, created on its first
     * getValue. PUBLICATION mode lets concurrent first calls each build one, while only the first
     * result is kept.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SettingsBody.createSwitchesSerializer())};

    /**
     * Element 0, key account; null when the key is absent or sent as null.
     */
    public final String account;

    /**
     * Element 3, key avatar_url; null when absent or null in the input.
     */
    public final String avatarUrl;

    /**
     * Element 4, key nickname.
     */
    public final String nickname;

    /**
     * Element 2, key phone.
     */
    public final String phone;

    /**
     * Element 5, key switches; decoded into the map LinkedHashMapSerializer builds, so keys keep
     * input order, and null when absent.
     */
    public final Map<String, Integer> switches;

    /**
     * Element 1, key uk, held as any JSON primitive rather than a fixed type.
     */
    public final JsonPrimitive uk;

    /**
     * Stateless serializer whose single instance and six-element descriptor are built once in the
     * static block.
     */
    public static final class SettingsProfileDtoSerializer implements GeneratedSerializer {
        public static final SettingsProfileDtoSerializer INSTANCE;
        public static final int FLAG_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            SettingsProfileDtoSerializer settingsProfileDtoSerializer = new SettingsProfileDtoSerializer();
            INSTANCE = settingsProfileDtoSerializer;
            // The serial name with six elements; the addElement order below fixes indexes 0 to 5
            // used by deserialize, childSerializers and writeSelf.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.profile.data.SettingsProfileDto", settingsProfileDtoSerializer, 6);
            // The true argument marks each element optional, so missing keys are not a decode
            // error.
            pluginGeneratedSerialDescriptor.addElement("account", true);
            pluginGeneratedSerialDescriptor.addElement("uk", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("switches", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Decodes one structure into locals and hands them, with the presence mask, to the
         * mask-taking constructor.
         */
        @Override
        public final SettingsBody deserialize(Decoder decoder) {
            int seen;
            String avatarUrl;
            JsonPrimitive sealedText;
            String nickname;
            String account;
            String phone;
            Map switches;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(structureDescriptor);
            // Fetched once, so both branches read slot 5 from the same array.
            Lazy[] fieldSerializers = SettingsBody.getFieldSerializers();
            String loopAccount = null;
            // Sequential formats deliver all six elements in index order, so each is read once and
            // seen is 63, binary 111111, marking all six present.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedAccount = input.decodeNullableSerializableElement(structureDescriptor, 0, stringSerializer, null);
                JsonPrimitive sealedText2 = input.decodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, null);
                String decodedPhone = input.decodeNullableSerializableElement(structureDescriptor, 2, stringSerializer, null);
                String decodedAvatarUrl = input.decodeNullableSerializableElement(structureDescriptor, 3, stringSerializer, null);
                String decodedNickname = input.decodeNullableSerializableElement(structureDescriptor, 4, stringSerializer, null);
                // The map serializer comes from lazy slot 5, which builds it on first use.
                switches = (Map) input.decodeNullableSerializableElement(structureDescriptor, 5, (DeserializationStrategy) fieldSerializers[5].getValue(), null);
                sealedText = sealedText2;
                account = decodedAccount;
                phone = decodedPhone;
                nickname = decodedNickname;
                avatarUrl = decodedAvatarUrl;
                seen = 63;
            } else {
                // Every local starts null, which is also what the constructor stores for an absent
                // element.
                boolean reading = true;
                String loopPhone = null;
                JsonPrimitive sealedText3 = null;
                String loopAvatarUrl = null;
                String loopNickname = null;
                Map loopSwitches = null;
                int seenInLoop = 0;
                while (reading) {
                    // Keys come in input order. Example: {"switches":{"x":1},"account":"a"} gives
                    // index 5, then 0, then -1, leaving seenInLoop = 32 | 1 = 33.
                    int index = input.decodeElementIndex(structureDescriptor);
                    switch (index) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so a repeated key
                            // is decoded with the earlier result available, and the later result
                            // replaces it.
                            loopAccount = input.decodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, loopAccount);
                            seenInLoop |= 1;
                            break;
                        case 1:
                            sealedText3 = input.decodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, sealedText3);
                            seenInLoop |= 2;
                            break;
                        case 2:
                            loopPhone = input.decodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, loopPhone);
                            seenInLoop |= 4;
                            break;
                        case 3:
                            loopAvatarUrl = input.decodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, loopAvatarUrl);
                            seenInLoop |= 8;
                            break;
                        case 4:
                            loopNickname = input.decodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, loopNickname);
                            seenInLoop |= 16;
                            break;
                        case 5:
                            loopSwitches = input.decodeNullableSerializableElement(structureDescriptor, 5, (DeserializationStrategy) fieldSerializers[5].getValue(), loopSwitches);
                            seenInLoop |= 32;
                            break;
                        // Any other index aborts the decode with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen = seenInLoop;
                avatarUrl = loopAvatarUrl;
                sealedText = sealedText3;
                nickname = loopNickname;
                account = loopAccount;
                phone = loopPhone;
                switches = loopSwitches;
            }
            // Runs after both branches; an exception thrown above skips it.
            input.endStructure(structureDescriptor);
            // Arguments follow the constructor order (account, uk, phone, avatarUrl, nickname,
            // switches).
            return new SettingsBody(seen, account, sealedText, phone, avatarUrl, nickname, switches, null);
        }

        /**
         * Opens the structure, lets writeSelf pick the elements to emit, then closes it.
         */
        public final void encodeValue(Encoder encoder, SettingsBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(structureDescriptor);
            SettingsBody.writeSelf(value, compositeEncoderBeginStructure, structureDescriptor);
            compositeEncoderBeginStructure.endStructure(structureDescriptor);
        }

        /**
         * Nullable serializers in index order, wrapping the same ones deserialize and writeSelf
         * use; slot 5 is forced here too.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] fieldSerializers = SettingsBody.getFieldSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) fieldSerializers[5].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped KSerializer entry; a value of another type fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (SettingsBody) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the raw KSerializer type, so callers get no static element type.
         */
        public final KSerializer serializer() {
            return SettingsProfileDtoSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Bit n of seen is set when element n was present in the decoded input; absent elements stay null.
    public SettingsBody(int seen, String account, JsonPrimitive sealedText, String phone, String avatarUrl, String nickname, Map switches, SerializationConstructorMarker marker) {
        // Example: seen 33 keeps account and switches and sets the other four fields to null,
        // whatever arguments were passed for them.
        if ((seen & 1) == 0) {
            this.account = null;
        } else {
            this.account = account;
        }
        if ((seen & 2) == 0) {
            this.uk = null;
        } else {
            this.uk = sealedText;
        }
        if ((seen & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 16) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen & 32) == 0) {
            this.switches = null;
        } else {
            this.switches = switches;
        }
    }

    /**
     * Builds the string-to-int map serializer stored lazily in slot 5; each call returns a new
     * instance.
     */
    public static final KSerializer createSwitchesSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    public static final Lazy[] getFieldSerializers() {
        return fieldSerializers;
    }

    /**
     * Emits an element when the format wants defaults or the field is non-null. Example: with
     * defaults off, an instance holding only account "a" writes just element 0, and decoding that
     * output gives back an equal instance.
     */
    public static final void writeSelf(SettingsBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazySerializers = fieldSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.account != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.account);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.uk != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, JsonPrimitiveSerializer.INSTANCE, self.uk);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.phone);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.avatarUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.avatarUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.nickname);
        }
        // Only this element needs the lazy slot, whose getValue builds the map serializer if it
        // does not exist yet.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.switches != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy) lazySerializers[5].getValue(), self.switches);
        }
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Map<String, Integer> getSwitches() {
        return this.switches;
    }

    public final JsonPrimitive getUk() {
        return this.uk;
    }

    /**
     * Value equality across all six fields with null-aware comparison, so a decoded explicit null
     * and a missing key give equal instances.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsBody)) {
            return false;
        }
        SettingsBody that = (SettingsBody) other;
        return Intrinsics.areEqual(this.account, that.account) && Intrinsics.areEqual(this.uk, that.uk) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl) && Intrinsics.areEqual(this.nickname, that.nickname) && Intrinsics.areEqual(this.switches, that.switches);
    }

    /**
     * Each step adds a field hash, using 0 for null, then multiplies by 31, so account is scaled
     * by 31 five times. Example: an instance holding only account "a" (hash 97) gives 97 *
     * 28629151, which wraps in int arithmetic to -1517939649.
     */
    @Override
    public int hashCode() {
        int result = (this.account == null ? 0 : this.account.hashCode()) * 31;
        result = (result + (this.uk == null ? 0 : this.uk.hashCode())) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        return result + (this.switches == null ? 0 : this.switches.hashCode());
    }

    /**
     * Prints every field, with null ones shown as the text null.
     */
    public String toString() {
        return "SettingsProfileDto(account=" + this.account + ", uk=" + this.uk + ", phone=" + this.phone + ", avatarUrl=" + this.avatarUrl + ", nickname=" + this.nickname + ", switches=" + this.switches + ")";
    }

    /**
     * Plain constructor for building an instance in code: it stores all six arguments as given,
     * nulls included, with no presence mask.
     */
    public SettingsBody(String account, JsonPrimitive sealedText, String phone, String avatarUrl, String nickname, Map<String, Integer> switches) {
        this.account = account;
        this.uk = sealedText;
        this.phone = phone;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.switches = switches;
    }
}
