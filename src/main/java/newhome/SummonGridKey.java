/*
 * A value key that pairs an EditSummonScope with a category string. Equality and hashing both use
 * the two fields, so equal pairs can act as the same key in hash-based collections.
 */
package newhome;

import cn.evterel.app.feature.edit.data.EditSummonScope;
import kotlin.jvm.internal.Intrinsics;

public final class SummonGridKey {
    public final EditSummonScope scope;
    public final String category;

    public SummonGridKey(EditSummonScope scope, String category) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(category, "category");
        this.scope = scope;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SummonGridKey)) {
            return false;
        }
        // The scope is compared by reference, while the category is compared by string equality.
        if(this.scope != ((SummonGridKey)other).scope) {
            return false;
        }
        if(!Intrinsics.areEqual(this.category, ((SummonGridKey)other).category)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 (0x1F) and then adds the category hash. A scope hash of 2 with category
        // "a" (hash 97) gives 2*31+97 = 159.
        return this.scope.hashCode() * 0x1F + this.category.hashCode();
    }

    @Override
    public String toString() {
        return "SummonGridKey(scope=" + this.scope + ", category=" + this.category + ')';
    }
}
