package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Fixed option lists; each option pairs a key with a label, and the list order is the order of the
 * entries below.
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
        // The labels are fetched once, when this class is first initialised, and are never fetched
        // again afterwards.
        scenarios = CollectionsKt.listOf(new LabeledOption[]{
                        new LabeledOption("stock_research", OnboardingProfileStringsKt.getOnboardingProfileUsageStock(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("company_analysis", OnboardingProfileStringsKt.getOnboardingProfileUsageDataClean(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("industry_report", OnboardingProfileStringsKt.getOnboardingProfileUsageReport(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("meeting_minutes", OnboardingProfileStringsKt.getOnboardingProfileUsageEducation(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("doc_translate", OnboardingProfileStringsKt.getOnboardingProfileUsageLegal(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("ppt_excel", OnboardingProfileStringsKt.getOnboardingProfileUsagePlanning(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("data_collect", OnboardingProfileStringsKt.getOnboardingProfileUsageSearch(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("daily_automation", OnboardingProfileStringsKt.getOnboardingProfileUsageAutomation(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("other", OnboardingProfileStringsKt.getOnboardingProfileUsageAssistant(OnboardingProfileStrings.INSTANCE))
                });
        roles = CollectionsKt.listOf(new LabeledOption[]{
                        new LabeledOption("management", OnboardingProfileStringsKt.getOnboardingProfileRoleManagement(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("finance", OnboardingProfileStringsKt.getOnboardingProfileRoleFinance(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("hr_admin", OnboardingProfileStringsKt.getOnboardingProfileRoleHrAdmin(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("research", OnboardingProfileStringsKt.getOnboardingProfileRoleResearch(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("product", OnboardingProfileStringsKt.getOnboardingProfileRoleProduct(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("engineering", OnboardingProfileStringsKt.getOnboardingProfileRoleEngineering(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("medical", OnboardingProfileStringsKt.getOnboardingProfileRoleMedical(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("sales", OnboardingProfileStringsKt.getOnboardingProfileRoleSales(OnboardingProfileStrings.INSTANCE)),
                        new LabeledOption("other", OnboardingProfileStringsKt.getOnboardingProfileRoleOther(OnboardingProfileStrings.INSTANCE))
                });
    }
}
