/*
 * Holds eight fields (message, session and project ids, a title, three integer codes and a client
 * version) and serializes them with kotlinx.serialization. Every element is optional: strings
 * default to the empty string and ints to 0. Decoding records each element read as a bit in a seen
 * mask and hands it to the marker constructor, which substitutes defaults for unset bits. Encoding
 * through writeSelf drops values equal to their defaults unless the encoder asks for defaults. A
 * second synthetic constructor applies defaults from a bit mask for callers that leave arguments
 * out.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class PanelSessionAddData {
    /**
     * Gives access to serializer(), which returns the shared serializer instance.
     */
    public static final PanelSessionAddData.Companion Companion = new PanelSessionAddData.Companion(null);
    /**
     * clientType and clientVersion have no getters, but they are public and take part in equals,
     * hashCode and toString.
     */
    public final int clientType;
    public final String clientVersion;
    public final String messageId;
    public final String projectId;
    public final String sessionId;
    public final int sessionType;
    public final int status;
    public final String title;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return PanelSessionAddData.PanelSessionAddDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class PanelSessionAddDataSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final PanelSessionAddDataSerializer INSTANCE;

        @Override
        public final PanelSessionAddData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential decoding reads all eight elements in declaration order without asking for
            // indices.
            if (beginStructure.decodeSequentially()) {
                String messageId = beginStructure.decodeStringElement(desc, 0);
                String sessionId = beginStructure.decodeStringElement(desc, 1);
                String projectId = beginStructure.decodeStringElement(desc, 2);
                String title = beginStructure.decodeStringElement(desc, 3);
                int sessionType = beginStructure.decodeIntElement(desc, 4);
                int status = beginStructure.decodeIntElement(desc, 5);
                int clientType = beginStructure.decodeIntElement(desc, 6);
                // 255 is the mask with all eight low bits set, so the constructor keeps every
                // decoded value. The eighth element is decoded as the last argument, before
                // endStructure runs.
                PanelSessionAddData result = new PanelSessionAddData(255, messageId, sessionId, projectId, title, sessionType, status, clientType, beginStructure.decodeStringElement(desc, 7), null);
                beginStructure.endStructure(desc);
                return result;
            }
            // Indexed decoding: elements may arrive in any order or be absent, so each one is
            // tracked in seen.
            boolean reading = true;
            int seen = 0;
            // These placeholders reach the constructor only for unset bits, where they are
            // replaced by defaults.
            String clientVersion = null;
            String title = null;
            String projectId = null;
            String sessionId = null;
            String messageId = null;
            int clientType = 0;
            int status = 0;
            int sessionType = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    // -1 is the end marker that stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        messageId = beginStructure.decodeStringElement(desc, 0);
                        // Element i sets bit 1 << i; for example, reading only message_id and
                        // title gives seen = 1 | 8 = 9.
                        seen |= 1;
                        break;
                    case 1:
                        sessionId = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        projectId = beginStructure.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = beginStructure.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sessionType = beginStructure.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        status = beginStructure.decodeIntElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        clientType = beginStructure.decodeIntElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        clientVersion = beginStructure.decodeStringElement(desc, 7);
                        // Bit 128 belongs to element 7, the highest index, which is why all eight
                        // bits together make the 255 used by the sequential branch.
                        seen |= 128;
                        break;
                    default:
                        // Indices outside 0 to 7 abort decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs before the object is built, so an error at the end of the
            // structure fails before construction.
            beginStructure.endStructure(desc);
            PanelSessionAddData result = new PanelSessionAddData(seen, messageId, sessionId, projectId, title, sessionType, status, clientType, clientVersion, null);
            return result;
        }

        /**
         * encode brackets writeSelf between beginStructure and endStructure; writeSelf may write
         * nothing at all when every field is at its default.
         */
        public final void encode(Encoder encoder, PanelSessionAddData panelSessionAddData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(panelSessionAddData, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            PanelSessionAddData.writeSelf(panelSessionAddData, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices: four strings, three ints, then a string,
            // as in deserialize and writeSelf.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Unchecked cast: a value of another type fails with ClassCastException.
            encode(encoder, (PanelSessionAddData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // INSTANCE is set before the descriptor is built, since the descriptor constructor
            // takes it.
            INSTANCE = new PanelSessionAddDataSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.channel.sse_panel.bean.PanelSessionAddData", INSTANCE, 8);
            // true marks each element optional, so a missing field gets its default instead of
            // causing a missing-field exception. The order of these calls fixes each field's
            // index.
            pluginGeneratedSerialDescriptor.addElement("message_id", true);
            pluginGeneratedSerialDescriptor.addElement("session_id", true);
            pluginGeneratedSerialDescriptor.addElement("project_id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("session_type", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("client_type", true);
            pluginGeneratedSerialDescriptor.addElement("client_version", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public PanelSessionAddDataSerializer() {
        }
    }

    // Deserialization constructor: fields whose bit is not set in seen take their defaults
    public PanelSessionAddData(int seen, String messageId, String sessionId, String projectId, String title, int sessionType, int status, int clientType, String clientVersion, SerializationConstructorMarker marker) {
        // With seen = 9 from the example above, messageId and title keep their decoded values and
        // the other six fields become "" or 0, so no field is left null.
        if ((seen & 1) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
        if ((seen & 2) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionId;
        }
        if ((seen & 4) == 0) {
            this.projectId = "";
        } else {
            this.projectId = projectId;
        }
        if ((seen & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        // Int fields fall back to 0 in the same way the strings fall back to "".
        if ((seen & 16) == 0) {
            this.sessionType = 0;
        } else {
            this.sessionType = sessionType;
        }
        if ((seen & 32) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seen & 64) == 0) {
            this.clientType = 0;
        } else {
            this.clientType = clientType;
        }
        if ((seen & 128) == 0) {
            this.clientVersion = "";
        } else {
            this.clientVersion = clientVersion;
        }
    }

    public static final void writeSelf(PanelSessionAddData panelSessionAddData, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        // Each element is written when the encoder is set to encode defaults or when the value
        // differs from its default. For example, a title of "" is skipped by default, and a reader
        // then restores "" through the seen mask.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(panelSessionAddData.messageId, "")) {
            compositeEncoder.encodeStringElement(serialDesc, 0, panelSessionAddData.messageId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(panelSessionAddData.sessionId, "")) {
            compositeEncoder.encodeStringElement(serialDesc, 1, panelSessionAddData.sessionId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(panelSessionAddData.projectId, "")) {
            compositeEncoder.encodeStringElement(serialDesc, 2, panelSessionAddData.projectId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(panelSessionAddData.title, "")) {
            compositeEncoder.encodeStringElement(serialDesc, 3, panelSessionAddData.title);
        }
        // Ints use 0 as their default, so a sessionType of 0 is left out unless defaults are
        // forced, and decoding it back gives 0 again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || panelSessionAddData.sessionType != 0) {
            compositeEncoder.encodeIntElement(serialDesc, 4, panelSessionAddData.sessionType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || panelSessionAddData.status != 0) {
            compositeEncoder.encodeIntElement(serialDesc, 5, panelSessionAddData.status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || panelSessionAddData.clientType != 0) {
            compositeEncoder.encodeIntElement(serialDesc, 6, panelSessionAddData.clientType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(panelSessionAddData.clientVersion, "")) {
            compositeEncoder.encodeStringElement(serialDesc, 7, panelSessionAddData.clientVersion);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelSessionAddData)) {
            return false;
        }
        PanelSessionAddData that = (PanelSessionAddData) other;
        // Compares all eight fields: the strings through Intrinsics.areEqual and the ints by
        // value.
        return Intrinsics.areEqual(this.messageId, that.messageId) && Intrinsics.areEqual(this.sessionId, that.sessionId) && Intrinsics.areEqual(this.projectId, that.projectId) && Intrinsics.areEqual(this.title, that.title) && this.sessionType == that.sessionType && this.status == that.status && this.clientType == that.clientType && Intrinsics.areEqual(this.clientVersion, that.clientVersion);
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSessionType() {
        return this.sessionType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order, multiplying by 31 between steps, so objects
        // that are equal under equals get equal hashes.
        return (((((((((((((this.messageId.hashCode() * 31) + this.sessionId.hashCode()) * 31) + this.projectId.hashCode()) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.sessionType)) * 31) + Integer.hashCode(this.status)) * 31) + Integer.hashCode(this.clientType)) * 31) + this.clientVersion.hashCode();
    }

    @Override
    public String toString() {
        String messageId = this.messageId;
        String sessionId = this.sessionId;
        String projectId = this.projectId;
        String title = this.title;
        int sessionType = this.sessionType;
        int status = this.status;
        int clientType = this.clientType;
        String clientVersion = this.clientVersion;
        return "PanelSessionAddData(messageId=" + messageId + ", sessionId=" + sessionId + ", projectId=" + projectId + ", title=" + title + ", sessionType=" + sessionType + ", status=" + status + ", clientType=" + clientType + ", clientVersion=" + clientVersion + ")";
    }

    /**
     * The main constructor rejects null for the five strings; the ints accept any value.
     */
    public PanelSessionAddData(String messageId, String sessionId, String projectId, String title, int sessionType, int status, int clientType, String clientVersion) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        this.messageId = messageId;
        this.sessionId = sessionId;
        this.projectId = projectId;
        this.title = title;
        this.sessionType = sessionType;
        this.status = status;
        this.clientType = clientType;
        this.clientVersion = clientVersion;
    }

    // Default-arguments constructor: each set bit in defaults replaces the matching argument with its default
    public PanelSessionAddData(String messageId, String sessionId, String projectId, String title, int sessionType, int status, int clientType, String clientVersion, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults = 240 sets bits 16, 32, 64 and 128. sessionType, status and
        // clientType then become 0 and clientVersion becomes "", while the four given strings pass
        // through to the null checks.
        this((defaults & 1) != 0 ? "" : messageId, (defaults & 2) != 0 ? "" : sessionId, (defaults & 4) != 0 ? "" : projectId, (defaults & 8) != 0 ? "" : title, (defaults & 16) != 0 ? 0 : sessionType, (defaults & 32) != 0 ? 0 : status, (defaults & 64) != 0 ? 0 : clientType, (defaults & 128) != 0 ? "" : clientVersion);
    }
}
