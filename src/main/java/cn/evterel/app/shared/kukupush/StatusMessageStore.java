package cn.evterel.app.shared.kukupush;

import newhome.FlowOperatorsKt;
import newhome.FlowUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Single process-wide slot holding the message currently shown, or null when no message is shown.
 */
public final class StatusMessageStore {

    /**
     * Incremented on every show, so showing the same text twice still produces a different
     * MessageState, since equals also compares the token.
     */
    public static long tokenCounter;

    public static final StatusMessageStore INSTANCE = new StatusMessageStore();

    public static final MutableStateFlow mutableState = FlowUtils2.createStateFlow(null);

    /**
     * Read-only view for observers. All changes go through show and clear.
     */
    public static final StateFlow stateFlow = FlowOperatorsKt.asStateFlow(mutableState);

    public static final int $stable = 8;

    public static final class MessageState {

        public final String text;
        public final long token;

        public MessageState(String text, long token) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.token = token;
        }

        public final String getText() {
            return this.text;
        }

        public final long getToken() {
            return this.token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageState)) {
                return false;
            }
            MessageState messageState = (MessageState) other;
            return Intrinsics.areEqual(this.text, messageState.text) && this.token == messageState.token;
        }

        @Override
        public int hashCode() {
            return (this.text.hashCode() * 31) + Long.hashCode(this.token);
        }

        @Override
        public String toString() {
            return "State(text=" + this.text + ", token=" + this.token + ')';
        }
    }

    public final StateFlow getState() {
        return stateFlow;
    }

    public final void show(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MutableStateFlow valueHolder3 = mutableState;
        long token = tokenCounter + 1;
        tokenCounter = token;
        valueHolder3.setValue(new MessageState(text, token));
    }

    public final void clear() {
        // Sets the state to null, which is the same as the initial state before any message was
        // shown.
        mutableState.setValue(null);
    }
}
