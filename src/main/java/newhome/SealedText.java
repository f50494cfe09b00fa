package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Serialized by TaskStatusSerializer, which the companion also returns. toString yields only
 * getText(), so string concatenation shows the bare text.
 */
@TypeBinding(
        with = TaskStatusSerializer.class
)
public abstract class SealedText extends JsonValueBase {
    public static final SealedText.Companion Companion = new SealedText.Companion((DefaultConstructorMarker)null);

    public abstract boolean isEmpty();

    public abstract String getText();

    public SealedText(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public String toString() {
        return this.getText();
    }

    public SealedText() {
        super(null);
    }

    public static final class Companion {
        public final DataSerializer serializer() {
            return TaskStatusSerializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
