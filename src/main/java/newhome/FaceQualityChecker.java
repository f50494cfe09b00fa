/*
 * Grades a detected face against thresholds from a FaceConfig and returns the first failing status
 * code, or OK. checkFaceStatus checks only size and framing. checkFaceWithLandmarks checks
 * framing, then hands over to checkFaceDetails for occlusion, size, pose, blur, light and eye
 * checks. checkOcclusionAndPose runs the quality checks on one face without the size test. Each
 * passed quality check adds a term to score, so score shows how far the chain got. updateStatus,
 * fed only by framing and size failures, tracks how long one status has persisted and sets stable;
 * reset clears all of this state.
 */
package newhome;

import android.graphics.Rect;

import com.baidu.pass.face.platform.FaceConfig;
import com.baidu.pass.face.platform.FaceStatusNewEnum;
import com.baidu.pass.face.platform.model.FaceExtInfo;

public class FaceQualityChecker {
    /**
     * Status from the previous updateStatus call; null until the first call and after reset.
     */
    public FaceStatusNewEnum lastStatus;
	/**
	 * Wall-clock milliseconds when lastStatus last changed; 0 until set.
	 */
	public long lastChangeTime = 0;
	/**
	 * Only updateStatus sets this true, once the same status has lasted longer than the configured
	 * window; a status change or reset sets it false again.
	 */
	public boolean stable = false;
	/**
	 * Running quality sum from the last occlusion or pose check; zeroed when such a check starts
	 * and left partial when a check fails early.
	 */
	public float score;

	/**
	 * Tests only the first face. A missing face or config yields NoFaceDetected; after that come
	 * too close, too far, and more than 10 landmarks outside detectRect. For example, with a
	 * detectRect width of 400 and a close ratio of 0.8, a face 330 wide is too close (330 > 320).
	 * An OK result returns before updateStatus, so only non-OK outcomes feed the stability timer.
	 */
	public FaceStatusNewEnum checkFaceStatus(Rect detectRect, FaceExtInfo[] faceInfos,
			FaceConfig faceConfig) {
		FaceStatusNewEnum status = FaceStatusNewEnum.OK;
		if ((faceInfos == null) || (faceInfos.length <= 0) || (faceInfos[0] == null)
				|| (faceConfig == null)) {
			status = FaceStatusNewEnum.DetectRemindCodeNoFaceDetected;
		} else {
			if (faceInfos[0].getFaceWidth() > detectRect.width() * faceConfig.getFaceClosedRatio()) {
				status = FaceStatusNewEnum.DetectRemindCodeTooClose;
			} else if (faceInfos[0].getFaceWidth() < detectRect.width() * faceConfig.getFaceFarRatio()) {
				status = FaceStatusNewEnum.DetectRemindCodeTooFar;
			} else if (faceInfos[0].getLandmarksOutOfDetectCount(detectRect) > 10) {
				status = FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame;
			} else {
				return status;
			}
		}

		// Every non-OK outcome reaches this call, including NoFaceDetected; updateStatus returns
		// at once when faceConfig is null.
		updateStatus(status, faceConfig);
		return status;
	}

