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
 * Serializable profile record with six optional, nullable elements. An absent element decodes to
 * null, and a null one is normally left out when encoding.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class SettingsBody {
    public static final Companion Companion = new Companion(null);
    public static final int FLAG_COUNT = 8;
    /**
     * One slot per element index. Only slot 5 (switches) has a serializer here: a String-to-Int
     * map serializer built on first use. PUBLICATION lets racing threads each build one, but all
     * of them read the single published value.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SettingsBody.createSwitchesSerializer())};

    public final String account;

    public final String avatarUrl;

    public final String nickname;

    public final String phone;

    public final Map<String, Integer> switches;

    public final JsonPrimitive uk;

    public static final class SettingsProfileDtoSerializer implements GeneratedSerializer {
        public static final SettingsProfileDtoSerializer INSTANCE;
        public static final int FLAG_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            SettingsProfileDtoSerializer settingsProfileDtoSerializer = new SettingsProfileDtoSerializer();
            INSTANCE = settingsProfileDtoSerializer;
            // Element indices come from the addElement order below. deserialize, the presence
            // bits, childSerializers and writeSelf all share these indices, so reordering here
            // means changing all of them. The true flag makes each element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.profile.data.SettingsProfileDto", settingsProfileDtoSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("account", true);
            pluginGeneratedSerialDescriptor.addElement("uk", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            // The wire name is avatar_url, which differs from the field name.
            pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("switches", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SettingsBody deserialize(Decoder decoder) {
            int i;
            String str;
            JsonPrimitive sealedText;
            String str2;
            String str3;
            String str4;
            Map map;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(structureDescriptor);
            Lazy[] fieldSerializers = SettingsBody.getFieldSerializers();
            String str5 = null;
            // In sequential mode all six elements are read in index order and all presence bits
            // are set (63 = 1+2+4+8+16+32).
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str6 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 0, stringSerializer, null);
                JsonPrimitive sealedText2 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, null);
                String str7 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 2, stringSerializer, null);
                String str8 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 3, stringSerializer, null);
                String str9 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 4, stringSerializer, null);
                map = (Map) compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 5, (DeserializationStrategy) fieldSerializers[5].getValue(), null);
                sealedText = sealedText2;
                str3 = str6;
                str4 = str7;
                str2 = str9;
                str = str8;
                i = 63;
            } else {
                boolean z = true;
                String str10 = null;
                JsonPrimitive sealedText3 = null;
                String str11 = null;
                String str12 = null;
                Map map2 = null;
                int i2 = 0;
                while (z) {
                    // The decoder returns -1 when no elements remain. Keys that never appear leave
                    // their bit clear, so the constructor stores null for them.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(structureDescriptor);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // A repeated key is decoded again, with the earlier value handed in as
                            // the previous value.
                            str5 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, str5);
                            i2 |= 1;
                            break;
                        case 1:
                            sealedText3 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, sealedText3);
                            i2 |= 2;
                            break;
                        case 2:
                            str10 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, str10);
                            i2 |= 4;
                            break;
                        case 3:
                            str11 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, str11);
                            i2 |= 8;
                            break;
                        case 4:
                            str12 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, str12);
                            i2 |= 16;
                            break;
                        case 5:
                            map2 = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 5, (DeserializationStrategy) fieldSerializers[5].getValue(), map2);
                            i2 |= 32;
                            break;
                        // Any index outside 0..5 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
                i = i2;
                str = str11;
                sealedText = sealedText3;
                str2 = str12;
                str3 = str5;
                str4 = str10;
                map = map2;
            }
            compositeDecoderBeginStructure.endStructure(structureDescriptor);
            // Arguments follow the constructor order (account, uk, phone, avatarUrl, nickname,
            // switches). Here str holds avatarUrl and str2 holds nickname.
            return new SettingsBody(i, str3, sealedText, str4, str, str2, map, null);
        }

        public final void encodeValue(Encoder encoder, SettingsBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(structureDescriptor);
            // writeSelf writes only the elements, so the structure is opened and closed here.
            SettingsBody.writeSelf(value, compositeEncoderBeginStructure, structureDescriptor);
            compositeEncoderBeginStructure.endStructure(structureDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] fieldSerializers = SettingsBody.getFieldSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Same order as the descriptor. Every element is wrapped as nullable to match the
            // nullable decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) fieldSerializers[5].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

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

        public final KSerializer serializer() {
            // Every call returns the same serializer singleton.
            return SettingsProfileDtoSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Bit n of i is set when element n was present in the decoded input; absent elements stay null.
    public SettingsBody(int i, String str, JsonPrimitive sealedText, String str2, String str3, String str4, Map map, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.account = null;
        } else {
            this.account = str;
        }
        if ((i & 2) == 0) {
            this.uk = null;
        } else {
            this.uk = sealedText;
        }
        if ((i & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = str2;
        }
        if ((i & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = str3;
        }
        if ((i & 16) == 0) {
            this.nickname = null;
        } else {
            this.nickname = str4;
        }
        if ((i & 32) == 0) {
            this.switches = null;
        } else {
            this.switches = map;
        }
    }

    public static final KSerializer createSwitchesSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    public static final Lazy[] getFieldSerializers() {
        return fieldSerializers;
    }

    public static final void writeSelf(SettingsBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyValueArr = fieldSerializers;
        // An element is written when the encoder asks for defaults or when its value is non-null.
        // Null is the default, so null fields are skipped otherwise.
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
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.switches != null) {
            // Uses the same lazily built map serializer as decoding.
            output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy) lazyValueArr[5].getValue(), self.switches);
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsBody)) {
            return false;
        }
        SettingsBody settingsBody = (SettingsBody) other;
        // Compares all six fields with null-tolerant equality, consistent with hashCode.
        return Intrinsics.areEqual(this.account, settingsBody.account) && Intrinsics.areEqual(this.uk, settingsBody.uk) && Intrinsics.areEqual(this.phone, settingsBody.phone) && Intrinsics.areEqual(this.avatarUrl, settingsBody.avatarUrl) && Intrinsics.areEqual(this.nickname, settingsBody.nickname) && Intrinsics.areEqual(this.switches, settingsBody.switches);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the fields in element order. A null field adds 0, so
        // an instance with every field null hashes to 0.
        int iHashCode = (this.account == null ? 0 : this.account.hashCode()) * 31;
        iHashCode = (iHashCode + (this.uk == null ? 0 : this.uk.hashCode())) * 31;
        iHashCode = (iHashCode + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        iHashCode = (iHashCode + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        iHashCode = (iHashCode + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        return iHashCode + (this.switches == null ? 0 : this.switches.hashCode());
    }

    public String toString() {
        // The printed name is SettingsProfileDto, the tail of the serial name, not the class name.
        return "SettingsProfileDto(account=" + this.account + ", uk=" + this.uk + ", phone=" + this.phone + ", avatarUrl=" + this.avatarUrl + ", nickname=" + this.nickname + ", switches=" + this.switches + ")";
    }

    /**
     * Stores each argument as given, nulls included; no presence mask is involved.
     */
    public SettingsBody(String str, JsonPrimitive sealedText, String str2, String str3, String str4, Map<String, Integer> map) {
        this.account = str;
        this.uk = sealedText;
        this.phone = str2;
        this.avatarUrl = str3;
        this.nickname = str4;
        this.switches = map;
    }
}
