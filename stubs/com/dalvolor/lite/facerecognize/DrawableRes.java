/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the SDK's drawable ids under the name some pages use; they are FaceRecognizeDrawableIds's. */
package com.dalvolor.lite.facerecognize;

public abstract class DrawableRes extends FaceRecognizeDrawableIds {
}
