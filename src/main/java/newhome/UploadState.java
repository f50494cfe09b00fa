package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * States are Queued, the InProgress kinds Preparing, Slicing and Uploading, and the Finished kinds
 * Success, Failed and Cancelled.
 */
public interface UploadState {

  // === 已完成状态（成功/失败/取消） ===
  interface Finished extends UploadState {

    // --- 成功态 ---
    final class Success implements UploadState.Finished {
      /**
       * fsId, remotePath, uploadModel and path may be null. ctime, md5 and mtime must not be null,
       * because hashCode calls hashCode on them with no null guard.
       */
      public final Long fsId;
      public final String remotePath;
      public final UploadModel uploadModel;
      public final int category;
      public final String ctime;
      public final int isDir;
      public final String md5;
      public final String mtime;
      public final String path;
      public final long size;

      public Success(Long fsId, String remotePath, UploadModel uploadModel, int category, String ctime, int isDir,
          String md5, String mtime, String path, long size) {
        Intrinsics.checkNotNullParameter(ctime, "ctime");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(mtime, "mtime");
        this.fsId = fsId;
        this.remotePath = remotePath;
        this.uploadModel = uploadModel;
        this.category = category;
        this.ctime = ctime;
        this.isDir = isDir;
        this.md5 = md5;
        this.mtime = mtime;
        this.path = path;
        this.size = size;
      }

      // mask 中未置位的参数取传入值，置位的参数沿用 source 的当前值
      public static Success copy$default(Success source, Long fsId, String remotePath, UploadModel uploadModel,
          int category, String ctime, int isDir, String md5, String mtime, String path, long size, int mask,
          Object marker) {
        // There is one bit per parameter in declaration order, from 0x1 for fsId up to 0x200 for
        // size. A set bit keeps the source's value, so a mask of 0x3FE replaces only fsId. marker
        // is ignored.
        return source.copy((mask & 1) != 0 ? source.fsId : fsId, (mask & 2) != 0 ? source.remotePath : remotePath,
            (mask & 4) != 0 ? source.uploadModel : uploadModel, (mask & 8) != 0 ? source.category : category,
            (mask & 0x10) != 0 ? source.ctime : ctime, (mask & 0x20) != 0 ? source.isDir : isDir,
            (mask & 0x40) != 0 ? source.md5 : md5, (mask & 0x80) != 0 ? source.mtime : mtime,
            (mask & 0x100) != 0 ? source.path : path, (mask & 0x200) != 0 ? source.size : size);
      }

      /**
       * Always returns a new instance and leaves the receiver unchanged.
       */
      public final Success copy(Long fsId, String remotePath, UploadModel uploadModel, int category, String ctime,
          int isDir, String md5, String mtime, String path, long size) {
        Intrinsics.checkNotNullParameter(ctime, "ctime");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(mtime, "mtime");
        return new Success(fsId, remotePath, uploadModel, category, ctime, isDir, md5, mtime, path, size);
      }

      public final int getCategory() {
        return category;
      }

      public final Long getFsId() {
        return fsId;
      }

