/*
 * Creates a camera2 MultiResolutionStreamInfo from a width, a height and a physical camera ID.
 */
package newhome;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public abstract class StreamInfoFactory {

    public static MultiResolutionStreamInfo newStreamInfo(int width, int height, String cameraId) {
        return new MultiResolutionStreamInfo(width, height, cameraId);
    }
}