	/**
	 * Runs the occlusion, pose, blur, light and eye-closure checks in a fixed order and returns at
	 * the first failure. Each passed check adds to score: 1 minus the measured occlusion, blur or
	 * eye-closure value, or (45 − |angle|)/45 for each angle. For example, a left-eye occlusion of
	 * 0.2 adds 0.8, and a yaw of 9 adds (45 − 9)/45 = 0.8. No outcome here calls updateStatus.
	 */
	public FaceStatusNewEnum checkOcclusionAndPose(FaceExtInfo faceExtInfo, FaceConfig faceConfig) {
		if ((faceExtInfo == null) || (faceConfig == null)) {
			return FaceStatusNewEnum.DetectRemindCodeNoFaceDetected;
		}

		// The null-input return above leaves score from the previous call untouched.
		score = 0;
		if (faceExtInfo.getOcclusion().leftEye > faceConfig.getOcclusionLeftEyeValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionLeftEye;
		}
		score += (1 - faceExtInfo.getOcclusion().leftEye);
		if (faceExtInfo.getOcclusion().rightEye > faceConfig.getOcclusionRightEyeValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionRightEye;
		}
		score += (1 - faceExtInfo.getOcclusion().rightEye);
		if (faceExtInfo.getOcclusion().nose > faceConfig.getOcclusionNoseValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionNose;
		}
		score += (1 - faceExtInfo.getOcclusion().nose);
		if (faceExtInfo.getOcclusion().mouth > faceConfig.getOcclusionMouthValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionMouth;
		}
		score += (1 - faceExtInfo.getOcclusion().mouth);
		if (faceExtInfo.getOcclusion().leftCheek > faceConfig.getOcclusionLeftContourValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionLeftContour;
		}
		score += (1 - faceExtInfo.getOcclusion().leftCheek);
		if (faceExtInfo.getOcclusion().rightCheek > faceConfig.getOcclusionRightContourValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionRightContour;
		}
		score += (1 - faceExtInfo.getOcclusion().rightCheek);
		if (faceExtInfo.getOcclusion().chin > faceConfig.getOcclusionChinValue()) {
			return FaceStatusNewEnum.DetectRemindCodeOcclusionChinContour;
		}
		score += (1 - faceExtInfo.getOcclusion().chin);
		if (faceExtInfo.getPitch() < -faceConfig.getHeadPitchValue() - 2) {
			return FaceStatusNewEnum.DetectRemindCodePitchOutofDownRange;
		} else if (faceExtInfo.getPitch() > faceConfig.getHeadPitchValue() - 2) {
			return FaceStatusNewEnum.DetectRemindCodePitchOutofUpRange;
		}
		score += (45 - Math.abs(faceExtInfo.getPitch())) / 45;
		if (faceExtInfo.getYaw() < -faceConfig.getHeadYawValue()) {
			return FaceStatusNewEnum.DetectRemindCodeYawOutofRightRange;
		} else if (faceExtInfo.getYaw() > faceConfig.getHeadYawValue()) {
			return FaceStatusNewEnum.DetectRemindCodeYawOutofLeftRange;
		}
		score += (45 - Math.abs(faceExtInfo.getYaw())) / 45;

		if (faceExtInfo.getRoll() > faceConfig.getHeadRollValue()) {
			return FaceStatusNewEnum.DetectRemindCodeYawOutofRightRange;
		} else if (faceExtInfo.getRoll() < -faceConfig.getHeadRollValue()) {
			return FaceStatusNewEnum.DetectRemindCodeYawOutofLeftRange;
		}
		score += (45 - Math.abs(faceExtInfo.getRoll())) / 45;
		if (faceExtInfo.getBluriness() > faceConfig.getBlurnessValue()) {
			return FaceStatusNewEnum.DetectRemindCodeImageBlured;
		}
		score += (1 - faceExtInfo.getBluriness());
		// Illumination must fall inside the range from brightnessValue to brightnessMaxValue;
		// passing this check adds nothing to score.
		if (faceExtInfo.getIllum() < faceConfig.getBrightnessValue()) {
			return FaceStatusNewEnum.DetectRemindCodePoorIllumination;
		} else if (faceExtInfo.getIllum() > faceConfig.getBrightnessMaxValue()) {
			return FaceStatusNewEnum.DetectRemindCodeMuchIllumination;
		}
		// Both eyes are compared against the same eyeClosedValue threshold.
		if (faceExtInfo.getLeftEyeClose() > faceConfig.getEyeClosedValue()) {
			return FaceStatusNewEnum.DetectRemindCodeLeftEyeClosed;
		}
		score += (1 - faceExtInfo.getLeftEyeClose());
		if (faceExtInfo.getRightEyeClose() > faceConfig.getEyeClosedValue()) {
			return FaceStatusNewEnum.DetectRemindCodeRightEyeClosed;
		}
		score += (1 - faceExtInfo.getRightEyeClose());

		return FaceStatusNewEnum.OK;
	}

