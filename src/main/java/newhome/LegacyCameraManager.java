/*
 * Wraps one process-wide android.hardware.Camera behind a lazily created singleton.
 * getOrOpenCamera opens the camera on its first call. Every other method forwards to the open
 * camera and does nothing when none is open, so calls made before opening or after releaseCamera
 * are dropped, and getParameters then returns null.
 */
package newhome;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

public final class LegacyCameraManager {

	public abstract static class SingletonHolder {
		public static final LegacyCameraManager INSTANCE = new LegacyCameraManager();
	}

	public static final LegacyCameraManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public volatile Camera camera;

	public void cancelAutoFocus() {
		if (this.camera != null) {
			this.camera.cancelAutoFocus();
		}
	}

	public void autoFocus(Camera.AutoFocusCallback cb) {
		if (this.camera != null) {
			this.camera.autoFocus(cb);
		}
	}

	/**
	 * Cancels any running focus first. It then sets mode and starts autoFocus only when the camera
	 * lists mode as supported. Otherwise cb is never called.
	 */
	public void autoFocusWithMode(Camera.AutoFocusCallback cb, String mode) {
		cancelAutoFocus();
		Camera.Parameters parameters = getParameters();
		List<String> supportedFocusModes = parameters.getSupportedFocusModes();
		if (supportedFocusModes != null && supportedFocusModes.contains(mode)) {
			parameters.setFocusMode(mode);
			applyParameters(parameters);
			autoFocus(cb);
		}
	}

	public void applyParameters(Camera.Parameters parameters) {
		if (parameters != null) {
			// Resets the picture rotation to 0 on every apply, overwriting any rotation the caller
			// set.
			parameters.setRotation(0);
		}
		if (this.camera != null) {
			this.camera.setParameters(parameters);
		}
	}

	public void setPreviewCallback(Camera.PreviewCallback callback) {
		if (this.camera != null) {
			this.camera.setPreviewCallbackWithBuffer(callback);
		}
	}

	public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postView, Camera.PictureCallback jpeg) {
		if (this.camera != null) {
			this.camera.takePicture(shutter, raw, postView, jpeg);
		}
	}

	public void setPreviewDisplay(SurfaceHolder surfaceHolder) throws IOException {
		if (this.camera != null) {
			this.camera.setPreviewDisplay(surfaceHolder);
		}
	}

	public void addCallbackBuffer(byte[] buffer) {
		if (this.camera != null) {
			this.camera.addCallbackBuffer(buffer);
		}
	}

	public Camera.Parameters getParameters() {
		if (this.camera != null) {
			return this.camera.getParameters();
		}
		return null;
	}

	public Camera getOrOpenCamera() {
		if (this.camera == null) {
			synchronized (LegacyCameraManager.class) {
				// Checked again under the class lock so that two threads passing the first check
				// open the camera only once.
				if (this.camera == null) {
					this.camera = Camera.open();
				}
			}
		}
		return this.camera;
	}

	public void releaseCamera() {
		if (this.camera != null) {
			this.camera.release();
			// Cleared after release so later calls do nothing and the next getOrOpenCamera opens
			// the camera afresh.
			this.camera = null;
		}
	}

	public void startPreview() {
		if (this.camera != null) {
			this.camera.startPreview();
		}
	}

	public void stopPreview() {
		if (this.camera != null) {
			this.camera.stopPreview();
		}
	}
}
