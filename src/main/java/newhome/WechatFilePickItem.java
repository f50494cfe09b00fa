/*
 * Immutable holder of nine values, with a field-by-field equals, a hashCode over the same fields
 * and a toString that prints each one. The six strings are checked for null at construction, while
 * the two longs and the int accept any value.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class WechatFilePickItem {
   public final int category;
   public final String filePath;
   /**
    * fsId and size are longs, and equals compares them by value, not through boxing.
    */
   public final long fsId;
   public final String md5;
   public final String mime;
   public final String name;
   public final String picUrl;
   public final long size;
   public final String type;

   /**
    * The argument order is fsId, md5, name, size, filePath, picUrl, category, mime, type.
    * Neighbouring strings such as mime and type can be swapped without a compile error.
    */
   public WechatFilePickItem(long fsId, String md5, String name, long size, String filePath, String picUrl, int category, String mime, String type) {
      // Each check throws before any field is assigned. These checks are what let hashCode call
      // hashCode() on every string without null checks.
      Intrinsics.checkNotNullParameter(md5, "md5");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(picUrl, "picUrl");
      Intrinsics.checkNotNullParameter(mime, "mime");
      Intrinsics.checkNotNullParameter(type, "type");
      this.fsId = fsId;
      this.md5 = md5;
      this.name = name;
      this.size = size;
      this.filePath = filePath;
      this.picUrl = picUrl;
      this.category = category;
      this.mime = mime;
      this.type = type;
   }

   public final int getCategory() {
      return this.category;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final long getFsId() {
      return this.fsId;
   }

   public final String getMd5() {
      return this.md5;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPicUrl() {
      return this.picUrl;
   }

   public final long getSize() {
      return this.size;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WechatFilePickItem)) {
         return false;
      } else {
         WechatFilePickItem item = (WechatFilePickItem)other;
         // Primitives compare with != and strings with the null-safe Intrinsics.areEqual, in
         // constructor order; the first mismatch returns false.
         if (this.fsId != item.fsId) {
            return false;
         } else if (!Intrinsics.areEqual(this.md5, item.md5)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else if (this.size != item.size) {
            return false;
         } else if (!Intrinsics.areEqual(this.filePath, item.filePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.picUrl, item.picUrl)) {
            return false;
         } else if (this.category != item.category) {
            return false;
         } else if (!Intrinsics.areEqual(this.mime, item.mime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, item.type);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in constructor order with a multiplier of 31, wrapping on int overflow.
      // Example: Long.hashCode(5) is 5, so for an fsId of 5 the first step gives 5 * 31 +
      // md5.hashCode() = 155 + md5.hashCode(). Equal items always hash equally.
      return (((((((Long.hashCode(this.fsId) * 31 + this.md5.hashCode()) * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.size)) * 31 + this.filePath.hashCode()) * 31 + this.picUrl.hashCode()) * 31 + Integer.hashCode(this.category)) * 31 + this.mime.hashCode()) * 31 + this.type.hashCode();
   }

   @Override
   public String toString() {
      // The locals only snapshot the fields. The output reads WechatFilePickItem(fsId=5, md5=...,
      // type=...), with every field in constructor order.
      long fsId = this.fsId;
      String md5 = this.md5;
      String name = this.name;
      long size = this.size;
      String filePath = this.filePath;
      String picUrl = this.picUrl;
      int category = this.category;
      String mime = this.mime;
      String type = this.type;
      StringBuilder builder = new StringBuilder();
      builder.append("WechatFilePickItem(fsId=");
      builder.append(fsId);
      builder.append(", md5=");
      builder.append(md5);
      builder.append(", name=");
      builder.append(name);
      builder.append(", size=");
      builder.append(size);
      builder.append(", filePath=");
      builder.append(filePath);
      builder.append(", picUrl=");
      builder.append(picUrl);
      builder.append(", category=");
      builder.append(category);
      builder.append(", mime=");
      builder.append(mime);
      builder.append(", type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }
}
