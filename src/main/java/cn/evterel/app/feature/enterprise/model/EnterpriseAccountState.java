/*
 * Models the enterprise account with four state classes implementing Identifiable: NoAccount,
 * Ready, Switching and Restoring. Ready is the only state that holds an account uid, an optional
 * current cid, the enterprise list and a revision, and its constructor rejects invalid values.
 * Switching wraps a committed Ready together with a DropTarget and an IdentitySwitchReason, and
 * takes its id and name from that Ready. Restoring carries only a uid and an optional persisted
 * DropTarget. getId yields the revision for Ready and Switching, and null for the other two
 * through the interface default. Every state compares by value.
 */
package cn.evterel.app.feature.enterprise.model;

import java.util.List;

import newhome.DropTarget;
import newhome.EnterpriseInfo;
import newhome.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public interface EnterpriseAccountState extends Identifiable {

    /**
     * State for when there is no account: the name is null and the id comes out null through the
     * interface default.
     */
    public static final class NoAccount implements EnterpriseAccountState {

        /**
         * Shared instance. equals also accepts any other NoAccount, so comparing against INSTANCE
         * still holds for separately created objects.
         */
        public static final NoAccount INSTANCE = new NoAccount();

        @Override // newhome.Identifiable
        public Long getId() {
            // Delegates to the interface default, so the id is null.
            return EnterpriseAccountState.super.getId();
        }

        @Override // newhome.Identifiable
        public String getName() {
            return null;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof NoAccount;
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, since every NoAccount equals
         * every other.
         */
        public int hashCode() {
            return 117782226;
        }

        public String toString() {
            return "NoAccount";
        }
    }

    /**
     * Committed account state: uid, current enterprise cid (nullable), enterprise list and a
     * positive revision that also serves as the id.
     */
    public static final class Ready implements EnterpriseAccountState {
        public final long revision;

        /**
         * Fields are assigned before validation because the blank check reads accountUid through
         * getName. Throws IllegalArgumentException for a blank uid, for a currentCid that is
         * non-null but blank (null is allowed), or for a revision of zero or less; for example,
         * revision 0 fails and revision 1 passes.
         */
        public Ready(String accountUid, String currentCid, List<EnterpriseInfo> enterprises, long revision) {
            Intrinsics.checkNotNullParameter(accountUid, "accountUid");
            Intrinsics.checkNotNullParameter(enterprises, "enterprises");
            this.accountUid = accountUid;
            this.currentCid = currentCid;
            this.enterprises = enterprises;
            this.revision = revision;
            if (StringsKt.isBlank(getName())) {
                throw new IllegalArgumentException("accountUid must not be blank");
            }
            if (currentCid != null && StringsKt.isBlank(currentCid)) {
                throw new IllegalArgumentException("currentCid must not be blank");
            }
            if (revision <= 0) {
                throw new IllegalArgumentException("revision must be positive");
            }
        }

        /**
         * Each set bit in i takes that value from ready instead of from the argument: 1 for uid, 2
         * for cid, 4 for enterprises and 8 for revision. For example, i = 13 (1+4+8) keeps ready's
         * uid, enterprises and revision and uses only the given currentCid.
         */
        public static Ready copy$default(Ready ready, String accountUid, String currentCid, List<EnterpriseInfo> enterprises, long revision, int i, Object obj) {
            if ((i & 1) != 0) {
                accountUid = ready.accountUid;
            }
            if ((i & 2) != 0) {
                currentCid = ready.currentCid;
            }
            if ((i & 4) != 0) {
                enterprises = ready.enterprises;
            }
            if ((i & 8) != 0) {
                revision = ready.revision;
            }
            return ready.copy(accountUid, currentCid, enterprises, revision);
        }

        /**
         * Builds a new Ready, so the constructor checks run again; a copy with a blank uid or a
         * revision of 0 throws.
         */
        public final Ready copy(String accountUid, String currentCid, List<EnterpriseInfo> enterprises, long revision) {
            Intrinsics.checkNotNullParameter(accountUid, "accountUid");
            Intrinsics.checkNotNullParameter(enterprises, "enterprises");
            return new Ready(accountUid, currentCid, enterprises, revision);
        }

        public final String getCurrentCid() {
            return this.currentCid;
        }

        public final List<EnterpriseInfo> getEnterprises() {
            return this.enterprises;
        }

        @Override // newhome.Identifiable
        public Long getId() {
            // The revision doubles as the Identifiable id.
            return Long.valueOf(this.revision);
        }

        @Override // newhome.Identifiable
        public String getName() {
            // The account uid serves as the name and is never blank, because the constructor
            // checks it.
            return this.accountUid;
        }

        public final long getRevision() {
            return this.revision;
        }

        public int hashCode() {
            // Combines the same four fields that equals compares, using the multiplier 31; a null
            // currentCid contributes 0.
            int iHashCode = ((this.accountUid.hashCode() * 31) + (this.currentCid == null ? 0 : this.currentCid.hashCode())) * 31;
            return ((iHashCode + this.enterprises.hashCode()) * 31) + Long.hashCode(this.revision);
        }

        public String toString() {
            return "Ready(accountUid=" + this.accountUid + ", currentCid=" + this.currentCid + ", enterprises=" + this.enterprises + ", revision=" + this.revision + ")";
        }

        public final String accountUid;

        public final String currentCid;

        public final List<EnterpriseInfo> enterprises;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) other;
            // The enterprise lists are compared with list equality, element by element.
            return Intrinsics.areEqual(this.accountUid, ready.accountUid) && Intrinsics.areEqual(this.currentCid, ready.currentCid) && Intrinsics.areEqual(this.enterprises, ready.enterprises) && this.revision == ready.revision;
        }
    }

    /**
     * State that holds the committed Ready alongside a DropTarget and the reason for the switch.
     */
    public static final class Switching implements EnterpriseAccountState {

        public final EnterpriseAccountState.Ready committed;

        public final IdentitySwitchReason reason;

        public final DropTarget target;

        /**
         * All three arguments must be non-null; the Ready is stored as given, with no further
         * checks.
         */
        public Switching(EnterpriseAccountState.Ready committed, DropTarget target, IdentitySwitchReason reason) {
            Intrinsics.checkNotNullParameter(committed, "committed");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.committed = committed;
            this.target = target;
            this.reason = reason;
        }

        public final EnterpriseAccountState.Ready getCommitted() {
            return this.committed;
        }

        @Override // newhome.Identifiable
        public Long getId() {
            // The id and name come from the committed Ready, so a Switching reports the same
            // identity as the Ready it wraps.
            return Long.valueOf(this.committed.getRevision());
        }

        public final IdentitySwitchReason getReason() {
            return this.reason;
        }

        @Override // newhome.Identifiable
        public String getName() {
            return this.committed.getName();
        }

        public final DropTarget getTarget() {
            return this.target;
        }

        public int hashCode() {
            return (((this.committed.hashCode() * 31) + this.target.hashCode()) * 31) + this.reason.hashCode();
        }

        public String toString() {
            return "Switching(committed=" + this.committed + ", target=" + this.target + ", reason=" + this.reason + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Switching)) {
                return false;
            }
            Switching switching = (Switching) other;
            // reason is an enum, so comparing it by identity is enough.
            return Intrinsics.areEqual(this.committed, switching.committed) && Intrinsics.areEqual(this.target, switching.target) && this.reason == switching.reason;
        }
    }

    /**
     * State that holds an account uid and an optional persisted DropTarget, with no revision or
     * enterprise list.
     */
    public static final class Restoring implements EnterpriseAccountState {

        public final String accountUid;

        public final DropTarget persistedTarget;

        /**
         * Only a null uid is rejected. Unlike in Ready, a blank uid is accepted, and the target
         * may be null.
         */
        public Restoring(String accountUid, DropTarget dropTarget) {
            Intrinsics.checkNotNullParameter(accountUid, "accountUid");
            this.accountUid = accountUid;
            this.persistedTarget = dropTarget;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Restoring)) {
                return false;
            }
            Restoring restoring = (Restoring) other;
            return Intrinsics.areEqual(this.accountUid, restoring.accountUid) && Intrinsics.areEqual(this.persistedTarget, restoring.persistedTarget);
        }

        @Override // newhome.Identifiable
        public Long getId() {
            // Delegates to the interface default, so the id is null.
            return EnterpriseAccountState.super.getId();
        }

        @Override // newhome.Identifiable
        public String getName() {
            return this.accountUid;
        }

        public int hashCode() {
            int iHashCode = this.accountUid.hashCode() * 31;
            DropTarget dropTarget = this.persistedTarget;
            // A null persisted target contributes 0 to the hash.
            return iHashCode + (dropTarget == null ? 0 : dropTarget.hashCode());
        }

        public String toString() {
            return "Restoring(accountUid=" + this.accountUid + ", persistedTarget=" + this.persistedTarget + ")";
        }
    }

    /**
     * Default id for states that have no revision, used by NoAccount and Restoring.
     */
    @Override // newhome.Identifiable
    public default Long getId() {
        return null;
    }
}
