/*
 * Holds an immutable value that pairs a department id with its name, and bases equality, hashing
 * and the text form on both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentPickOption {
    public final long departmentId;
    public final String name;

    /**
     * The name must be non-null, and hashCode relies on that because it calls name.hashCode()
     * without a null check.
     */
    public DepartmentPickOption(long departmentId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.departmentId = departmentId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartmentPickOption)) {
            return false;
        }
        DepartmentPickOption departmentPickOption = (DepartmentPickOption) other;
        return this.departmentId == departmentPickOption.departmentId && Intrinsics.areEqual(this.name, departmentPickOption.name);
    }

    public final long getDepartmentId() {
        return this.departmentId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Example: for id 1 and name "A", Long.hashCode(1) is 1, times 31 gives 31, plus
        // "A".hashCode() of 65 gives 96.
        return (Long.hashCode(this.departmentId) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "DepartmentPickOption(departmentId=" + this.departmentId + ", name=" + this.name + ")";
    }
}
