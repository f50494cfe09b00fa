package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * This class holds one shared field per onboarding profile string. Adding a string needs a field,
 * a line in the static block, a create method and a getter, all using the same key.
 */
public abstract class OnboardingProfileStrings {
   public static final Lazy onboardingProfileClose;
   public static final Lazy onboardingProfileNext;
   public static final Lazy onboardingProfileRoleEngineering;
   public static final Lazy onboardingProfileRoleFinance;
   public static final Lazy onboardingProfileRoleHrAdmin;
   public static final Lazy onboardingProfileRoleManagement;
   public static final Lazy onboardingProfileRoleMedical;
   public static final Lazy onboardingProfileRoleOther;
   public static final Lazy onboardingProfileRoleProduct;
   public static final Lazy onboardingProfileRoleQuestion;
   public static final Lazy onboardingProfileRoleResearch;
   public static final Lazy onboardingProfileRoleSales;
   public static final Lazy onboardingProfileSkip;
   public static final Lazy onboardingProfileSubmit;
   public static final Lazy onboardingProfileTagMulti;
   public static final Lazy onboardingProfileTagSingle;
   public static final Lazy onboardingProfileToastNeedSelect;
   public static final Lazy onboardingProfileToastUsageLimit;
   public static final Lazy onboardingProfileUsageAssistant;
   public static final Lazy onboardingProfileUsageAutomation;
   public static final Lazy onboardingProfileUsageDataClean;
   public static final Lazy onboardingProfileUsageEducation;
   public static final Lazy onboardingProfileUsageLegal;
   public static final Lazy onboardingProfileUsagePlanning;
   public static final Lazy onboardingProfileUsageQuestion;
   public static final Lazy onboardingProfileUsageReport;
   public static final Lazy onboardingProfileUsageSearch;
   public static final Lazy onboardingProfileUsageStock;

