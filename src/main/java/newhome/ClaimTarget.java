/*
 * An immutable value that names a claim by activity key, period id and task key. The constructor
 * rejects a null activityKey or taskKey, so the getters, toString, hashCode and equals can use
 * them without null checks. Equality and hashing both cover all three fields, so two targets built
 * from the same values behave as one key in a hash map or set.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimTarget {
    public final String activityKey;
    public final int periodId;
    public final String taskKey;

    /**
     * periodId is a plain int and takes any value, negatives and zero included.
     */
    public ClaimTarget(String activityKey, int periodId, String taskKey) {
        Intrinsics.checkNotNullParameter(activityKey, "activityKey");
        Intrinsics.checkNotNullParameter(taskKey, "taskKey");
        this.activityKey = activityKey;
        this.periodId = periodId;
        this.taskKey = taskKey;
    }

    public final String getActivityKey() {
        return this.activityKey;
    }

    public final int getPeriodId() {
        return this.periodId;
    }

    public final String getTaskKey() {
        return this.taskKey;
    }

    @Override
    public String toString() {
        String str = this.activityKey;
        int i = this.periodId;
        return "ClaimTarget(activityKey=" + str + ", periodId=" + i + ", taskKey=" + this.taskKey + ")";
    }

    @Override
    public int hashCode() {
        int result = this.activityKey.hashCode();
        // Standard 31-based hash over the same fields equals compares, so equal targets hash
        // alike. For example, activityKey "a" (97), periodId 2 and taskKey "b" (98) give
        // ((97*31)+2)*31+98 = 3009*31+98 = 93377.
        return (((result * 31) + Integer.hashCode(this.periodId)) * 31) + this.taskKey.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClaimTarget)) {
            return false;
        }
        ClaimTarget claimTarget = (ClaimTarget) other;
        if (!Intrinsics.areEqual(this.activityKey, claimTarget.activityKey) || this.periodId != claimTarget.periodId || !Intrinsics.areEqual(this.taskKey, claimTarget.taskKey)) {
            return false;
        }
        return true;
    }
}
