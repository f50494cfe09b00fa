/*
 * Holds per-frame quality measures copied from a detector result, and rounds the quality value to
 * four decimals so that it can serve as a stable map key when frames are cached and ranked.
 */
package com.dalvolor.lite.facerecognize.face.model;

import com.dalvolor.lite.facerecognize.DxmLiteFaceResult;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FaceScores {
    public float brightness;
    public float largePose;
    /**
     * Locale.US keeps the decimal separator a dot, so Float.parseFloat can read the formatted text
     * back.
     */
    public DecimalFormat formatter = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    public float darkness;
    public float occlusion;

    public float width;

    public float wholeness;

    public float quality;

    public float blur;

    public float getBlur() {
        return blur;
    }

    public void fromResult(DxmLiteFaceResult dxmLiteFaceResult) {
        if (dxmLiteFaceResult == null) {
            // A null result leaves every field at its previous value, which is zero for a new
            // object.
            return;
        }
        // Width is box index 2 minus index 0; for example, a box spanning 40 to 200 gives 160.
        this.width = dxmLiteFaceResult.box[2] - dxmLiteFaceResult.box[0];
        this.wholeness = dxmLiteFaceResult.wholeness;
        this.quality = dxmLiteFaceResult.quality_score;
        this.blur = dxmLiteFaceResult.blur_score;
        this.occlusion = dxmLiteFaceResult.occlusion_score;
        this.brightness = dxmLiteFaceResult.bright_score;
        this.darkness = dxmLiteFaceResult.dark_score;
        this.largePose = dxmLiteFaceResult.large_pose_score;
    }

    public float getWholeness() {
        return this.wholeness;
    }

    public int getIntWidth() {
        return (int) this.width;
    }

    public float getLargePose() {
        return this.largePose;
    }

    public float getBrightness() {
        return this.brightness;
    }

    public float getOcclusion() {
        return this.occlusion;
    }

    public float getRoundedQuality() {
        try {
            return Float.parseFloat(formatter.format(quality));
        } catch (Exception e) {
            return quality;
        }
    }
}
