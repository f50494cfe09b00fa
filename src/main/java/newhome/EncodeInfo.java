/*
 * Holds per-frame encode settings: the frame types fixed at construction, a target width and
 * height that stay 0 until a caller assigns the public fields, and an optional 4x4 model matrix.
 * toString prints all of them and lays the matrix out in rows.
 */
package newhome;

import java.util.Arrays;

import org.webrtc.video.frame.EncodedImage;

public class EncodeInfo {
    public final EncodedImage.FrameType[] frameTypes;
    public int encodeTargetWidth = 0;
    public int encodeTargetHeight = 0;
    /**
     * Null by default. toString reads this as a flat array in row order, so a 16-element array
     * prints as four lines of four values.
     */
    public float[] modelMat4x4 = null;

    public EncodeInfo(EncodedImage.FrameType[] frameTypes) {
        this.frameTypes = frameTypes;
    }

    public int getEncodeTargetHeight() {
        return this.encodeTargetHeight;
    }

    public int getEncodeTargetWidth() {
        return this.encodeTargetWidth;
    }

    public float[] getModelMat4x4() {
        return this.modelMat4x4;
    }

    public void setModelMat4x4(float[] modelMat4x4) {
        this.modelMat4x4 = modelMat4x4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EncodeInfo{");
        sb.append("frameTypes=");
        sb.append(Arrays.toString(this.frameTypes));
        sb.append(", encodeTargetWidth=");
        sb.append(this.encodeTargetWidth);
        sb.append(", encodeTargetHeight=");
        sb.append(this.encodeTargetHeight);
        if (this.modelMat4x4 != null) {
            sb.append(", modelMat4x4=");
            int i = 0;
            while (true) {
                float[] fArr = this.modelMat4x4;
                if (i >= fArr.length) {
                    break;
                }
                // A new indented line starts before elements 0, 4, 8 and 12, so each matrix row
                // gets its own line.
                if (i % 4 == 0) {
                    sb.append("\n    ");
                }
                // Each value gets six decimals and a trailing space, so 1.0 prints as 1.000000
                // followed by a space.
                sb.append(String.format("%.6f ", Float.valueOf(fArr[i])));
                i++;
            }
        } else {
            sb.append(", modelMat4x4=null");
        }
        sb.append(" }");
        return sb.toString();
    }
}
