/*
 * Records which kind of sign-in task succeeded, with an optional task identifier. The type must be
 * non-null, while taskId may be null. Equality compares the type by reference and taskId by value,
 * treating two nulls as equal.
 */
package newhome;

import cn.evterel.app.feature.thirtydayssignin.SignInTaskSuccessType;
import kotlin.jvm.internal.Intrinsics;

public final class SignInTaskSuccess {
    public final SignInTaskSuccessType type;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInTaskSuccess)) {
            return false;
        }
        SignInTaskSuccess signInTaskSuccess = (SignInTaskSuccess) other;
        return this.type == signInTaskSuccess.type && Intrinsics.areEqual(this.taskId, signInTaskSuccess.taskId);
    }

    public int hashCode() {
        int hash = this.type.hashCode() * 31;
        String taskId = this.taskId;
        // A null taskId contributes 0, so instances without an id still hash consistently with
        // equals.
        return hash + (taskId == null ? 0 : taskId.hashCode());
    }

    public String toString() {
        return "SignInTaskSuccess(type=" + this.type + ", taskId=" + this.taskId + ')';
    }

    public SignInTaskSuccess(SignInTaskSuccessType type, String taskId) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.taskId = taskId;
    }

    public final String taskId;

    public final String getTaskId() {
        return this.taskId;
    }

    public final SignInTaskSuccessType getType() {
        return this.type;
    }
}
