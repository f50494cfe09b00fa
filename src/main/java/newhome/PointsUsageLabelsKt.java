/*
 * Supplies an empty label placeholder and a composable lookup from a points-usage tab to its
 * localized string. getLabel takes the Composer and so must run during composition. Each handled
 * tab reads its string resource inside its own replace group, and trace events bracket the call
 * when tracing is active.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import cn.evterel.app.feature.enterprise.ui.PointsUsageTab;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class PointsUsageLabelsKt {

    /**
     * One shared instance whose first field is null and whose text is empty.
     */
    public static final LabelState emptyLabelState = new LabelState(null, "");

    public static final LabelState getEmptyLabelState() {
        return emptyLabelState;
    }

    public static final String getLabel(PointsUsageTab pointsUsageTab, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1067689796, i, -1, "cn.evterel.app.feature.enterprise.ui.<get-label> (EnterprisePointsUsageUiState.kt:21)");
        }
        String strI;
        // Only MEMBER and TEAM produce a label; any other value throws.
        switch (pointsUsageTab) {
            case MEMBER:
                composer.startReplaceGroup(-447287206);
                strI = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTabMember(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            case TEAM:
                composer.startReplaceGroup(-447284328);
                strI = StringResourcesKt.stringResource(EnterpriseStrings.getUsageTabTeam(Res.string.INSTANCE), composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                // Opens and closes an empty group before throwing, so group starts and ends stay
                // paired.
                composer.startReplaceGroup(-447288689);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Closes the trace event opened at entry; it runs only when tracing is in progress,
        // matching the start condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return strI;
    }
}
