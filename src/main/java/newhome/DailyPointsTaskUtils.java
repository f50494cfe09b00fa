/*
 * Helpers for daily points tasks: they map task DTOs to task ids, tell whether a task status is
 * final, build a claim target from an activity and format an activity's period text through a
 * suspend string lookup. Each short public name delegates to a longer-named implementation, so
 * either can be called.
 */
package newhome;

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class DailyPointsTaskUtils {
    /**
     * IntRange is inclusive, so both 151002 and 151006 belong to it.
     */
    public static final IntRange pointsRange = new IntRange(151002, 151006);

    public static final IntRange getPointsRange() {
        return pointsRange;
    }

    public static final ClaimTarget toModel(FreePointActivityDto activity, String claimKey) {
        return newModel(activity, claimKey);
    }

    public static final boolean isTerminal(String status) {
        return isTerminalStatus(status);
    }

    public static final boolean isTerminalStatus(String status) {
        // Only these three statuses count as terminal; null or any other string gives false, since
        // areEqual accepts null.
        return Intrinsics.areEqual(status, "FINISHED") || Intrinsics.areEqual(status, "CLAIMED") || Intrinsics.areEqual(status, "AGG_TASK_DAILY_LIMIT_HIT");
    }

    public static final DailyPointsTaskId toTaskId(FreePointTaskDto task) {
        return mapTaskId(task);
    }

    public static final Object formatRewardText(FreePointActivityDto activity, Continuation continuation) {
        return formatDeadline(activity, continuation);
    }

    public static final ClaimTarget newModel(FreePointActivityDto activity, String claimKey) {
        return new ClaimTarget(activity.getActivityKey(), activity.getPeriodNo(), claimKey);
    }

    public static final DailyPointsTaskId mapTaskId(FreePointTaskDto task) {
        String taskType = task.getTaskType();
        // Each branch checks the hash first and then equals, because different strings may share a
        // hash; any unmatched type, including a hash match with other text, returns null.
        int iHashCode = taskType.hashCode();
        if (iHashCode == 2067288) {
            if (taskType.equals("CHAT")) {
                return DailyPointsTaskId.FINISH_CHAT;
            }
            return null;
        }
        if (iHashCode == 72611657) {
            if (taskType.equals("LOGIN")) {
                return DailyPointsTaskId.DAILY_LOGIN;
            }
            return null;
        }
        if (iHashCode == 1684448203 && taskType.equals("INVITE_APP")) {
            return DailyPointsTaskId.INVITE_USER;
        }
        return null;
    }

    // Builds the period text from the end date, with leading zeros removed from each date part.
    public static final Object formatDeadline(FreePointActivityDto activity, Continuation continuation) {
        // A non-positive period number or end time yields null instead of text.
        if (activity.getPeriodNo() <= 0 || activity.getEndTime() <= 0) {
            return null;
        }
        // The end time is divided by 1000 before formatting, with '/' as the date separator.
        String endText = TimeFormatter.instance.dateTimeString(activity.getEndTime() / 1000, '/');
        // Drops everything up to the first '/', or keeps the whole text when there is none, then
        // splits the rest on '/', trims each part and rejoins with '/'; for "A/07/09" this gives
        // "7/9", and a part made only of zeros becomes empty.
        String dateText = CollectionsKt.joinToString((Iterable) StringsKt.split(StringsKt.substringAfter(endText, '/', endText), new char[]{'/'}, false, 0), "/", "", "", -1, "...", segment -> trimSegment((String) segment));
        // The period number and the joined date fill the two format arguments of the period end
        // string.
        return StringResourcesKt.getString(ResKt.getPeriodEndText(Res.string.INSTANCE), new Object[]{Boxing.boxInt(activity.getPeriodNo()), dateText}, continuation);
    }

    public static CharSequence trimSegment(String segment) {
        return formatDeadline$trimLeadingZeros(segment);
    }

    public static final CharSequence formatDeadline$trimLeadingZeros(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return StringsKt.trimStart(str, '0');
    }
}