      /**
       * Compares all ten fields. A field added to the class must also be added here and in
       * hashCode, or equal objects could hash differently.
       */
      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Success)) {
          return false;
        }
        Success other = (Success) o;
        if (!Intrinsics.areEqual(fsId, other.fsId)) {
          return false;
        }
        if (!Intrinsics.areEqual(remotePath, other.remotePath)) {
          return false;
        }
        if (!Intrinsics.areEqual(uploadModel, other.uploadModel)) {
          return false;
        }
        if (category != other.category) {
          return false;
        }
        if (!Intrinsics.areEqual(ctime, other.ctime)) {
          return false;
        }
        if (isDir != other.isDir) {
          return false;
        }
        if (!Intrinsics.areEqual(md5, other.md5)) {
          return false;
        }
        if (!Intrinsics.areEqual(mtime, other.mtime)) {
          return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
          return false;
        }
        return size == other.size;
      }

      public final String getMd5() {
        return md5;
      }

      public final String getMtime() {
        return mtime;
      }

      public final String getPath() {
        return path;
      }

      @Override
      public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. A null
        // nullable field adds 0.
        int result = fsId == null ? 0 : fsId.hashCode();
        result = result * 31 + (remotePath == null ? 0 : remotePath.hashCode());
        result = result * 31 + (uploadModel == null ? 0 : uploadModel.hashCode());
        result = result * 31 + Integer.hashCode(category);
        result = result * 31 + ctime.hashCode();
        result = result * 31 + Integer.hashCode(isDir);
        result = result * 31 + md5.hashCode();
        result = result * 31 + mtime.hashCode();
        result = result * 31 + (path == null ? 0 : path.hashCode());
        return result * 31 + Long.hashCode(size);
      }

      public final String getRemotePath() {
        return remotePath;
      }

      public final long getSize() {
        return size;
      }

      public final int getIsDir() {
        return isDir;
      }

      @Override
      public String toString() {
        return "Success(fsId=" + fsId + ", remotePath=" + remotePath + ", uploadModel=" + uploadModel
            + ", category=" + category + ", ctime=" + ctime + ", isDir=" + isDir + ", md5=" + md5 + ", mtime="
            + mtime + ", path=" + path + ", size=" + size + ")";
      }
    }

    // --- 失败态 ---
    final class Failed implements UploadState.Finished {
      /**
       * Must be non-null, because hashCode calls error.hashCode() directly.
       */
      public final DownloadError error;

      public Failed(DownloadError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
      }

      public final DownloadError getError() {
        return error;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Failed)) {
          return false;
        }
        Failed other = (Failed) o;
        if (!Intrinsics.areEqual(error, other.error)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return error.hashCode();
      }

      @Override
      public String toString() {
        return "Failed(error=" + error + ")";
      }
    }

    // --- 取消态 ---
    final class Cancelled implements UploadState.Finished {
      /**
       * This is a shared instance, but equals still accepts any Cancelled. hashCode is a fixed
       * constant, so every instance hashes alike.
       */
      public static final Cancelled INSTANCE = new Cancelled();

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Cancelled)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return -1110387059;
      }

      @Override
      public String toString() {
        return "Cancelled";
      }
    }
  }

  // === 进行中状态 (上传中 / 切片计算 / 准备发起) ===
  interface InProgress extends UploadState {
    /**
     * Every in-progress kind carries this aggregate progress alongside its own byte counts.
     */
    UploadTotalProgress getTotalProgress();

    /**
     * 上传中状态
     */
    final class Uploading implements UploadState.InProgress {
      public final long uploadedBytes;
      public final long totalBytes;
      public final UploadTotalProgress totalProgress;

      /**
       * totalProgress must be non-null, because hashCode dereferences it directly.
       */
      public Uploading(long uploadedBytes, long totalBytes, UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
        this.totalProgress = totalProgress;
      }

      public static Uploading copy$default(Uploading source, long uploadedBytes, long totalBytes,
          UploadTotalProgress totalProgress, int mask, Object marker) {
        // Bits 0x1, 0x2 and 0x4 keep the source's uploadedBytes, totalBytes and totalProgress.
        return source.copy((mask & 1) != 0 ? source.uploadedBytes : uploadedBytes,
            (mask & 2) != 0 ? source.totalBytes : totalBytes, (mask & 4) != 0 ? source.totalProgress : totalProgress);
      }

      @Override
      public UploadTotalProgress getTotalProgress() {
        return totalProgress;
      }

      public final Uploading copy(long uploadedBytes, long totalBytes, UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        return new Uploading(uploadedBytes, totalBytes, totalProgress);
      }

      /**
       * Returns 0 when totalBytes is zero or negative, which avoids dividing by zero. Otherwise
       * the ratio is clamped into 0..1. For example, 25 of 100 gives 0.25 and 150 of 100 gives
       * 1.0.
       */
      public float getProgress() {
        long total = totalBytes;
        if (total <= 0L) {
          return 0.0F;
        }
        return kotlin.ranges.RangesKt.coerceIn((float) uploadedBytes / total, 0.0F, 1.0F);
      }

      public final long getTotalBytes() {
        return totalBytes;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Uploading)) {
          return false;
        }
        Uploading other = (Uploading) o;
        if (uploadedBytes != other.uploadedBytes) {
          return false;
        }
        if (totalBytes != other.totalBytes) {
          return false;
        }
        if (!Intrinsics.areEqual(totalProgress, other.totalProgress)) {
          return false;
        }
        return true;
      }

      public final long getUploadedBytes() {
        return uploadedBytes;
      }

      @Override
      public int hashCode() {
        return (Long.hashCode(uploadedBytes) * 31 + Long.hashCode(totalBytes)) * 31 + totalProgress.hashCode();
      }

      @Override
      public String toString() {
        return "Uploading(uploadedBytes=" + uploadedBytes + ", totalBytes=" + totalBytes + ", totalProgress="
            + totalProgress + ")";
      }

      // mask 第 3 位置位时 totalProgress 取默认值
      public Uploading(long uploadedBytes, long totalBytes, UploadTotalProgress totalProgress, int mask,
          DefaultConstructorMarker marker) {
        // Only bit 4 is read here; both byte counts always come from the arguments. Each defaulted
        // call builds its own UploadTotalProgress.
        this(uploadedBytes, totalBytes, (mask & 4) != 0 ? new UploadTotalProgress(0L, 0L, 3, null) : totalProgress);
      }
    }

    /**
     * 切片计算中
     */
    final class Slicing implements UploadState.InProgress {
      /**
       * progress is stored as passed. It is neither derived from processedBytes and totalBytes nor
       * clamped, unlike Uploading.getProgress.
       */
      public final float progress;
      public final long processedBytes;
      public final long totalBytes;
      public final UploadTotalProgress totalProgress;

      public Slicing(float progress, long processedBytes, long totalBytes, UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        this.progress = progress;
        this.processedBytes = processedBytes;
        this.totalBytes = totalBytes;
        this.totalProgress = totalProgress;
      }

      public static Slicing copy$default(Slicing source, float progress, long processedBytes, long totalBytes,
          UploadTotalProgress totalProgress, int mask, Object marker) {
        // Bits 0x1 to 0x8 map to progress, processedBytes, totalBytes and totalProgress. A set bit
        // keeps the source's value.
        return source.copy((mask & 1) != 0 ? source.progress : progress,
            (mask & 2) != 0 ? source.processedBytes : processedBytes, (mask & 4) != 0 ? source.totalBytes : totalBytes,
            (mask & 8) != 0 ? source.totalProgress : totalProgress);
      }

      @Override
      public UploadTotalProgress getTotalProgress() {
        return totalProgress;
      }

      public final Slicing copy(float progress, long processedBytes, long totalBytes,
          UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        return new Slicing(progress, processedBytes, totalBytes, totalProgress);
      }

      public final long getProcessedBytes() {
        return processedBytes;
      }

      public float getProgress() {
        return progress;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Slicing)) {
          return false;
        }
        Slicing other = (Slicing) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        if (Float.compare(progress, other.progress) != 0) {
          return false;
        }
        if (processedBytes != other.processedBytes) {
          return false;
        }
        if (totalBytes != other.totalBytes) {
          return false;
        }
        if (!Intrinsics.areEqual(totalProgress, other.totalProgress)) {
          return false;
        }
        return true;
      }

      public final long getTotalBytes() {
        return totalBytes;
      }

      @Override
      public int hashCode() {
        return ((Float.hashCode(progress) * 31 + Long.hashCode(processedBytes)) * 31 + Long.hashCode(totalBytes)) * 31
            + totalProgress.hashCode();
      }

      @Override
      public String toString() {
        return "Slicing(progress=" + progress + ", processedBytes=" + processedBytes + ", totalBytes=" + totalBytes
            + ", totalProgress=" + totalProgress + ")";
      }

      // mask 中置位的参数取默认值
      public Slicing(float progress, long processedBytes, long totalBytes, UploadTotalProgress totalProgress, int mask,
          DefaultConstructorMarker marker) {
        // The defaults are 0 for each number and a new UploadTotalProgress for the last parameter.
        this((mask & 1) != 0 ? 0.0F : progress, (mask & 2) != 0 ? 0L : processedBytes,
            (mask & 4) != 0 ? 0L : totalBytes,
            (mask & 8) != 0 ? new UploadTotalProgress(0L, 0L, 3, null) : totalProgress);
      }
    }

    /**
     * 准备阶段
     */
    final class Preparing implements UploadState.InProgress {
      /**
       * Same fields and rules as Slicing, including an unclamped progress.
       */
      public final float progress;
      public final long processedBytes;
      public final long totalBytes;
      public final UploadTotalProgress totalProgress;

      public Preparing(float progress, long processedBytes, long totalBytes, UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        this.progress = progress;
        this.processedBytes = processedBytes;
        this.totalBytes = totalBytes;
        this.totalProgress = totalProgress;
      }

      public static Preparing copy$default(Preparing source, float progress, long processedBytes, long totalBytes,
          UploadTotalProgress totalProgress, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.progress : progress,
            (mask & 2) != 0 ? source.processedBytes : processedBytes, (mask & 4) != 0 ? source.totalBytes : totalBytes,
            (mask & 8) != 0 ? source.totalProgress : totalProgress);
      }

      @Override
      public UploadTotalProgress getTotalProgress() {
        return totalProgress;
      }

      public final Preparing copy(float progress, long processedBytes, long totalBytes,
          UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        return new Preparing(progress, processedBytes, totalBytes, totalProgress);
      }

      public final long getProcessedBytes() {
        return processedBytes;
      }

      public float getProgress() {
        return progress;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Preparing)) {
          return false;
        }
        Preparing other = (Preparing) o;
        if (Float.compare(progress, other.progress) != 0) {
          return false;
        }
        if (processedBytes != other.processedBytes) {
          return false;
        }
        if (totalBytes != other.totalBytes) {
          return false;
        }
        if (!Intrinsics.areEqual(totalProgress, other.totalProgress)) {
          return false;
        }
        return true;
      }

      public final long getTotalBytes() {
        return totalBytes;
      }

      @Override
      public int hashCode() {
        return ((Float.hashCode(progress) * 31 + Long.hashCode(processedBytes)) * 31 + Long.hashCode(totalBytes)) * 31
            + totalProgress.hashCode();
      }

      @Override
      public String toString() {
        return "Preparing(progress=" + progress + ", processedBytes=" + processedBytes + ", totalBytes=" + totalBytes
            + ", totalProgress=" + totalProgress + ")";
      }

      // mask 中置位的参数取默认值
      public Preparing(float progress, long processedBytes, long totalBytes, UploadTotalProgress totalProgress,
          int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : progress, (mask & 2) != 0 ? 0L : processedBytes,
            (mask & 4) != 0 ? 0L : totalBytes,
            (mask & 8) != 0 ? new UploadTotalProgress(0L, 0L, 3, null) : totalProgress);
      }
    }
  }

  // === 排队状态 ===
  final class Queued implements UploadState {
    /**
     * This is a shared instance, but equals accepts any Queued and hashCode is constant, so
     * equality never depends on identity.
     */
    public static final Queued INSTANCE = new Queued();

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Queued)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -524351020;
    }

    @Override
    public String toString() {
      return "Queued";
    }
  }

}
