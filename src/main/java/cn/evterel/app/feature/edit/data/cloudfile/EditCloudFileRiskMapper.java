/*
 * Turns a risk-check result into a cloud file verdict. A pass advances with the notification
 * item's file, a block becomes a rejection carrying its message, and a failure keeps its message.
 * toVerdict only delegates to mapVerdict.
 */
package cn.evterel.app.feature.edit.data.cloudfile;

import kotlin.NoWhenBranchMatchedException;

import cn.evterel.app.feature.common.anticheat.RiskResult;
import kotlin.jvm.internal.Intrinsics;
import newhome.NotificationItem;

public abstract class EditCloudFileRiskMapper {
    public static final EditCloudFileRiskVerdict toVerdict(RiskResult riskResult, NotificationItem notificationItem) {
        return mapVerdict(riskResult, notificationItem);
    }

    public static final EditCloudFileRiskVerdict mapVerdict(RiskResult riskResult, NotificationItem notificationItem) {
        EditCloudFileRiskVerdict editCloudFileRiskVerdict;
        // Passed is matched by equality with its single instance, while Blocked and Failed are
        // matched by type because they carry messages.
        if (Intrinsics.areEqual(riskResult, RiskResult.Passed.INSTANCE)) {
            // notificationItem is read only on this branch, and Advanced throws if its file is
            // null.
            editCloudFileRiskVerdict = new EditCloudFileRiskVerdict.Advanced(notificationItem.getFile());
        } else if (riskResult instanceof RiskResult.Blocked) {
            editCloudFileRiskVerdict = new EditCloudFileRiskVerdict.Rejected(((RiskResult.Blocked) riskResult).getMessage());
        } else {
            if (!(riskResult instanceof RiskResult.Failed)) {
                // Thrown for any result that is none of the three kinds, including a null
                // riskResult.
                throw new NoWhenBranchMatchedException();
            }
            editCloudFileRiskVerdict = new EditCloudFileRiskVerdict.Failed(((RiskResult.Failed) riskResult).getMessage());
        }
        return editCloudFileRiskVerdict;
    }
}
