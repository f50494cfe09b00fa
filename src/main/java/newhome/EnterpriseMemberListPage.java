/*
 * Immutable page of member-list results: a required list of member items plus three optional
 * counts for total, used and apply figures. Equality, hashing and the text form cover all four
 * fields, and each count may be null.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseMemberListPage {
    public final Integer applyTotal;
    public final List<EnterpriseMemberListItemDto> members;
    public final Integer memberTotal;
    public final Integer memberUsedTotal;

    public EnterpriseMemberListPage(List<EnterpriseMemberListItemDto> members, Integer memberTotal, Integer memberUsedTotal, Integer applyTotal) {
        // Only the list is null-checked. The three counts may be null, and equals, hashCode and
        // toString each handle that case.
        Intrinsics.checkNotNullParameter(members, "members");
        this.members = members;
        this.memberTotal = memberTotal;
        this.memberUsedTotal = memberUsedTotal;
        this.applyTotal = applyTotal;
    }

    /**
     * Only the list has a getter; the three counts are read through their public final fields.
     */
    public final List<EnterpriseMemberListItemDto> getMembers() {
        return this.members;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseMemberListPage)) {
            return false;
        }
        EnterpriseMemberListPage enterpriseMemberListPage = (EnterpriseMemberListPage)obj;
        // Intrinsics.areEqual treats two null counts as equal, so two pages that both lack a count
        // can still compare equal. The list is compared by content.
        return Intrinsics.areEqual(this.members, enterpriseMemberListPage.members) && Intrinsics.areEqual(this.memberTotal, enterpriseMemberListPage.memberTotal) && Intrinsics.areEqual(this.memberUsedTotal, enterpriseMemberListPage.memberUsedTotal) && Intrinsics.areEqual(this.applyTotal, enterpriseMemberListPage.applyTotal);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as ((members*31 + total)*31 + used)*31 + apply,
        // and a null count adds 0. For example, an empty member list (hash 1) with all counts null
        // gives 1*31*31*31 = 29791.
        int hash = this.members.hashCode() * 31;
        Integer total = this.memberTotal;
        int hash2 = (hash + (total == null ? 0 : total.hashCode())) * 31;
        Integer usedTotal = this.memberUsedTotal;
        int hash3 = (hash2 + (usedTotal == null ? 0 : usedTotal.hashCode())) * 31;
        Integer apply = this.applyTotal;
        return hash3 + (apply != null ? apply.hashCode() : 0);
    }

    @Override
    public String toString() {
        List list = this.members;
        Integer total = this.memberTotal;
        Integer usedTotal = this.memberUsedTotal;
        Integer apply = this.applyTotal;
        return "EnterpriseMemberListPage(members=" + list + ", memberTotal=" + total + ", memberUsedTotal=" + usedTotal + ", applyTotal=" + apply + ")";
    }
}
