/*
 * Helpers that store a String into a Compose MutableState; updateStateValue forwards to
 * setStateValue, so the two behave identically.
 */
package newhome;

import androidx.compose.runtime.MutableState;

public abstract class StateUpdater {

    public static final void setStateValue(MutableState state, String value) {
        state.setValue(value);
    }

    public static final void updateStateValue(MutableState state, String value) {
        setStateValue(state, value);
    }
}
