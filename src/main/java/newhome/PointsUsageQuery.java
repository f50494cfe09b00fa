/*
 * Holds six query parameters: a business id, a page number and page size, start and end times
 * named as seconds, and an optional department id. It is a plain value object, and equals,
 * hashCode and toString cover all six fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsUsageQuery {
    public final long businessId;
    public final int page;
    public final int pageSize;
    public final long startTimeSeconds;
    public final long endTimeSeconds;
    /**
     * Boxed so that null can mean no department; the defaulting constructor uses null as its
     * default.
     */
    public final Long departmentId;

    /**
     * Stores the arguments as given; page, pageSize and the times are not checked for range or
     * order.
     */
    public PointsUsageQuery(long businessId, int page, int pageSize, long startTimeSeconds, long endTimeSeconds, Long departmentId) {
        this.businessId = businessId;
        this.page = page;
        this.pageSize = pageSize;
        this.startTimeSeconds = startTimeSeconds;
        this.endTimeSeconds = endTimeSeconds;
        this.departmentId = departmentId;
    }

    // Fills in defaults: pageSize 20 and no department when the mask bit is set.
    public PointsUsageQuery(long businessId, int page, int pageSize, long startTimeSeconds, long endTimeSeconds, Long departmentId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 36 sets bits 4 and 32, so pageSize becomes 20 and departmentId becomes
        // null whatever was passed; mask 0 keeps every argument, and other bits change nothing.
        this(businessId, page, (mask & 4) != 0 ? 20 : pageSize, startTimeSeconds, endTimeSeconds, (mask & 32) != 0 ? null : departmentId);
    }

    public final long getBusinessId() {
        return this.businessId;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final long getStartTimeSeconds() {
        return this.startTimeSeconds;
    }

    public final long getEndTimeSeconds() {
        return this.endTimeSeconds;
    }

    public final Long getDepartmentId() {
        return this.departmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsUsageQuery)) {
            return false;
        }
        PointsUsageQuery pointsUsageQuery = (PointsUsageQuery) other;
        // Primitive fields compare with ==, and only departmentId needs the null-safe check.
        return this.businessId == pointsUsageQuery.businessId && this.page == pointsUsageQuery.page && this.pageSize == pointsUsageQuery.pageSize && this.startTimeSeconds == pointsUsageQuery.startTimeSeconds && this.endTimeSeconds == pointsUsageQuery.endTimeSeconds && Intrinsics.areEqual(this.departmentId, pointsUsageQuery.departmentId);
    }

    @Override
    public int hashCode() {
        // Chains the fields with multiply-by-31 in declaration order; a null departmentId adds 0.
        int result = ((((((((Long.hashCode(this.businessId) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.pageSize)) * 31) + Long.hashCode(this.startTimeSeconds)) * 31) + Long.hashCode(this.endTimeSeconds)) * 31;
        int result2 = result + (this.departmentId == null ? 0 : this.departmentId.hashCode());
        return result2;
    }

    @Override
    public String toString() {
        long businessId = this.businessId;
        int page = this.page;
        int pageSize = this.pageSize;
        long startTimeSeconds = this.startTimeSeconds;
        long endTimeSeconds = this.endTimeSeconds;
        Long departmentId = this.departmentId;
        return "PointsUsageQuery(businessId=" + businessId + ", page=" + page + ", pageSize=" + pageSize + ", startTimeSeconds=" + startTimeSeconds + ", endTimeSeconds=" + endTimeSeconds + ", departmentId=" + departmentId + ")";
    }
}
