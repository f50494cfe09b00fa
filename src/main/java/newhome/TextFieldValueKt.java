package newhome;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextFieldValueKt {
    // An active IME composition means the text is still being edited
    public static final boolean isComposing(androidx.compose.ui.text.input.TextFieldValue $this$isComposing) {
        Intrinsics.checkNotNullParameter($this$isComposing, "<this>");
        return $this$isComposing.getComposition_MzsxiRA() != null;
    }

    /**
     * True only when not composing and the text differs from external, so an edit in progress
     * never counts as a change.
     */
    public static final boolean hasChangedFrom(TextFieldValue $this$hasChangedFrom, String external) {
        Intrinsics.checkNotNullParameter($this$hasChangedFrom, "<this>");
        Intrinsics.checkNotNullParameter(external, "external");
        return (isComposing($this$hasChangedFrom) || Intrinsics.areEqual($this$hasChangedFrom.getText(), external)) ? false : true;
    }

    /**
     * Null while composing; otherwise the current text.
     */
    public static final String getTextIfStable(TextFieldValue $this$textIfStable) {
        Intrinsics.checkNotNullParameter($this$textIfStable, "<this>");
        return isComposing($this$textIfStable) ? null : $this$textIfStable.getText();
    }

    /**
     * Keeps the text, drops any composition and collapses the selection to a cursor at the end.
     * For example, "abc" gives TextRange(3).
     */
    public static final TextFieldValue collapseCursor(TextFieldValue $this$collapseCursor) {
        Intrinsics.checkNotNullParameter($this$collapseCursor, "<this>");
        return new TextFieldValue($this$collapseCursor.getText(), TextRangeKt.TextRange($this$collapseCursor.getText().length()), null, 4, null);
    }
}
