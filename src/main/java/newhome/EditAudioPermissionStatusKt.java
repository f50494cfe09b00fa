/*
 * Kotlin extension helpers that classify an audio permission status: denied covers both Denied and
 * DeniedPermanently, while granted covers only Granted.
 */
package newhome;

import cn.evterel.app.feature.edit.permission.EditAudioPermissionStatus;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditAudioPermissionStatusKt {
    /**
     * A null status fails the Intrinsics check before any comparison, and a status other than the
     * three named makes both helpers return false.
     */
    public static final boolean isDenied(EditAudioPermissionStatus editAudioPermissionStatus) {
        Intrinsics.checkNotNullParameter(editAudioPermissionStatus, "<this>");
        return editAudioPermissionStatus == EditAudioPermissionStatus.Denied || editAudioPermissionStatus == EditAudioPermissionStatus.DeniedPermanently;
    }

    public static final boolean isGranted(EditAudioPermissionStatus editAudioPermissionStatus) {
        Intrinsics.checkNotNullParameter(editAudioPermissionStatus, "<this>");
        return editAudioPermissionStatus == EditAudioPermissionStatus.Granted;
    }
}