	/**
	 * Validates input and framing like checkFaceStatus but skips the size tests there. If at most
	 * 10 landmarks fall outside detectRect, it returns checkFaceDetails' result directly, so
	 * updateStatus here sees only NoFaceDetected and BeyondPreviewFrame.
	 */
	public FaceStatusNewEnum checkFaceWithLandmarks(FaceExtInfo[] faceInfos, Rect detectRect,
			boolean occlusion, FaceConfig faceConfig) {
		FaceStatusNewEnum status = FaceStatusNewEnum.OK;

		if ((faceInfos == null) || (faceInfos.length <= 0) || (faceInfos[0] == null)
				|| (faceConfig == null)) {
			status = FaceStatusNewEnum.DetectRemindCodeNoFaceDetected;
		} else {
			if (faceInfos[0].getLandmarksOutOfDetectCount(detectRect) > 10) {
				status = FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame;
			} else {
				return checkFaceDetails(faceInfos, detectRect, occlusion, faceConfig);
			}
		}

		updateStatus(status, faceConfig);
		return status;
	}

	/**
	 * Takes the latest outcome of a frame check. A new status restarts the timer and clears
	 * stable. A repeated status sets stable once more than getTimeDetectModule() milliseconds have
	 * passed since the change. For example, with a 1000 ms window, the same status reported at 0
	 * ms and again at 1200 ms makes stable true on the second call.
	 */
	public final void updateStatus(FaceStatusNewEnum status, FaceConfig faceConfig) {
		if (faceConfig == null) {
			return;
		}
		/**
		 * 1.如果记录上次的状态为空，或上次的状态和当前状态不一致
		 * 1.1 记录当前状态，以及该状态的最新时间
		 * 2.如果上次状态和当前状态一致，时间差大于阀值则放行
		 * 否则继续采集
		 */
		if ((lastStatus == null) || (lastStatus != status)) {
			lastStatus = status;
			lastChangeTime = System.currentTimeMillis();
			stable = false;
		}

		// Right after a change the elapsed time is about zero, so the changing call normally
		// leaves stable false.
		long currentChangeTime = System.currentTimeMillis();
		if ((lastStatus == status)
				&& (currentChangeTime - lastChangeTime > faceConfig.getTimeDetectModule())) {
			stable = true;
		}
	}

	public boolean isStable() {
		return stable;
	}

	public float getScore() {
		return score;
	}

