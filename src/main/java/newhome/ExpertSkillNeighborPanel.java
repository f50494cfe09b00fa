/*
 * Immutable value that pairs a browse target with a skill list state and is compared, hashed and
 * printed by both fields, like a data class.
 */
package newhome;

import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState;
import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillNeighborPanel {
   public final ExpertSkillBrowseTarget target;
   public final ExpertSkillListState listState;

   /**
    * Both arguments are rejected when null, so every instance holds two non-null fields, which
    * hashCode relies on when it calls hashCode on each without a check.
    */
   public ExpertSkillNeighborPanel(ExpertSkillBrowseTarget target, ExpertSkillListState listState) {
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(listState, "listState");
      this.target = target;
      this.listState = listState;
   }

   public final ExpertSkillListState getListState() {
      return this.listState;
   }

   public final ExpertSkillBrowseTarget getTarget() {
      return this.target;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExpertSkillNeighborPanel)) {
         return false;
      } else if (!Intrinsics.areEqual(this.target, ((ExpertSkillNeighborPanel) other).target)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.listState, ((ExpertSkillNeighborPanel) other).listState);
      }
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes with the factor 31, which matches equals because both
      // compare the same two fields.
      return this.target.hashCode() * 31 + this.listState.hashCode();
   }

   @Override
   public String toString() {
      return "ExpertSkillNeighborPanel(target=" + this.target + ", listState=" + this.listState + ")";
   }
}
