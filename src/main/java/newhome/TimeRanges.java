/*
 * Turns the PointsUsageQuickTime choices into localized labels and into inclusive epoch-second
 * ranges, and formats those ranges for display. rangeFor derives a base LocalDate from the
 * timestamp, picks a first and last date for the chosen option, and hands them to toRange, which
 * yields the first and last second of that span in the given zone. label and triggerText read
 * string resources through the passed Composer, so they must run inside composition; triggerText
 * joins the label with formatRange's start and end text.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import cn.evterel.app.feature.enterprise.ui.PointsUsageQuickTime;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class TimeRanges {

    /**
     * Picks the string resource for each option inside its own replace group keyed by a distinct
     * constant, so composition tracks each branch separately; a null time throws
     * NullPointerException at the switch.
     */
    public static final String label(PointsUsageQuickTime time, Composer composer, int changed) {
        // Trace events are emitted only while a composition trace is active; the matching end call
        // sits just before the return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2073310643, changed, -1,
                    "cn.evterel.app.feature.enterprise.ui.<get-label> (PointsUsageTimeRange.kt:57)");
        }
        String s;
        switch (time) {
            case SUBSCRIPTION:
                composer.startReplaceGroup(413300394);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeSubscription(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case YESTERDAY:
                composer.startReplaceGroup(413303847);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeYesterday(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case TODAY:
                composer.startReplaceGroup(413307075);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeToday(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case THIS_WEEK:
                composer.startReplaceGroup(413310311);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeThisWeek(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case THIS_MONTH:
                composer.startReplaceGroup(413313704);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeThisMonth(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case LAST_7_DAYS:
                composer.startReplaceGroup(413317161);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeLast7Days(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case LAST_30_DAYS:
                composer.startReplaceGroup(413320682);
                s = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTimeLast30Days(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            // Reached only by an enum constant with no case here; it still opens and closes a
            // group before throwing.
            default:
                composer.startReplaceGroup(413299085);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return s;
    }

    /**
     * 将时间戳格式化为以 '.' 分隔的日期时间字符串。
     */
    public static final String formatPoints(long timestamp) {
        return TimeFormatter.INSTANCE.dateTimeString(timestamp, '.');
    }

    /**
     * 将时间区间格式化为 "开始 - 结束" 形式的日期时间范围字符串。
     */
    public static final String formatRange(TimeRange range) {
        return formatPoints(range.getStart()) + " - " + formatPoints(range.getEnd());
    }

    /**
     * 根据快捷时间维度、基准时间戳和时区生成查询区间；SUBSCRIPTION 返回 null。
     */
    public static final TimeRange rangeFor(PointsUsageQuickTime time, long timestamp, TimeZone timeZone) {
        // 基准日期：按默认格式格式化时间戳后解析为 LocalDate
        LocalDate base = LocalDate.Companion.parse(TimeFormatter.INSTANCE.dateTimeString(timestamp, '-'), LocalDate.Formats.INSTANCE.getISO());
        switch (time) {
            case SUBSCRIPTION:
                // Callers must handle this null, since no date window is built for the
                // subscription option.
                return null;

            case YESTERDAY: {
                LocalDate day = kotlinx.datetime.LocalDateKt.minus(base, 1, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                return dayRange(day, timeZone);
            }

            case TODAY:
                return dayRange(base, timeZone);

            case THIS_WEEK: {
                // ISO day-of-week numbering runs Monday=1 to Sunday=7, so stepping back dow-1 days
                // lands on Monday; a Wednesday (3) goes back 2 days, and a Sunday (7) goes back 6,
                // so Sunday ends its week.
                int dow = kotlinx.datetime.ConvertersKt.toJavaLocalDate(base).getDayOfWeek().getValue();
                LocalDate monday = kotlinx.datetime.LocalDateKt.minus(base, dow - 1, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                LocalDate sunday = kotlinx.datetime.LocalDateKt.plus(monday, 6, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                return toRange(monday, sunday, timeZone);
            }

            case THIS_MONTH: {
                // Stepping back day-1 days reaches the 1st (day 17 goes back 16); adding one month
                // and removing one day then gives the month's last day, 30, 31 or February's
                // length, with no month lengths written out.
                LocalDate first = kotlinx.datetime.LocalDateKt.minus(base, base.getDay() - 1, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                LocalDate last = kotlinx.datetime.LocalDateKt.minus(
                        kotlinx.datetime.LocalDateKt.plus(first, 1, kotlinx.datetime.DateTimeUnit.Companion.getMONTH()),
                        1, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                return toRange(first, last, timeZone);
            }

            case LAST_7_DAYS: {
                // Going back 6 days gives seven days counting the base day itself.
                LocalDate start = kotlinx.datetime.LocalDateKt.minus(base, 6, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                return toRange(start, base, timeZone);
            }

            case LAST_30_DAYS: {
                // Likewise, 29 days back spans thirty days including the base day.
                LocalDate start = kotlinx.datetime.LocalDateKt.minus(base, 29, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                return toRange(start, base, timeZone);
            }

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * 使用默认时区生成查询区间。
     */
    public static TimeRange rangeFor(PointsUsageQuickTime time, long timestamp) {
        // The system default zone is read on each call, so results follow changes to that zone.
        return rangeFor(time, timestamp, TimeZone.Companion.currentSystemDefault());
    }

    /**
     * Using the same date for both ends yields the span from that day's midnight to its last
     * second.
     */
    public static final TimeRange dayRange(LocalDate day, TimeZone timeZone) {
        return toRange(day, day, timeZone);
    }

    /**
     * 将日期范围转换为 [startTimestamp, endTimestamp]，end 为最后一天次日 0 点的前一秒。
     */
    public static final TimeRange toRange(LocalDate startDate, LocalDate endDate, TimeZone timeZone) {
        // atStartOfDayIn resolves midnight in the given zone, so span lengths follow that zone's
        // offset changes; in UTC a single day starting at second S ends at S + 86399, with both
        // bounds inclusive.
        long start = kotlinx.datetime.TimeZoneKt.atStartOfDayIn(startDate, timeZone).getEpochSeconds();
        // end 为日期中最后一天的次日 0 点减去 1 秒
        long end = kotlinx.datetime.TimeZoneKt.atStartOfDayIn(
                kotlinx.datetime.LocalDateKt.plus(endDate, 1, kotlinx.datetime.DateTimeUnit.Companion.getDAY()), timeZone)
                .getEpochSeconds() - 1L;
        return new TimeRange(start, end);
    }

    /**
     * 构建触发器显示文本：`维度名称：开始 - 结束`。
     */
    public static final String triggerText(TimeRange range, PointsUsageQuickTime quickTime, Composer composer,
            int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2067536199, changed, -1,
                    "cn.evterel.app.feature.enterprise.ui.triggerText (PointsUsageTimeRange.kt:133)");
        }
        // Shifting the caller's change flags right by 3 and masking with 0xe moves the bits for
        // quickTime, the second parameter, into label's first-parameter slot.
        String s = label(quickTime, composer, changed >> 3 & 0xe) + "：" + formatRange(range);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return s;
    }
}
