/*
 * Mutable holder for one face detection pass: the detection status, extra per-face info and
 * elapsed time, all set through setters after construction.
 */
package newhome;

import com.baidu.pass.face.platform.FaceStatusNewEnum;
import com.baidu.pass.face.platform.model.FaceExtInfo;

public class FaceDetectResult {
    public FaceExtInfo[] faceExtInfos;
    public FaceStatusNewEnum status;
    /**
     * Has a setter but no getter here, so it is readable only as a public field.
     */
    public long elapsedTime;

    public FaceStatusNewEnum getStatus() {
        return this.status;
    }

    public void setElapsedTime(long j) {
        this.elapsedTime = j;
    }

    public void setStatus(FaceStatusNewEnum faceStatusNewEnum) {
        this.status = faceStatusNewEnum;
    }

    public void setFaceExtInfos(FaceExtInfo[] faceExtInfoArr) {
        this.faceExtInfos = faceExtInfoArr;
    }

    public FaceExtInfo[] getFaceExtInfos() {
        return this.faceExtInfos;
    }
}
