package newhome;

import kotlin.jvm.functions.Function0;

/** A failed outcome: its code and a lazily built message (see Outcomes.Factory2.failure). */
public final class OutcomeFailure {
    public final int code;
    public final Function0 message;

    public OutcomeFailure(int code, Function0 message) {
        this.code = code;
        this.message = message;
    }
}
