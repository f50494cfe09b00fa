/*
 * Checked exception that pairs an integer code with a message. The message goes both to the
 * superclass and to a private field, and getMessage returns the field.
 */
package cn.evterel.app.feature.edit.bootsequence;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BootSequenceApiException extends Exception {
    private final int code;
    private final String message;

    public BootSequenceApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /**
     * The code is stored as given; no range or meaning is enforced here.
     */
    public final int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
