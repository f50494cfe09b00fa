/*
 * Maps points-usage DTOs to UI models and moves list, filter and screen state from one value to
 * the next. Each public to/with/merge/copy function at the top forwards to one implementation
 * below, which builds a new value through copy, update or a constructor. Amounts from DTOs are
 * floored at zero, and list pages are merged without duplicate keys.
 */
package newhome;

import cn.evterel.app.feature.enterprise.ui.PointsUsageQuickTime;
import cn.evterel.app.feature.enterprise.ui.PointsUsageTab;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class PointsUsageMapperKt
{
    public static final PointsUsageListState copyWithFlag(final PointsUsageListState pointsUsageListState, final boolean flag) {
        return withFlag(pointsUsageListState, flag);
    }

    public static final PointsUsageListState mergeDistinctBy(final PointsUsageListState pointsUsageListState, final boolean refresh, final int totalCount, final List items, final Function1 keySelector) {
        return mergeItems(pointsUsageListState, refresh, totalCount, items, keySelector);
    }

    public static final PointsUsageFilter withSubscription(final PointsUsageFilter pointsUsageFilter, final TimeRange timeRange) {
        return withFilterSubscription(pointsUsageFilter, timeRange);
    }

    public static final PointsUsageListState withSelection(final PointsUsageListState pointsUsageListState, final boolean value) {
        return withSelectionFlag(pointsUsageListState, value);
    }

    public static final LabelState toSummaryItem(final PointsUsageDepartmentDto pointsUsageDepartmentDto) {
        return summaryItem(pointsUsageDepartmentDto);
    }

    public static final TeamDetail toCostInfo(final PointsUsageDetailDto pointsUsageDetailDto) {
        return costInfo(pointsUsageDetailDto);
    }

    public static final MemberUsage toPricingItem(final PointsUsageMemberDto pointsUsageMemberDto) {
        return pricingItem(pointsUsageMemberDto);
    }

    public static final EnterprisePointsUsageUiState filterEmptyTab(final EnterprisePointsUsageUiState enterprisePointsUsageUiState) {
        return filterEmpty(enterprisePointsUsageUiState);
    }

    // Returns the range containing the given time, or the first range when none does.
    public static final TimeRange findRangeItem(final List list, final long n) {
        // Ranges are half-open, with start inclusive and end exclusive: given [0, 10) and [10,
        // 20), a time of 10 picks the second. An empty list makes CollectionsKt.first throw
        // NoSuchElementException.
        final Iterator iterator = ((Iterable) list).iterator();
        Object item;
        while (true) {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
            // When ranges overlap, the first match in list order wins.
            if (n >= ((TimeRange)item).getStart() && n < ((TimeRange)item).getEnd()) {
                break;
            }
        }
        final TimeRange timeRange = (TimeRange)item;
        if (timeRange == null) {
            return (TimeRange) CollectionsKt.first(list);
        }
        return timeRange;
    }

    /**
     * The other bits of defaultsMask and the marker are not read.
     */
    public static TimeRange findRangeItem$default(final List list, final long n, final int defaultsMask, final Object marker) {
        long time = n;
        // Bit 0 replaces the time with now.
        if ((defaultsMask & 0x1) != 0x0) {
            time = PointsUsageStateKt.currentTime();
        }
        return findRangeItem(list, time);
    }

    public static final PointsUsageListState withFlag(final PointsUsageListState pointsUsageListState, final boolean flag) {
        // Keeps the first three fields: the two booleans become false and the third becomes flag.
        return pointsUsageListState.copy(pointsUsageListState.getItems(), pointsUsageListState.getTotal(), pointsUsageListState.getPage(), false, false, flag);
    }

    /**
     * On refresh, the new page replaces the list and page becomes 2. Otherwise the old items come
     * first, the new page is appended and page goes up by one. In both cases items are
     * deduplicated by keySelector, keeping the first item seen for each key, and the three
     * trailing flags are cleared.
     */
    public static final PointsUsageListState mergeItems(final PointsUsageListState pointsUsageListState, final boolean refresh, final int totalCount, final List items, final Function1 keySelector) {
        ArrayList distinctItems;
        if (refresh) {
            final HashSet seenKeys = new HashSet<>();
            distinctItems = new ArrayList<>();
            for (final Object element : (Iterable) items) {
                if (seenKeys.add(keySelector.invoke(element))) {
                    distinctItems.add(element);
                }
            }
        } else {
            final Iterable combined = (Iterable) CollectionsKt.plus((Collection) pointsUsageListState.getItems(), (Iterable) items);
            final HashSet seenKeys = new HashSet<>();
            distinctItems = new ArrayList<>();
            for (final Object element : combined) {
                if (seenKeys.add(keySelector.invoke(element))) {
                    distinctItems.add(element);
                }
            }
        }
        final List merged = distinctItems;
        // When a non-refresh load adds nothing new, total is set to the current size instead of
        // totalCount. For example, 20 items plus a page of 10 already-seen keys stay at 20, so
        // total becomes 20.
        return pointsUsageListState.update(merged, (!refresh && merged.size() == pointsUsageListState.getItems().size()) ? merged.size() : totalCount, refresh ? 2 : (pointsUsageListState.getPage() + 1), false, false, false);
    }

    public static final PointsUsageFilter withFilterSubscription(final PointsUsageFilter pointsUsageFilter, final TimeRange timeRange) {
        // Keeps the last two fields; quick time, range and department (the empty choice) are replaced.
        return pointsUsageFilter.copy(PointsUsageQuickTime.SUBSCRIPTION, timeRange, PointsUsageLabelsKt.emptyLabelState.getCode(), PointsUsageLabelsKt.emptyLabelState.getLabel(), pointsUsageFilter.getSubscriptionRanges(), pointsUsageFilter.getSummaryItems());
    }

    public static final PointsUsageListState withSelectionFlag(final PointsUsageListState pointsUsageListState, final boolean value) {
        // The fourth and fifth fields always end up opposite, value and !value, and the sixth is
        // cleared.
        return pointsUsageListState.copy(pointsUsageListState.getItems(), pointsUsageListState.getTotal(), pointsUsageListState.getPage(), value, !value, false);
    }

    public static final LabelState summaryItem(final PointsUsageDepartmentDto pointsUsageDepartmentDto) {
        final Long businessDepId = pointsUsageDepartmentDto.getBusinessDepId();
        final String businessDep = pointsUsageDepartmentDto.getBusinessDep();
        // A blank department name falls back to the id as text; a null id then gives the text
        // "null", as String.valueOf(Object) does.
        final String name = StringsKt.isBlank(businessDep) ? String.valueOf(pointsUsageDepartmentDto.getBusinessDepId()) : businessDep;
        return new LabelState(businessDepId, name);
    }

    public static final TeamDetail costInfo(final PointsUsageDetailDto pointsUsageDetailDto) {
        // A negative consumed point becomes 0.0; every other field is copied unchanged.
        return new TeamDetail(pointsUsageDetailDto.getRequestId(), pointsUsageDetailDto.getTypeLabel(), pointsUsageDetailDto.getName(), pointsUsageDetailDto.getDepartmentName(), Math.max(pointsUsageDetailDto.getConsumedPoint(), 0.0), pointsUsageDetailDto.getConsumedAtSeconds());
    }

    public static final MemberUsage pricingItem(final PointsUsageMemberDto pointsUsageMemberDto) {
        // Both consumed and quota are floored at 0.0, so a total of -3.5 shows as 0.0.
        return new MemberUsage(pointsUsageMemberDto.getUid(), pointsUsageMemberDto.getUname(), pointsUsageMemberDto.getBusinessDep(), Math.max(pointsUsageMemberDto.getTotalConsumed(), 0.0), Math.max(pointsUsageMemberDto.getTotalQuota(), 0.0));
    }

    public static final EnterprisePointsUsageUiState filterEmpty(final EnterprisePointsUsageUiState enterprisePointsUsageUiState) {
        // Returns the input object itself unless isTabLoading is true and the active tab has
        // finished loading; on TEAM the balance must have finished too. Example: TEAM with
        // team.loading false but balance.loading true returns the state unchanged.
        if (enterprisePointsUsageUiState.isTabLoading()) {
            final PointsUsageTab tab = enterprisePointsUsageUiState.getTab();
            boolean hasMore;
            // Any tab other than MEMBER or TEAM throws NoWhenBranchMatchedException.
            switch (tab) {
                case MEMBER:
                    hasMore = enterprisePointsUsageUiState.getMember().getLoading();
                    break;
                case TEAM:
                    hasMore = enterprisePointsUsageUiState.getTeam().getLoading();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Balance loading matters only on the TEAM tab; on MEMBER it is ignored.
            final boolean teamBalanceEmpty = enterprisePointsUsageUiState.getTab() == PointsUsageTab.TEAM && enterprisePointsUsageUiState.getBalance().getLoading();
            if (!hasMore && !teamBalanceEmpty) {
                // Mask 1021 clears only bit 1: the second field becomes false. This happens when
                // the tab's first page and, on the TEAM tab, the balance are no longer loading.
                return EnterprisePointsUsageUiState.copy$default(enterprisePointsUsageUiState, null, false, false, false, false, null, null, null, null, null, 1021, null);
            }
        }
        return enterprisePointsUsageUiState;
    }
}
