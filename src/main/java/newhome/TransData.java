package newhome;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for one transfer's metadata. equals, hashCode and toString each cover all nine
 * fields, in declaration order.
 */
public final class TransData {
   public final String transId;
   public final String fileName;
   public final long size;
   public final long blockLength;
   public final List blocks;
   public final String contentMd5;
   public final String sliceMd5;
   public final Long createdAtMillis;
   public final Long modifiedAtMillis;

   public TransData(String transId, String fileName, long size, long blockLength, List blocks, String contentMd5, String sliceMd5, Long createdAtMillis, Long modifiedAtMillis) {
      // Every reference argument except the two timestamps goes through x27.i before any field is
      // assigned. The timestamps may be null.
      Intrinsics.checkNotNullParameter(transId, "transId");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(blocks, "blocks");
      Intrinsics.checkNotNullParameter(contentMd5, "contentMd5");
      Intrinsics.checkNotNullParameter(sliceMd5, "sliceMd5");
      this.transId = transId;
      this.fileName = fileName;
      this.size = size;
      this.blockLength = blockLength;
      // The list is stored as given, not copied here. Later changes to it therefore change equals
      // and hashCode.
      this.blocks = blocks;
      this.contentMd5 = contentMd5;
      this.sliceMd5 = sliceMd5;
      this.createdAtMillis = createdAtMillis;
      this.modifiedAtMillis = modifiedAtMillis;
   }

   // Default-argument constructor: mask bits 0x80 and 0x100 leave the timestamps null
   public TransData(String transId, String fileName, long size, long blockLength, List blocks, String contentMd5, String sliceMd5, Long createdAtMillis, Long modifiedAtMillis, int mask, DefaultConstructorMarker marker) {
      // Example: mask 0x180 (128|256) drops both timestamps. Other mask bits have no effect in
      // this constructor.
      this(transId, fileName, size, blockLength, blocks, contentMd5, sliceMd5, (mask & 128) != 0 ? null : createdAtMillis, (mask & 256) != 0 ? null : modifiedAtMillis);
   }

   public final TransData copy(String transId, String fileName, long size, long blockLength, List blocks, String contentMd5, String sliceMd5, Long createdAtMillis, Long modifiedAtMillis) {
      Intrinsics.checkNotNullParameter(transId, "transId");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(blocks, "blocks");
      Intrinsics.checkNotNullParameter(contentMd5, "contentMd5");
      Intrinsics.checkNotNullParameter(sliceMd5, "sliceMd5");
      return new TransData(transId, fileName, size, blockLength, blocks, contentMd5, sliceMd5, createdAtMillis, modifiedAtMillis);
   }

   // Each set bit of mask takes the corresponding value from source instead of the argument
   public static TransData copyDefault(TransData source, String transId, String fileName, long size, long blockLength, List blocks, String contentMd5, String sliceMd5, Long createdAtMillis, Long modifiedAtMillis, int mask, Object marker) {
      // Bits follow field order: 1 transId, 2 fileName, 4 size, 8 blockLength, 16 blocks, 32
      // contentMd5, 64 sliceMd5, 128 createdAt, 256 modifiedAt. Example: 0x1FE keeps everything
      // from source except transId.
      if ((mask & 1) != 0) {
         transId = source.transId;
      }

      if ((mask & 2) != 0) {
         fileName = source.fileName;
      }

      if ((mask & 4) != 0) {
         size = source.size;
      }

      if ((mask & 8) != 0) {
         blockLength = source.blockLength;
      }

      if ((mask & 16) != 0) {
         blocks = source.blocks;
      }

      if ((mask & 32) != 0) {
         contentMd5 = source.contentMd5;
      }

      if ((mask & 64) != 0) {
         sliceMd5 = source.sliceMd5;
      }

      if ((mask & 128) != 0) {
         createdAtMillis = source.createdAtMillis;
      }

      if ((mask & 256) != 0) {
         modifiedAtMillis = source.modifiedAtMillis;
      }

      // Fields whose bit is clear use the argument exactly as passed. A null reference argument is
      // therefore still handed to x27.i in copy.
      return source.copy(transId, fileName, size, blockLength, blocks, contentMd5, sliceMd5, createdAtMillis, modifiedAtMillis);
   }

   public final List getBlockIds() {
      Iterable blockItems = (Iterable)this.blocks;
      ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockItems, 10));

      // Each element must be a TransBlock, or the loop throws ClassCastException. Ids keep list
      // order and duplicates, and an empty list gives an empty result.
      for (TransBlock block : (Iterable<TransBlock>) blockItems) {
         ids.add(block.getId());
      }

      return ids;
   }

   public final List getBlocks() {
      return this.blocks;
   }

   public final String getContentMd5() {
      return this.contentMd5;
   }

   public final Long getCreatedAtMillis() {
      return this.createdAtMillis;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final Long getModifiedAtMillis() {
      return this.modifiedAtMillis;
   }

   public final long getSize() {
      return this.size;
   }

   public final String getSliceMd5() {
      return this.sliceMd5;
   }

   @Override
   public String toString() {
      String transId = this.transId;
      String fileName = this.fileName;
      long size = this.size;
      long blockLength = this.blockLength;
      List blocks = this.blocks;
      String contentMd5 = this.contentMd5;
      String sliceMd5 = this.sliceMd5;
      Long createdAtMillis = this.createdAtMillis;
      Long modifiedAtMillis = this.modifiedAtMillis;
      return "TransData(transId=" + transId + ", fileName=" + fileName + ", size=" + size + ", blockLength=" + blockLength + ", blocks=" + blocks + ", contentMd5=" + contentMd5 + ", sliceMd5=" + sliceMd5 + ", createdAtMillis=" + createdAtMillis + ", modifiedAtMillis=" + modifiedAtMillis + ")";
   }

   @Override
   public int hashCode() {
      int hash = this.transId.hashCode();
      // This is a 31-multiplier chain in field order, and int overflow simply wraps. It must keep
      // hashing the same fields that equals compares.
      hash = ((hash * 31 + this.fileName.hashCode()) * 31 + Long.hashCode(this.size)) * 31;
      int fieldHash = Long.hashCode(this.blockLength);
      hash = ((((hash + fieldHash) * 31 + this.blocks.hashCode()) * 31 + this.contentMd5.hashCode()) * 31 + this.sliceMd5.hashCode()) * 31;
      Long timestamp = this.createdAtMillis;
      int modifiedHash = 0;
      // A null timestamp contributes 0 to the hash.
      if (timestamp == null) {
         fieldHash = 0;
      } else {
         fieldHash = timestamp.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      timestamp = this.modifiedAtMillis;
      if (timestamp != null) {
         modifiedHash = timestamp.hashCode();
      }

      return hash + modifiedHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransData)) {
         return false;
      } else {
         TransData that = (TransData)other;
         if (!Intrinsics.areEqual(this.transId, that.transId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else if (this.blockLength != that.blockLength) {
            return false;
         } else if (!Intrinsics.areEqual(this.blocks, that.blocks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentMd5, that.contentMd5)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sliceMd5, that.sliceMd5)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAtMillis, that.createdAtMillis)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.modifiedAtMillis, that.modifiedAtMillis);
         }
      }
   }
}
