/*
 * Pairs a questionnaire snapshot with a call context; only the snapshot is null-checked, so the
 * context may be null.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotState {

    public final AskCallContext state;
    public final QuestionnaireSnapshot snapshot;

    public SnapshotState(AskCallContext state, QuestionnaireSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.state = state;
        this.snapshot = snapshot;
    }

    public final AskCallContext getState() {
        return this.state;
    }

    public final QuestionnaireSnapshot getSnapshot() {
        return this.snapshot;
    }

}
