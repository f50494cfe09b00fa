/*
 * Models the daily points screen as one of three state variants: a loading marker, a success value
 * carrying title, subtitle, an optional activity tag, a period number and the task list, and a
 * failure marker. Loading and Failure each keep a shared INSTANCE, and their equals accepts any
 * object of the same class, so a separately built one still compares equal to it. Success has
 * value equality over all five fields and offers hasClaimableTask, which scans the task list to
 * decide whether anything can be claimed now.
 */
package newhome;

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface DailyPointsState {
    public static final class Loading implements DailyPointsState {
        /**
         * Shared instance; because equals accepts any Loading, code may compare against it even if
         * another instance was created elsewhere.
         */
        public static final DailyPointsState.Loading INSTANCE = new DailyPointsState.Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DailyPointsState.Loading)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals treating every Loading as equal.
            return 482675267;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Success implements DailyPointsState {
        public final String title;
        public final String subtitle;
        /**
         * The one field the constructor does not null-check, so it may be null; hashCode maps a
         * null tag to 0.
         */
        public final String activityTag;
        public final int periodNo;
        /**
         * The list reference is stored without copying, so equals and hashCode follow whatever the
         * list holds when they are called.
         */
        public final List<DailyPointsTaskUiModel> tasks;

        public Success(String title, String subtitle, String activityTag, int periodNo, List<DailyPointsTaskUiModel> tasks) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            this.title = title;
            this.subtitle = subtitle;
            this.activityTag = activityTag;
            this.periodNo = periodNo;
            this.tasks = tasks;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getActivityTag() {
            return this.activityTag;
        }

        public final int getPeriodNo() {
            return this.periodNo;
        }

        public final List<DailyPointsTaskUiModel> getTasks() {
            return this.tasks;
        }

        /**
         * Returns true at the first task that is either marked CLAIMABLE or has a non-null pending
         * reward, and false when no task matches. Example: tasks [other action, no reward], [other
         * action, reward present] yields true on the second task.
         */
        public final boolean hasClaimableTask() {
            Iterable<DailyPointsTaskUiModel> taskList = this.tasks;
            // Fast path for an empty collection; the loop alone would also yield false.
            if (taskList instanceof Collection && ((Collection) taskList).isEmpty()) {
                return false;
            }
            for (DailyPointsTaskUiModel task : taskList) {
                boolean claimable;
                if (task.getAction() == DailyPointsTaskAction.CLAIMABLE) {
                    claimable = true;
                } else {
                    // A task with a pending reward counts as claimable even when its action is not
                    // CLAIMABLE.
                    claimable = task.getPendingReward() != null;
                }
                if (claimable) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DailyPointsState.Success)) return false;
            DailyPointsState.Success success = (DailyPointsState.Success) other;
            if (!Intrinsics.areEqual(this.title, success.title)) return false;
            if (!Intrinsics.areEqual(this.subtitle, success.subtitle)) return false;
            if (!Intrinsics.areEqual(this.activityTag, success.activityTag)) return false;
            if (this.periodNo != success.periodNo) return false;
            // List equality compares elements in order, so the same tasks in a different order
            // make the states unequal.
            if (!Intrinsics.areEqual(this.tasks, success.tasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines field hashes with multiplier 31 in the same field order equals checks, so
            // equal states hash alike.
            int result = this.title.hashCode();
            result = 31 * result + this.subtitle.hashCode();
            result = 31 * result + (this.activityTag == null ? 0 : this.activityTag.hashCode());
            result = 31 * result + Integer.hashCode(this.periodNo);
            result = 31 * result + this.tasks.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Success(title=" + this.title + ", subtitle=" + this.subtitle + ", activityTag=" + this.activityTag + ", periodNo=" + this.periodNo + ", tasks=" + this.tasks + ")";
        }
    }

    public static final class Failure implements DailyPointsState {
        /**
         * Shared failure instance; like Loading, equality holds for any Failure.
         */
        public static final DailyPointsState.Failure INSTANCE = new DailyPointsState.Failure();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DailyPointsState.Failure)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals treating every Failure as equal.
            return -940549487;
        }

        @Override
        public String toString() {
            return "Failure";
        }
    }
}
