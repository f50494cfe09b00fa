/*
 * Immutable key pairing an EditSummonRole with an EditSummonScope, with equals and hashCode both
 * covering the two fields. The constructor rejects null for either one.
 */
package newhome;

import cn.evterel.app.feature.edit.data.EditSummonRole;
import cn.evterel.app.feature.edit.data.EditSummonScope;
import kotlin.jvm.internal.Intrinsics;

public final class RoleScopeKey {
    public final EditSummonRole role;
    public final EditSummonScope scope;

    public RoleScopeKey(EditSummonRole editSummonRole, EditSummonScope editSummonScope) {
        Intrinsics.checkNotNullParameter(editSummonRole, "role");
        Intrinsics.checkNotNullParameter(editSummonScope, "scope");
        this.role = editSummonRole;
        this.scope = editSummonScope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleScopeKey)) {
            return false;
        }
        RoleScopeKey roleScopeKey = (RoleScopeKey) other;
        // Compares both fields by reference; equal references also give equal hash codes, so this
        // matches hashCode.
        if (this.role == roleScopeKey.role && this.scope == roleScopeKey.scope) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a role hash of 3 and a scope hash of 5 give 3 * 31 + 5 = 98.
        return (this.role.hashCode() * 31) + this.scope.hashCode();
    }

    @Override
    public String toString() {
        EditSummonRole editSummonRole = this.role;
        EditSummonScope editSummonScope = this.scope;
        return "RoleScopeKey(role=" + editSummonRole + ", scope=" + editSummonScope + ")";
    }
}