   static {
      // Each line only hands a factory lambda to kotlin.b.b. The create method runs only when that
      // lambda is invoked, not by this block itself. No field refers to another, so line order
      // here does not matter.
      onboardingProfileClose = kotlin.LazyKt.lazy(() -> createOnboardingProfileClose());
      onboardingProfileNext = kotlin.LazyKt.lazy(() -> createOnboardingProfileNext());
      onboardingProfileRoleEngineering = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleEngineering());
      onboardingProfileRoleFinance = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleFinance());
      onboardingProfileRoleHrAdmin = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleHrAdmin());
      onboardingProfileRoleManagement = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleManagement());
      onboardingProfileRoleMedical = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleMedical());
      onboardingProfileRoleOther = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleOther());
      onboardingProfileRoleProduct = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleProduct());
      onboardingProfileRoleQuestion = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleQuestion());
      onboardingProfileRoleResearch = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleResearch());
      onboardingProfileRoleSales = kotlin.LazyKt.lazy(() -> createOnboardingProfileRoleSales());
      onboardingProfileSkip = kotlin.LazyKt.lazy(() -> createOnboardingProfileSkip());
      onboardingProfileSubmit = kotlin.LazyKt.lazy(() -> createOnboardingProfileSubmit());
      onboardingProfileTagMulti = kotlin.LazyKt.lazy(() -> createOnboardingProfileTagMulti());
      onboardingProfileTagSingle = kotlin.LazyKt.lazy(() -> createOnboardingProfileTagSingle());
      onboardingProfileToastNeedSelect = kotlin.LazyKt.lazy(() -> createOnboardingProfileToastNeedSelect());
      onboardingProfileToastUsageLimit = kotlin.LazyKt.lazy(() -> createOnboardingProfileToastUsageLimit());
      onboardingProfileUsageAssistant = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageAssistant());
      onboardingProfileUsageAutomation = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageAutomation());
      onboardingProfileUsageDataClean = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageDataClean());
      onboardingProfileUsageEducation = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageEducation());
      onboardingProfileUsageLegal = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageLegal());
      onboardingProfileUsagePlanning = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsagePlanning());
      onboardingProfileUsageQuestion = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageQuestion());
      onboardingProfileUsageReport = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageReport());
      onboardingProfileUsageSearch = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageSearch());
      onboardingProfileUsageStock = kotlin.LazyKt.lazy(() -> createOnboardingProfileUsageStock());
   }

   /**
    * Every create method builds a new tsd on each call. Code that needs the shared object goes
    * through the getter, which reads the static field.
    */
   public static final StringResource createOnboardingProfileUsagePlanning() {
      // The first argument is "string:" followed by the key passed second. All entries name the
      // same .cvr path, each with its own pair of numbers.
      return new StringResource("string:onboarding_profile_usage_planning", "onboarding_profile_usage_planning",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1513L, 57L)));
   }

   public static final StringResource createOnboardingProfileUsageQuestion() {
      return new StringResource("string:onboarding_profile_usage_question", "onboarding_profile_usage_question",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1571L, 81L)));
   }

   /**
    * Each getter returns the object held by its matching static field, cast to tsd. The getter
    * name, field and key must stay in step.
    */
   public static final StringResource getOnboardingProfileNext(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileNext.getValue();
   }

   public static final StringResource createOnboardingProfileUsageReport() {
      return new StringResource("string:onboarding_profile_usage_report", "onboarding_profile_usage_report",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1653L, 63L)));
   }

   public static final StringResource getOnboardingProfileRoleEngineering(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleEngineering.getValue();
   }

   public static final StringResource createOnboardingProfileUsageSearch() {
      return new StringResource("string:onboarding_profile_usage_search", "onboarding_profile_usage_search",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1717L, 55L)));
   }

   public static final StringResource getOnboardingProfileRoleFinance(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleFinance.getValue();
   }

   public static final StringResource createOnboardingProfileUsageStock() {
      return new StringResource("string:onboarding_profile_usage_stock", "onboarding_profile_usage_stock",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1773L, 54L)));
   }

   public static final StringResource getOnboardingProfileRoleHrAdmin(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleHrAdmin.getValue();
   }

   public static final StringResource getOnboardingProfileRoleManagement(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleManagement.getValue();
   }

   public static final StringResource getOnboardingProfileRoleMedical(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleMedical.getValue();
   }

   public static final StringResource getOnboardingProfileRoleOther(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleOther.getValue();
   }

   public static final StringResource getOnboardingProfileRoleProduct(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleProduct.getValue();
   }

   public static final StringResource getOnboardingProfileRoleQuestion(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleQuestion.getValue();
   }

   public static final StringResource getOnboardingProfileRoleResearch(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleResearch.getValue();
   }

   public static final StringResource getOnboardingProfileRoleSales(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileRoleSales.getValue();
   }

   public static final StringResource getOnboardingProfileSkip(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileSkip.getValue();
   }

   public static final StringResource getOnboardingProfileSubmit(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileSubmit.getValue();
   }

   public static final StringResource getOnboardingProfileTagMulti(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileTagMulti.getValue();
   }

   public static final StringResource getOnboardingProfileTagSingle(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileTagSingle.getValue();
   }

   public static final StringResource getOnboardingProfileToastNeedSelect(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileToastNeedSelect.getValue();
   }

   public static final StringResource getOnboardingProfileToastUsageLimit(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileToastUsageLimit.getValue();
   }

   public static final StringResource getOnboardingProfileUsageAssistant(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageAssistant.getValue();
   }

   public static final StringResource getOnboardingProfileUsageAutomation(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageAutomation.getValue();
   }

   public static final StringResource getOnboardingProfileUsageDataClean(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageDataClean.getValue();
   }

   public static final StringResource getOnboardingProfileUsageEducation(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageEducation.getValue();
   }

   public static final StringResource getOnboardingProfileUsageLegal(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageLegal.getValue();
   }

   public static final StringResource getOnboardingProfileUsagePlanning(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsagePlanning.getValue();
   }

   public static final StringResource getOnboardingProfileUsageQuestion(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageQuestion.getValue();
   }

   public static final StringResource getOnboardingProfileUsageReport(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageReport.getValue();
   }

   public static final StringResource getOnboardingProfileUsageSearch(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageSearch.getValue();
   }

   public static final StringResource getOnboardingProfileUsageStock(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (StringResource) onboardingProfileUsageStock.getValue();
   }

   /**
    * Renaming a key here changes both the "string:" identifier and the plain key, so both have to
    * change together.
    */
   public static final StringResource createOnboardingProfileClose() {
      return new StringResource("string:onboarding_profile_close", "onboarding_profile_close",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 10L, 40L)));
   }

   public static final StringResource createOnboardingProfileNext() {
      return new StringResource("string:onboarding_profile_next", "onboarding_profile_next",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 51L, 63L)));
   }

   public static final StringResource createOnboardingProfileRoleEngineering() {
      return new StringResource("string:onboarding_profile_role_engineering", "onboarding_profile_role_engineering",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 115L, 75L)));
   }

   public static final StringResource createOnboardingProfileRoleFinance() {
      return new StringResource("string:onboarding_profile_role_finance", "onboarding_profile_role_finance",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 191L, 79L)));
   }

   public static final StringResource createOnboardingProfileRoleHrAdmin() {
      return new StringResource("string:onboarding_profile_role_hr_admin", "onboarding_profile_role_hr_admin",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 271L, 72L)));
   }

   public static final StringResource createOnboardingProfileRoleManagement() {
      return new StringResource("string:onboarding_profile_role_management", "onboarding_profile_role_management",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 344L, 70L)));
   }

   public static final StringResource createOnboardingProfileRoleMedical() {
      return new StringResource("string:onboarding_profile_role_medical", "onboarding_profile_role_medical",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 415L, 59L)));
   }

   public static final StringResource createOnboardingProfileRoleOther() {
      return new StringResource("string:onboarding_profile_role_other", "onboarding_profile_role_other",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 475L, 65L)));
   }

   public static final StringResource createOnboardingProfileRoleProduct() {
      return new StringResource("string:onboarding_profile_role_product", "onboarding_profile_role_product",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 541L, 67L)));
   }

   public static final StringResource createOnboardingProfileRoleQuestion() {
      return new StringResource("string:onboarding_profile_role_question", "onboarding_profile_role_question",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 609L, 76L)));
   }

   public static final StringResource createOnboardingProfileRoleResearch() {
      return new StringResource("string:onboarding_profile_role_research", "onboarding_profile_role_research",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 686L, 60L)));
   }

   public static final StringResource createOnboardingProfileRoleSales() {
      return new StringResource("string:onboarding_profile_role_sales", "onboarding_profile_role_sales",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 747L, 77L)));
   }

   public static final StringResource createOnboardingProfileSkip() {
      return new StringResource("string:onboarding_profile_skip", "onboarding_profile_skip",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 825L, 39L)));
   }

   public static final StringResource createOnboardingProfileSubmit() {
      return new StringResource("string:onboarding_profile_submit", "onboarding_profile_submit",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 865L, 61L)));
   }

   public static final StringResource createOnboardingProfileTagMulti() {
      return new StringResource("string:onboarding_profile_tag_multi", "onboarding_profile_tag_multi",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 927L, 44L)));
   }

   public static final StringResource createOnboardingProfileTagSingle() {
      return new StringResource("string:onboarding_profile_tag_single", "onboarding_profile_tag_single",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 972L, 45L)));
   }

   public static final StringResource createOnboardingProfileToastNeedSelect() {
      return new StringResource("string:onboarding_profile_toast_need_select", "onboarding_profile_toast_need_select",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1018L, 84L)));
   }

   public static final StringResource createOnboardingProfileToastUsageLimit() {
      return new StringResource("string:onboarding_profile_toast_usage_limit", "onboarding_profile_toast_usage_limit",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1103L, 80L)));
   }

   public static final StringResource createOnboardingProfileUsageAssistant() {
      return new StringResource("string:onboarding_profile_usage_assistant", "onboarding_profile_usage_assistant",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1184L, 70L)));
   }

   public static final StringResource createOnboardingProfileUsageAutomation() {
      return new StringResource("string:onboarding_profile_usage_automation", "onboarding_profile_usage_automation",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1255L, 63L)));
   }

   public static final StringResource createOnboardingProfileUsageDataClean() {
      return new StringResource("string:onboarding_profile_usage_data_clean", "onboarding_profile_usage_data_clean",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1319L, 59L)));
   }

   public static final StringResource createOnboardingProfileUsageEducation() {
      return new StringResource("string:onboarding_profile_usage_education", "onboarding_profile_usage_education",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1379L, 70L)));
   }

   public static final StringResource createOnboardingProfileUsageLegal() {
      return new StringResource("string:onboarding_profile_usage_legal", "onboarding_profile_usage_legal",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1450L, 62L)));
   }
}