	/**
	 * Assumes faceInfos[0] and faceConfig are non-null, which checkFaceWithLandmarks ensures
	 * before calling. When occlusion is true, the occlusion checks and their score terms are
	 * skipped. Size is checked after occlusion, here with too far first. Only the two size
	 * failures reach updateStatus; every quality failure and the final OK return earlier.
	 */
	public final FaceStatusNewEnum checkFaceDetails(FaceExtInfo[] faceInfos, Rect detectRect,
			boolean occlusion, FaceConfig faceConfig) {
		FaceStatusNewEnum status = FaceStatusNewEnum.OK;
		FaceExtInfo faceExtInfo = faceInfos[0];
		score = 0;
		if (!occlusion) {
			if (faceExtInfo.getOcclusion().leftEye > faceConfig.getOcclusionLeftEyeValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionLeftEye;
			}
			score += (1 - faceExtInfo.getOcclusion().leftEye);
			if (faceExtInfo.getOcclusion().rightEye > faceConfig.getOcclusionRightEyeValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionRightEye;
			}
			score += (1 - faceExtInfo.getOcclusion().rightEye);
			if (faceExtInfo.getOcclusion().nose > faceConfig.getOcclusionNoseValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionNose;
			}
			score += (1 - faceExtInfo.getOcclusion().nose);
			if (faceExtInfo.getOcclusion().mouth > faceConfig.getOcclusionMouthValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionMouth;
			}
			score += (1 - faceExtInfo.getOcclusion().mouth);
			if (faceExtInfo.getOcclusion().leftCheek > faceConfig.getOcclusionLeftContourValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionLeftContour;
			}
			score += (1 - faceExtInfo.getOcclusion().leftCheek);
			if (faceExtInfo.getOcclusion().rightCheek > faceConfig.getOcclusionRightContourValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionRightContour;
			}
			score += (1 - faceExtInfo.getOcclusion().rightCheek);
			if (faceExtInfo.getOcclusion().chin > faceConfig.getOcclusionChinValue()) {
				return FaceStatusNewEnum.DetectRemindCodeOcclusionChinContour;
			}
			score += (1 - faceExtInfo.getOcclusion().chin);
		}

		// At this point score holds only the occlusion terms, or 0 when they were skipped.
		if (faceInfos[0].getFaceWidth() < detectRect.width() * faceConfig.getFaceFarRatio()) {
			status = FaceStatusNewEnum.DetectRemindCodeTooFar;
		} else if (faceInfos[0].getFaceWidth() > detectRect.width()
				* faceConfig.getFaceClosedRatio()) {
			status = FaceStatusNewEnum.DetectRemindCodeTooClose;
		} else {
			if (faceExtInfo.getPitch() < -faceConfig.getHeadPitchValue() - 2) {
				return FaceStatusNewEnum.DetectRemindCodePitchOutofDownRange;
			} else if (faceExtInfo.getPitch() > faceConfig.getHeadPitchValue() - 2) {
				return FaceStatusNewEnum.DetectRemindCodePitchOutofUpRange;
			}
			score += (45 - Math.abs(faceExtInfo.getPitch())) / 45;
			if (faceExtInfo.getYaw() > faceConfig.getHeadYawValue()) {
				return FaceStatusNewEnum.DetectRemindCodeYawOutofLeftRange;
			} else if (faceExtInfo.getYaw() < -faceConfig.getHeadYawValue()) {
				return FaceStatusNewEnum.DetectRemindCodeYawOutofRightRange;
			}
			score += (45 - Math.abs(faceExtInfo.getYaw())) / 45;

			if (faceExtInfo.getRoll() > faceConfig.getHeadRollValue()) {
				return FaceStatusNewEnum.DetectRemindCodeYawOutofRightRange;
			} else if (faceExtInfo.getRoll() < -faceConfig.getHeadRollValue()) {
				return FaceStatusNewEnum.DetectRemindCodeYawOutofLeftRange;
			}
			score += (45 - Math.abs(faceExtInfo.getRoll())) / 45;

			if (faceExtInfo.getBluriness() > faceConfig.getBlurnessValue()) {
				return FaceStatusNewEnum.DetectRemindCodeImageBlured;
			}
			score += (1 - faceExtInfo.getBluriness());

			if (faceExtInfo.getIllum() < faceConfig.getBrightnessValue()) {
				return FaceStatusNewEnum.DetectRemindCodePoorIllumination;
			} else if (faceExtInfo.getIllum() > faceConfig.getBrightnessMaxValue()) {
				return FaceStatusNewEnum.DetectRemindCodeMuchIllumination;
			}

			if (faceExtInfo.getLeftEyeClose() > faceConfig.getEyeClosedValue()) {
				return FaceStatusNewEnum.DetectRemindCodeLeftEyeClosed;
			}
			score += (1 - faceExtInfo.getLeftEyeClose());
			if (faceExtInfo.getRightEyeClose() > faceConfig.getEyeClosedValue()) {
				return FaceStatusNewEnum.DetectRemindCodeRightEyeClosed;
			}
			score += (1 - faceExtInfo.getRightEyeClose());

			// status is still OK here, since both size tests passed.
			return status;
		}

		updateStatus(status, faceConfig);
		return status;

	}

	/**
	 * Returns the checker to its constructed state, so the next capture starts with no timer, no
	 * last status and no score.
	 */
	public void reset() {
		lastChangeTime = 0;
		stable = false;
		lastStatus = null;
		score = 0;
	}

   }
