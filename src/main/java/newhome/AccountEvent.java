/*
 * Immutable value pairing an account change phase with the session it affects, and both fields are
 * rejected when null at construction. Equality, hashing and text form derive from exactly these
 * two fields, so two events with the same phase and an equal session are interchangeable as map
 * keys.
 */
package newhome;

import cn.evterel.app.foundation.account.AccountChangePhase;
import kotlin.jvm.internal.Intrinsics;

public final class AccountEvent {
   public final AccountChangePhase phase;
   public final SessionInfo account;

   public AccountEvent(AccountChangePhase phase, SessionInfo account) {
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(account, "account");
      this.phase = phase;
      this.account = account;
   }

   public final SessionInfo getAccount() {
      return this.account;
   }

   public final AccountChangePhase getPhase() {
      return this.phase;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountEvent)) {
         return false;
      } else {
         AccountEvent event = (AccountEvent) other;
         // Phases are compared by reference, while sessions go through their own equals.
         if (this.phase != event.phase) {
            return false;
         } else {
            return Intrinsics.areEqual(this.account, event.account);
         }
      }
   }

   @Override
   public int hashCode() {
      return 31 * this.phase.hashCode() + this.account.hashCode();
   }

   @Override
   public String toString() {
      return "AccountEvent(phase=" + this.phase + ", account=" + this.account + ")";
   }
}
