/*
 * Immutable value that pairs a required preview source with an optional cloud file, compared and
 * hashed by both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolvedImagePreviewSource {
    @NotNull
    public final ImagePreview.Source source;
    @Nullable
    public final CloudFileModel cloudFile;

    public ResolvedImagePreviewSource(@NotNull ImagePreview.Source source, @Nullable CloudFileModel cloudFile) {
        // A null source is rejected at construction, so hashCode can call source.hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.cloudFile = cloudFile;
    }

    @Nullable
    public final CloudFileModel getCloudFile() {
        return this.cloudFile;
    }

    @NotNull
    public final ImagePreview.Source getSource() {
        return this.source;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResolvedImagePreviewSource)) return false;
        ResolvedImagePreviewSource resolvedImagePreviewSource = (ResolvedImagePreviewSource) obj;
        if (!Intrinsics.areEqual(this.source, resolvedImagePreviewSource.source)) return false;
        return Intrinsics.areEqual(this.cloudFile, resolvedImagePreviewSource.cloudFile);
    }

    @Override
    public int hashCode() {
        int result = this.source.hashCode();
        // A null cloud file adds 0, so the hash is then just source.hashCode() times 31. equals
        // treats two null cloud files as equal.
        return (result * 31) + (this.cloudFile == null ? 0 : this.cloudFile.hashCode());
    }

    @NotNull
    public String toString() {
        return "ResolvedImagePreviewSource(source=" + this.source + ", cloudFile=" + this.cloudFile + ")";
    }
}
