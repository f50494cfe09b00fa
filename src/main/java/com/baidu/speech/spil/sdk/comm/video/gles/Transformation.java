/*
 * Holds four crop values set once by the constructor and readable directly by classes in this
 * package; the getters cover all of them except cropHeight.
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

/*
 * Holds a crop region.
 */
public class Transformation {
	float cropX;
	float cropY;
	float cropWidth;
	float cropHeight;

	public Transformation(float mCropX, float mCropY, float mCropWidth, float mCropHeight)
	{
		cropX = mCropX;
		cropY = mCropY;
		cropWidth = mCropWidth;
		cropHeight = mCropHeight;
	}

	public float getCropWidth() { return cropWidth; }
	public float getCropX() { return cropX; }
	public float getCropY() { return cropY; }

	@Override
	public String toString() {
		// Each value prints with six decimals, e.g. 0.5 as 0.500000.
		return String.format("Transformation, crop[%f, %f, %f, %f]",
				cropX,
				cropY,
				cropWidth,
				cropHeight);
	}
}
