/*
 * Holds a gift popup's title, subtitle and reward list, and converts it with
 * kotlinx.serialization. Any element absent from the input gets a default: an empty string for
 * either text and an empty list for the rewards. Serializer.deserialize reads the three elements
 * either in order or by index, records which ones it saw in a bit mask, and hands that mask to the
 * marker constructor, which fills in the defaults. writeSelf leaves out fields that equal their
 * defaults unless the format asks for them. The reward list serializer is built lazily and shared
 * through the serializers array, at index 2 to match the reward_list element.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GiftPopupData {
    /**
     * Entry point through which callers obtain Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    // Shared serializer array.
    public static final Lazy[] serializers = {null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createListSerializer())};
    /**
     * Called once through the lazy at index 2 of serializers; PUBLICATION mode allows racing first
     * calls to each build one, but only one result is kept.
     */
    public static final KSerializer createListSerializer() {
        return new ArrayListSerializer(PopupItem.Companion.serializer()
        );
    }

    public final String title;
    public final String subtitle;
    /**
     * Empty list when reward_list was not in the input.
     */
    public final List<PopupItem> rewardList;

    // Kotlinx-serialization constructor: fields missing from the seen mask get their defaults.
    public GiftPopupData(int seen, String title, String subtitle, List rewardList, SerializationConstructorMarker marker) {
        // Bit 0 stands for title, bit 1 for subtitle and bit 2 for rewardList. For example, seen =
        // 5 (binary 101) keeps title and rewardList from the arguments and sets subtitle to "".
        if ((seen & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 4) == 0) {
            this.rewardList = CollectionsKt.emptyList();
        } else {
            this.rewardList = rewardList;
        }
    }
    public final String getTitle() {
        return title;
    }
    public final String getSubtitle() {
        return subtitle;
    }
    public final List<PopupItem> getRewardList() {
        return rewardList;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftPopupData)) {
            return false;
        }
        GiftPopupData rhs = (GiftPopupData) other;

        if (!Intrinsics.areEqual(title, rhs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, rhs.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardList, rhs.rewardList)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Combines the same three fields, in the same order, that equals compares, so equal
        // objects produce equal hashes.
        int result = title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + rewardList.hashCode();
        return result;
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GiftPopupData(title=");
        builder.append(title);
        builder.append(", subtitle=");
        builder.append(subtitle);
        // The label is the serial name reward_list, not the field name.
        builder.append(", reward_list=");
        builder.append(rewardList);
        builder.append(")");
        return builder.toString();
    }

    // Shared serialization code: writes each field that differs from its default, or all when the format asks for defaults.
    public static final void writeSelf(GiftPopupData self, CompositeEncoder output2, SerialDescriptor serialDesc) {
        Lazy[] serializers = GiftPopupData.getSerializers();

        // With defaults off, a title of "" is not written, and deserialize restores it as "" from
        // the missing bit.
        if (output2.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.title, "")) {
            output2.encodeStringElement(serialDesc, 0, self.title);
        }
        if (output2.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.subtitle, "")) {
            output2.encodeStringElement(serialDesc, 1, self.subtitle);
        }
        // Compared with equals, so any empty list counts as the default and is left out.
        if (output2.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.rewardList, CollectionsKt.emptyList())) {
            output2.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) serializers[2].getValue(), self.rewardList);
        }
    }
    public static final Lazy[] getSerializers() {
        return serializers;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Serializer
    ///////////////////////////////////////////////////////////////////////////
    public static final class Serializer implements GeneratedSerializer {
        /**
         * The single shared instance, returned by Companion.serializer().
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int serialFlags = 8;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = GiftPopupData.getSerializers();

            // Order must match the descriptor's element indices 0, 1 and 2.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
        }
        /**
         * Opens the structure, lets writeSelf write the fields, then closes the structure.
         */
        public final void encodeValue(Encoder encoder, GiftPopupData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output2 = encoder.beginStructure(serialDesc);

            GiftPopupData.writeSelf(value, output2, serialDesc);
            output2.endStructure(serialDesc);
        }
        @Override
        public final GiftPopupData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input2 = decoder.beginStructure(serialDesc);
            Lazy[] serializers = GiftPopupData.getSerializers();
            // When the format promises every element in declaration order, all three are read
            // directly and the mask becomes 7, meaning all seen.
            boolean inputLocal = input2.decodeSequentially();
            String title;
            String subtitle;
            List rewardList;
            int flags;

            if (inputLocal) {
                title = input2.decodeStringElement(serialDesc, 0);
                subtitle = input2.decodeStringElement(serialDesc, 1);
                rewardList = (List) input2.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                flags = 7;
            } else {
                title = null;
                subtitle = null;
                rewardList = null;
                flags = 0;

                boolean indexLocal = true;
                int indexLocalIn = 0;
                // Reads indices until -1 ends the structure; each known index sets its bit, and
                // any other index throws UnknownFieldException.
                while (indexLocal) {
                    indexLocalIn = input2.decodeElementIndex(serialDesc);

                    switch (indexLocalIn) {
                        case -1:
                            indexLocal = false;
                            break;
                        case 0:
                            title = input2.decodeStringElement(serialDesc, 0);
                            flags |= 1;
                            break;
                        case 1:
                            subtitle = input2.decodeStringElement(serialDesc, 1);
                            flags |= 2;
                            break;
                        case 2:
                            // Passes the earlier rewardList as the previous value in case the
                            // element shows up more than once.
                            rewardList = input2.decodeSerializableElement(serialDesc, indexLocalIn, (DeserializationStrategy) serializers[indexLocalIn].getValue(), rewardList);
                            flags |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(indexLocalIn);
                    }
                }
            }
            // Must come after every element has been read, on both paths.
            input2.endStructure(serialDesc);

            // Fields whose bits are still 0 in flags are given their defaults by the constructor.
            return new GiftPopupData(flags,
                    title, subtitle, rewardList,
                    null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (GiftPopupData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {

            // Three elements, each added with the optional flag true, which is why an input
            // without a given field is still accepted; the order in which they are added defines
            // the indices used above.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.newusergift.GiftPopupData", INSTANCE, 3);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("reward_list", true);
            descriptor = serialDesc;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Companion
    ///////////////////////////////////////////////////////////////////////////
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return GiftPopupData.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
