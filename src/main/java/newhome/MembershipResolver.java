/*
 * Maps VIP state and business info to an EnterpriseMembership, checking in order: trial
 * eligibility, Business VIP tier, expiry without a pay channel, then plain expiry.
 */
package newhome;

import cn.evterel.app.feature.common.privilege.EnterpriseMembership;
import cn.evterel.app.feature.common.privilege.VipTier;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class MembershipResolver {
    /**
     * A null state, tier value or text from FsIdValueKt.extractText gives false; otherwise the
     * text is lowercased with Locale.ROOT before it is looked up in
     * BooleanStrings.getTrueValues().
     */
    public static final boolean isTrialEligible(VipState vipState) {
        if (vipState != null) {
            JsonPrimitive tierValue = vipState.getTierValue();
            if (tierValue != null) {
                String text = FsIdValueKt.extractText(tierValue);
                if (text != null) {
                    String lowerCase = text.toLowerCase(Locale.ROOT);
                    return BooleanStrings.getTrueValues().contains(lowerCase);
                }
            }
        }
        return false;
    }

    public static final EnterpriseMembership resolveMembership(BusinessInfoData businessInfoData, VipState vipState) {
        Intrinsics.checkNotNullParameter(businessInfoData, "<this>");
        if (isTrialEligible(vipState)) {
            return EnterpriseMembership.Trial;
        }
        if (VipUtils.getVipTier(vipState) == VipTier.Business) {
            return EnterpriseMembership.Active;
        }
        // Example: isExpired 1 with a blank or null pay channel gives TrialExpired, and with a
        // non-blank one gives Expired; any other isExpired value gives None.
        if (businessInfoData.getIsExpired() == 1) {
            String payChannel = businessInfoData.getPayChannel();
            if (payChannel == null || StringsKt.isBlank(payChannel)) {
                return EnterpriseMembership.TrialExpired;
            }
        }
        return businessInfoData.getIsExpired() == 1 ? EnterpriseMembership.Expired : EnterpriseMembership.None;
    }
}
