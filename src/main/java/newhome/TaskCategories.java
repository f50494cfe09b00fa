/*
 * Two fixed lists of labeled options, scenarios and roles, each pairing a string key with a string
 * resource fetched through ResKt getters on Res.INSTANCE. Both lists are built once in the static
 * initializer and exposed unchanged through their getters.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Only static members; the class is abstract and never needs an instance of its own.
 */
public abstract class TaskCategories {
    public static final List<LabeledOption> scenarios;
    public static final List<LabeledOption> roles;

    public static final List<LabeledOption> getScenarios() {
        return TaskCategories.scenarios;
    }

    public static final List<LabeledOption> getRoles() {
        return TaskCategories.roles;
    }

    static {
        // Nine scenario entries in display-list order, with the key other last. The resource
        // getter names do not always echo their keys, so the key and the resource must be kept
        // paired as listed.
        scenarios = CollectionsKt.listOf(new LabeledOption[]{
                        new LabeledOption("stock_research", ResKt.getOnboardingProfileUsageStock(Res.INSTANCE)),
                        new LabeledOption("company_analysis", ResKt.getOnboardingProfileUsageDataClean(Res.INSTANCE)),
                        new LabeledOption("industry_report", ResKt.getOnboardingProfileUsageReport(Res.INSTANCE)),
                        new LabeledOption("meeting_minutes", ResKt.getOnboardingProfileUsageEducation(Res.INSTANCE)),
                        new LabeledOption("doc_translate", ResKt.getOnboardingProfileUsageLegal(Res.INSTANCE)),
                        new LabeledOption("ppt_excel", ResKt.getOnboardingProfileUsagePlanning(Res.INSTANCE)),
                        new LabeledOption("data_collect", ResKt.getOnboardingProfileUsageSearch(Res.INSTANCE)),
                        new LabeledOption("daily_automation", ResKt.getOnboardingProfileUsageAutomation(Res.INSTANCE)),
                        new LabeledOption("other", ResKt.getOnboardingProfileUsageAssistant(Res.INSTANCE))
                });
        // Nine role entries; the key other also appears in scenarios, so a key alone does not show
        // which list it came from.
        roles = CollectionsKt.listOf(new LabeledOption[]{
                        new LabeledOption("management", ResKt.getOnboardingProfileRoleManagement(Res.INSTANCE)),
                        new LabeledOption("finance", ResKt.getOnboardingProfileRoleFinance(Res.INSTANCE)),
                        new LabeledOption("hr_admin", ResKt.getOnboardingProfileRoleHrAdmin(Res.INSTANCE)),
                        new LabeledOption("research", ResKt.getOnboardingProfileRoleResearch(Res.INSTANCE)),
                        new LabeledOption("product", ResKt.getOnboardingProfileRoleProduct(Res.INSTANCE)),
                        new LabeledOption("engineering", ResKt.getOnboardingProfileRoleEngineering(Res.INSTANCE)),
                        new LabeledOption("medical", ResKt.getOnboardingProfileRoleMedical(Res.INSTANCE)),
                        new LabeledOption("sales", ResKt.getOnboardingProfileRoleSales(Res.INSTANCE)),
                        new LabeledOption("other", ResKt.getOnboardingProfileRoleOther(Res.INSTANCE))
                });
    }
}
