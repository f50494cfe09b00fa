/*
 * Wraps one non-null ExpiredBenefitInfo as a value type whose equality, hash and text form all
 * come from that benefit alone.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseIdentityConfirmation {
    public final ExpiredBenefitInfo benefit;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnterpriseIdentityConfirmation) && Intrinsics.areEqual(this.benefit, ((EnterpriseIdentityConfirmation) obj).benefit);
    }

    @Override
    public int hashCode() {
        return this.benefit.hashCode();
    }

    @Override
    public String toString() {
        return "EnterpriseIdentityConfirmation(benefit=" + this.benefit + ")";
    }

    /**
     * Rejecting null here is what lets hashCode call benefit.hashCode without a null check.
     */
    public EnterpriseIdentityConfirmation(ExpiredBenefitInfo benefit) {
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        this.benefit = benefit;
    }
}
