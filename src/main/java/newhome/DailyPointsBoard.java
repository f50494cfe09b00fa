/*
 * Holds an immutable board made of a title, a subtitle, an optional activity tag, a period number
 * and a task list. Equality, hashing and the text form are all built from these five fields. Only
 * the activity tag may be null.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DailyPointsBoard {
    public final String title;
    public final String subtitle;
    public final String activityTag;
    public final int periodNo;
    /**
     * The element type is not fixed by the declaration; equality and hashing rely on the list's
     * own equals and hashCode.
     */
    public final List tasks;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyPointsBoard)) {
            return false;
        }
        DailyPointsBoard dailyPointsBoard = (DailyPointsBoard) other;
        // Fields are compared in declaration order with null-tolerant equality, so two boards
        // whose activity tags are both null are equal when everything else matches.
        return Intrinsics.areEqual(this.title, dailyPointsBoard.title) && Intrinsics.areEqual(this.subtitle, dailyPointsBoard.subtitle) && Intrinsics.areEqual(this.activityTag, dailyPointsBoard.activityTag) && this.periodNo == dailyPointsBoard.periodNo && Intrinsics.areEqual(this.tasks, dailyPointsBoard.tasks);
    }

    public final String getActivityTag() {
        return this.activityTag;
    }

    public final int getPeriodNo() {
        return this.periodNo;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List getTasks() {
        return this.tasks;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the usual multiply-by-31 chain. A null activity tag
        // contributes 0, which keeps the result consistent with equals.
        int titleSubtitleHash = ((this.title.hashCode() * 31) + this.subtitle.hashCode()) * 31;
        String str = this.activityTag;
        return ((((titleSubtitleHash + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.periodNo)) * 31) + this.tasks.hashCode();
    }

    @Override
    public String toString() {
        return "DailyPointsBoard(title=" + this.title + ", subtitle=" + this.subtitle + ", activityTag=" + this.activityTag + ", periodNo=" + this.periodNo + ", tasks=" + this.tasks + ")";
    }

    /**
     * Null title, subtitle or tasks are rejected; activityTag is stored as given, null included.
     */
    public DailyPointsBoard(String title, String subtitle, String activityTag, int periodNo, List tasks) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.title = title;
        this.subtitle = subtitle;
        this.activityTag = activityTag;
        this.periodNo = periodNo;
        this.tasks = tasks;
    }
}
