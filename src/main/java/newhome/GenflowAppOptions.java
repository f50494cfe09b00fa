package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for the platform callbacks and three optional handlers. Equality and hashing
 * cover all four fields.
 */
public final class GenflowAppOptions {
   public final GenflowPlatformCallbacks platform;
   public final Function2 onOpenHistoryStatus;
   public final Function1 onOpenFile;
   public final Function1 onOpenChat;

   /**
    * platform is passed to x27.i and is hashed without a null check, so it must not be null. The
    * three handlers may be null.
    */
   public GenflowAppOptions(GenflowPlatformCallbacks platform, Function2 onOpenHistoryStatus, Function1 onOpenFile, Function1 onOpenChat) {
      Intrinsics.checkNotNullParameter(platform, "platform");
      this.platform = platform;
      this.onOpenHistoryStatus = onOpenHistoryStatus;
      this.onOpenFile = onOpenFile;
      this.onOpenChat = onOpenChat;
   }

   /**
    * Bits 0 to 3 of defaultsMask replace the matching argument with its default. For example, mask
    * 14 keeps platform and sets all three handlers to null.
    */
   public GenflowAppOptions(GenflowPlatformCallbacks platform, Function2 onOpenHistoryStatus, Function1 onOpenFile, Function1 onOpenChat, int defaultsMask, DefaultConstructorMarker marker) {
      // The 511 mask sets the nine low bits, one for each of the nine null arguments before it.
      // The last condition is written inverted but still gives null when bit 3 is set.
      this((defaultsMask & 1) != 0 ? new GenflowPlatformCallbacks(null, null, null, null, null, null, null, null, null, 511, null) : platform,
            (defaultsMask & 2) != 0 ? null : onOpenHistoryStatus,
            (defaultsMask & 4) != 0 ? null : onOpenFile,
            (defaultsMask & 8) == 0 ? onOpenChat : null);
   }

   public final Function1 getOnOpenChat() {
      return this.onOpenChat;
   }

   public final Function1 getOnOpenFile() {
      return this.onOpenFile;
   }

   public final Function2 getOnOpenHistoryStatus() {
      return this.onOpenHistoryStatus;
   }

   public final GenflowPlatformCallbacks getPlatform() {
      return this.platform;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenflowAppOptions)) {
         return false;
      } else {
         GenflowAppOptions that = (GenflowAppOptions)other;
         if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenHistoryStatus, that.onOpenHistoryStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenFile, that.onOpenFile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onOpenChat, that.onOpenChat);
         }
      }
   }

   @Override
   public int hashCode() {
      // platform is hashed directly, and a null handler contributes 0.
      int result = this.platform.hashCode() * 31;
      result = (result + (this.onOpenHistoryStatus == null ? 0 : this.onOpenHistoryStatus.hashCode())) * 31;
      result = (result + (this.onOpenFile == null ? 0 : this.onOpenFile.hashCode())) * 31;
      return result + (this.onOpenChat != null ? this.onOpenChat.hashCode() : 0);
   }

   @Override
   public String toString() {
      GenflowPlatformCallbacks platform = this.platform;
      Function2 onOpenHistoryStatus = this.onOpenHistoryStatus;
      Function1 onOpenFile = this.onOpenFile;
      Function1 onOpenChat = this.onOpenChat;
      return "GenflowAppOptions(platform=" + platform + ", onOpenHistoryStatus=" + onOpenHistoryStatus + ", onOpenFile=" + onOpenFile + ", onOpenChat=" + onOpenChat + ")";
   }
}
