package newhome;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a speech recognizer shows: whether it listens, the text recognized so far in this session,
 * the recent input volumes (0..1, newest last) and the message of a failure the user should see.
 * The mask forms fill the fields whose bit is set with their defaults (false, "", [], null).
 */
public final class SpeechUiState {
    private final boolean isListening;
    private final String text;
    private final List<Float> volumes;
    private final String errorMessage;

    public SpeechUiState(boolean isListening, String text, List<Float> volumes, String errorMessage) {
        this.isListening = isListening;
        this.text = text;
        this.volumes = volumes;
        this.errorMessage = errorMessage;
    }

    public SpeechUiState(boolean isListening, String text, List<Float> volumes, String errorMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isListening, (mask & 2) != 0 ? "" : text,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : volumes, (mask & 8) != 0 ? null : errorMessage);
    }

    /** A copy with the fields whose bit is set in [mask] kept from [state]. */
    public static SpeechUiState copy$default(SpeechUiState state, boolean isListening, String text, List<Float> volumes, String errorMessage, int mask, Object marker) {
        return new SpeechUiState((mask & 1) != 0 ? state.isListening : isListening, (mask & 2) != 0 ? state.text : text,
                (mask & 4) != 0 ? state.volumes : volumes, (mask & 8) != 0 ? state.errorMessage : errorMessage);
    }

    public boolean isListening() {
        return isListening;
    }

    public String getText() {
        return text;
    }

    public List<Float> getVolumes() {
        return volumes;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpeechUiState)) return false;
        SpeechUiState that = (SpeechUiState) other;
        return isListening == that.isListening && text.equals(that.text) && volumes.equals(that.volumes)
                && Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isListening, text, volumes, errorMessage);
    }
}
