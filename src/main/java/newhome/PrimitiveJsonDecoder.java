/*
 * Lets the JSON tree decoder read a single element as a primitive by exposing it under one fixed
 * tag. The constructor pushes that tag, currentElement returns the value only for it, and
 * decodeElementIndex always answers 0.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

/**
 * JsonPrimitive 解码器
 */
public final class PrimitiveJsonDecoder extends AbstractJsonTreeDecoder {
    public final JsonElement value;

    /**
     * Bit 2 (value 4) of i means the description argument was omitted, so null is passed instead.
     */
    public PrimitiveJsonDecoder(Json json, JsonElement value, String description, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(json, value, (i & 4) != 0 ? null : description);
    }

    @Override
    public JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag is compared by reference; the tag pushed in the constructor is the same literal,
        // so it passes.
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return getValue();
    }

    @Override
    public JsonElement getValue() {
        return this.value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return 0;
    }

    public PrimitiveJsonDecoder(Json json, JsonElement value, String str) {
        super(json, value, str, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        // Pushing the tag at construction makes the wrapped value the current element for the
        // first primitive decode.
        pushTag("primitive");
    }
}
