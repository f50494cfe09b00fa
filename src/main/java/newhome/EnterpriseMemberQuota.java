/*
 * Immutable value holding one member's quota figures (used, total and remaining points) plus uid,
 * name and department, with value-based equality and a short display name.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseMemberQuota {

    public final String uid;
    public final String name;
    public final String department;
    public final double usedPoint;
    public final double quotaPoint;
    public final double remainPoint;

    public EnterpriseMemberQuota(String uid, String name, String department, double usedPoint, double quotaPoint, double remainPoint) {
        // The three strings are rejected when null; the numeric fields take any double, including
        // negatives and NaN.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(department, "department");
        this.uid = uid;
        this.name = name;
        this.department = department;
        this.usedPoint = usedPoint;
        this.quotaPoint = quotaPoint;
        this.remainPoint = remainPoint;
    }

    /**
     * Trims surrounding whitespace, then keeps at most two characters: "  Alice " gives "Al", "B"
     * stays "B", and a blank name gives "".
     */
    public final String getDisplayName() {
        return kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim((CharSequence) this.name).toString(), 2);
    }

    public final String getDepartment() {
        return this.department;
    }

    public final String getName() {
        return this.name;
    }

    public final double getQuotaPoint() {
        return this.quotaPoint;
    }

    public final double getRemainPoint() {
        return this.remainPoint;
    }

    public final String getUid() {
        return this.uid;
    }

    public final double getUsedPoint() {
        return this.usedPoint;
    }

    /**
     * Worked cases: 0.99 truncates to 0 and returns true, 1.2 becomes 1 and returns false, and NaN
     * converts to 0 and returns true.
     */
    public final boolean isRemainPointZero() {
        // The check is made after truncating to a long, so a fractional remainder counts as
        // zero only if that conversion yields 0.
        return ((long) this.remainPoint) == 0;
    }

    @Override
    public String toString() {
        return "EnterpriseMemberQuota(uid=" + this.uid + ", name=" + this.name + ", department=" + this.department + ", usedPoint=" + this.usedPoint + ", quotaPoint=" + this.quotaPoint + ", remainPoint=" + this.remainPoint + ")";
    }

    @Override
    public int hashCode() {
        // Combines fields with the usual multiply-by-31 chain; Double.hashCode agrees with the
        // Double.compare test used in equals.
        return (((((((((this.uid.hashCode() * 31) + this.name.hashCode()) * 31) + this.department.hashCode()) * 31) + Double.hashCode(this.usedPoint)) * 31) + Double.hashCode(this.quotaPoint)) * 31) + Double.hashCode(this.remainPoint);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseMemberQuota)) {
            return false;
        }
        EnterpriseMemberQuota enterpriseMemberQuota = (EnterpriseMemberQuota) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Intrinsics.areEqual(this.uid, enterpriseMemberQuota.uid) && Intrinsics.areEqual(this.name, enterpriseMemberQuota.name) && Intrinsics.areEqual(this.department, enterpriseMemberQuota.department) && Double.compare(this.usedPoint, enterpriseMemberQuota.usedPoint) == 0 && Double.compare(this.quotaPoint, enterpriseMemberQuota.quotaPoint) == 0 && Double.compare(this.remainPoint, enterpriseMemberQuota.remainPoint) == 0;
    }
}
