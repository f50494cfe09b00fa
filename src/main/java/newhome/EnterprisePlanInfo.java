/*
 * Immutable pair of non-null strings, name and expire, with value equality, a matching hash and a
 * readable toString.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class EnterprisePlanInfo {
   public final String expire;
   public final String name;

   public EnterprisePlanInfo(String name, String expire) {
      // A null for either argument throws an exception naming that parameter, which lets hashCode
      // dereference both fields without checks.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(expire, "expire");
      this.name = name;
      this.expire = expire;
   }

   public final String getExpire() {
      return this.expire;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnterprisePlanInfo)) {
         return false;
      } else {
         EnterprisePlanInfo info = (EnterprisePlanInfo)other;
         // Compares name first, then expire; Intrinsics.areEqual is a null-safe equals.
         if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expire, info.expire);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: with a name hash of 2 and an expire hash of 3, the result is 2 * 31 + 3 = 65.
      // Equal pairs always hash equally.
      return this.name.hashCode() * 31 + this.expire.hashCode();
   }

   @Override
   public String toString() {
      String name = this.name;
      String expire = this.expire;
      StringBuilder builder = new StringBuilder();
      builder.append("EnterprisePlanInfo(name=");
      builder.append(name);
      builder.append(", expire=");
      builder.append(expire);
      builder.append(")");
      return builder.toString();
   }
}
