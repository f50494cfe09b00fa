/*
 * Immutable pair of a captured file path and a front-lens flag; the constructor rejects a null
 * path, and equals, hashCode and toString all use both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * 相机拍摄结果：文件路径及是否使用前置镜头。
 */
public final class GenflowCameraResult {

    public final String filePath;
    public final boolean frontLens;

    public GenflowCameraResult(String filePath, boolean frontLens) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.frontLens = frontLens;
    }

    public final String getFilePath() {
        return filePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenflowCameraResult)) {
            return false;
        }
        GenflowCameraResult other = (GenflowCameraResult) obj;
        // The path is compared first, so the lens flag only decides once the paths already match.
        if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
            return false;
        }
        if (this.frontLens != other.frontLens) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Path hash times 31 plus the flag's hash, so two results that differ only in the lens
        // flag usually hash differently.
        return (this.filePath.hashCode() * 31) + Boolean.hashCode(this.frontLens);
    }

    @Override
    public String toString() {
        String filePath = this.filePath;
        return "GenflowCameraResult(filePath=" + filePath + ", frontLens=" + this.frontLens + ")";
    }
}
