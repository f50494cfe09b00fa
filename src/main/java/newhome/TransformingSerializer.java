/*
 * Serializer wrapper for the Json format that reshapes the JSON tree around a wrapped serializer.
 * Reading decodes the whole input as one JsonElement, passes it through the abstract transform,
 * and then decodes the result with the wrapped serializer. Writing first encodes the value to a
 * tree with the wrapped serializer, passes that tree through transformElement, and writes the
 * result.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.internal.TreeJsonEncoderKt;

/**
 * Base classes for custom serializers that transform the underlying <code>JsonElement</code>
 * during deserialization or serialization before passing it to [tSerializer].
 */
public abstract class TransformingSerializer implements KSerializer {
    public final KSerializer serializer;

    public TransformingSerializer(KSerializer tSerializer) {
        Intrinsics.checkNotNullParameter(tSerializer, "tSerializer");
        this.serializer = tSerializer;
    }

    /**
     * This hook runs only when serializing. By default it returns the element unchanged, so
     * writing is a plain pass-through unless a subclass overrides it.
     */
    public JsonElement transformElement(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return element;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // asJsonDecoder rejects decoders from any format other than Json, so this serializer works
        // only with Json.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        return jsonDecoder.getJson().decodeFromJsonElement((DeserializationStrategy) this.serializer, transform(element));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        JsonEncoder jsonEncoder = JsonElementSerializersKt.asJsonEncoder(encoder);
        jsonEncoder.encodeJsonElement(transformElement(TreeJsonEncoderKt.writeJson(jsonEncoder.getJson(), obj, (SerializationStrategy) this.serializer)));
    }

    /**
     * Subclasses must supply this method. It is applied to every decoded tree before the wrapped
     * serializer sees it.
     */
    public abstract JsonElement transform(JsonElement element);
}
