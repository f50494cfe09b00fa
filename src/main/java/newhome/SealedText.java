/*
 * Abstract JSON element whose subclasses supply getText and isEmpty. toString returns getText
 * directly. Both the @Serializable annotation and Companion.serializer() route serialization of
 * this type through JsonPrimitiveSerializer.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable(
        with = JsonPrimitiveSerializer.class
)
public abstract class SealedText extends kotlinx.serialization.json.JsonElement {
    public static final SealedText.Companion Companion = new SealedText.Companion((DefaultConstructorMarker)null);

    public abstract boolean isEmpty();

    public abstract String getText();

    /**
     * The marker is ignored; this only delegates to the no-argument constructor.
     */
    public SealedText(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public String toString() {
        return this.getText();
    }

    public SealedText() {
        // Passes null as the marker argument of the JsonElement constructor.
        super(null);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return JsonPrimitiveSerializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
