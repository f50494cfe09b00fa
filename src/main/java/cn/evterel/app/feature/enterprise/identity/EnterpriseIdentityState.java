/*
 * Models the identity state of an enterprise account as five variants. Current and
 * TargetSwitchCancelled carry EnterpriseAccountState.Ready snapshots and compare by value.
 * CurrentPending, NotCurrent and Stale are stateless singletons that compare by class. Every Ready
 * field is checked non-null at construction, so equals, hashCode and toString never meet a null.
 */
package cn.evterel.app.feature.enterprise.identity;

import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState;

import kotlin.jvm.internal.Intrinsics;

public interface EnterpriseIdentityState {

    /**
     * Holds two Ready snapshots, previous and personal, in final fields, so neither reference
     * changes after construction.
     */
    public static final class Current implements EnterpriseIdentityState {
        public final EnterpriseAccountState.Ready personal;
        public final EnterpriseAccountState.Ready previous;

        /**
         * Parameters come in the order previous then personal, the reverse of the field
         * declarations, so positional callers must pass previous first.
         */
        public Current(EnterpriseAccountState.Ready previous, EnterpriseAccountState.Ready personal) {
            Intrinsics.checkNotNullParameter(previous, "previous");
            Intrinsics.checkNotNullParameter(personal, "personal");
            this.previous = previous;
            this.personal = personal;
        }

        public final EnterpriseAccountState.Ready getPersonal() {
            return this.personal;
        }

        public final EnterpriseAccountState.Ready getPrevious() {
            return this.previous;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Current)) {
                return false;
            }
            Current current = (Current) other;
            // Compares previous first and returns false on a mismatch, then decides the result on
            // personal.
            if (!Intrinsics.areEqual(this.previous, current.previous)) {
                return false;
            }
            return Intrinsics.areEqual(this.personal, current.personal);
        }

        public int hashCode() {
            // Folds the two hashes as 31 times previous plus personal, with int overflow simply
            // wrapping. For example, hashes 2 and 5 give 67, while swapping them gives 157, so the
            // order of the fields matters.
            return (this.previous.hashCode() * 31) + this.personal.hashCode();
        }

        public String toString() {
            EnterpriseAccountState.Ready enterpriseAccountState = this.previous;
            EnterpriseAccountState.Ready enterpriseAccountState2 = this.personal;
            return "Current(previous=" + enterpriseAccountState + ", personal=" + enterpriseAccountState2 + ")";
        }
    }

    /**
     * Stateless singleton; like NotCurrent and Stale, it equals any object of its own class and
     * hashes to a fixed constant.
     */
    public static final class CurrentPending implements EnterpriseIdentityState {
        public static final CurrentPending instance = new CurrentPending();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CurrentPending;
        }

        public int hashCode() {
            return -587822517;
        }

        public String toString() {
            return "CurrentPending";
        }
    }

    public static final class NotCurrent implements EnterpriseIdentityState {
        public static final NotCurrent instance = new NotCurrent();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotCurrent;
        }

        public int hashCode() {
            return 1411134995;
        }

        public String toString() {
            return "NotCurrent";
        }
    }

    public static final class Stale implements EnterpriseIdentityState {
        public static final Stale instance = new Stale();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Stale;
        }

        public int hashCode() {
            return -2071882612;
        }

        public String toString() {
            return "Stale";
        }
    }

    /**
     * Carries the Ready snapshot named restored and compares, hashes and prints by that one value,
     * so two objects with equal snapshots are equal.
     */
    public static final class TargetSwitchCancelled implements EnterpriseIdentityState {
        public final EnterpriseAccountState.Ready restored;

        public TargetSwitchCancelled(EnterpriseAccountState.Ready restored) {
            Intrinsics.checkNotNullParameter(restored, "restored");
            this.restored = restored;
        }

        public final EnterpriseAccountState.Ready getRestored() {
            return this.restored;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TargetSwitchCancelled)) {
                return false;
            }
            return Intrinsics.areEqual(this.restored, ((TargetSwitchCancelled) other).restored);
        }

        public int hashCode() {
            // Reusing the snapshot's hash keeps hashCode in step with equals, which looks only at
            // restored.
            return this.restored.hashCode();
        }

        public String toString() {
            EnterpriseAccountState.Ready enterpriseAccountState = this.restored;
            return "TargetSwitchCancelled(restored=" + enterpriseAccountState + ")";
        }
    }
}
