/*
 * Immutable pairing of a department id with a display name. Equality and hashing use both values,
 * and id 0 counts as the root department.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class TransferTarget {

    public final long departmentId;

    public final String name;

    public TransferTarget(long departmentId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.departmentId = departmentId;
        this.name = name;
    }

    public final long getDepartmentId() {
        return this.departmentId;
    }

    public final boolean isRootDepartment() {
        // For example, TransferTarget(0, "x") is root, while any nonzero id, including a negative
        // one, is not.
        return this.departmentId == 0;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferTarget)) {
            return false;
        }
        TransferTarget transferTarget = (TransferTarget) other;
        if (this.departmentId != transferTarget.departmentId || !Intrinsics.areEqual(this.name, transferTarget.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id to an int before the 31 multiplier and the name hash
        // are applied.
        return (Long.hashCode(this.departmentId) * 31) + this.name.hashCode();
    }

    public String toString() {
        return "TransferTarget(departmentId=" + this.departmentId + ", name=" + this.name + ')';
    }
}
