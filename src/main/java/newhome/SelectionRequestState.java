/*
 * An immutable value for a message selection request: whether selection is active, its session id,
 * its mode and a message id, with value equality over all four fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionRequestState {
   public final boolean active;
   public final String sessionId;
   public final String mode;
   public final String messageId;

   /**
    * All three strings must be non-null, since the checks throw on null, so an absent value is
    * passed as an empty string, as the defaulting constructor does.
    */
   public SelectionRequestState(boolean active, String sessionId, String mode, String messageId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      this.active = active;
      this.sessionId = sessionId;
      this.mode = mode;
      this.messageId = messageId;
   }

   public final boolean getActive() {
      return this.active;
   }

   public final String getMode() {
      return this.mode;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionRequestState)) {
         return false;
      } else {
         SelectionRequestState state = (SelectionRequestState)other;
         if (this.active != state.active) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionId, state.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mode, state.mode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageId, state.messageId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in with the factor 31 in declaration order, so states that are equal
      // always hash alike.
      return ((Boolean.hashCode(this.active) * 31 + this.sessionId.hashCode()) * 31 + this.mode.hashCode()) * 31 + this.messageId.hashCode();
   }

   @Override
   public String toString() {
      return "SelectionState(active=" + this.active + ", sessionId=" + this.sessionId + ", mode=" + this.mode + ", messageId=" + this.messageId + ")";
   }

   // Bits of mask mark the arguments that take their default value.
   public SelectionRequestState(boolean active, String sessionId, String mode, String messageId, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 (bits 2 and 4) keeps the given active and messageId but sets sessionId and
      // mode to empty strings; mask 15 gives an inactive state with all strings empty, whatever
      // was passed.
      this((mask & 1) != 0 ? false : active,
              (mask & 2) != 0 ? "" : sessionId,
              (mask & 4) != 0 ? "" : mode,
              (mask & 8) != 0 ? "" : messageId);
   }
}
