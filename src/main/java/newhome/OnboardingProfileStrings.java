package newhome;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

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
   public static final tsd createOnboardingProfileUsagePlanning() {
      // The first argument is "string:" followed by the key passed second. All entries name the
      // same .cvr path, each with its own pair of numbers.
      return new tsd("string:onboarding_profile_usage_planning", "onboarding_profile_usage_planning",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1513L, 57L)));
   }

   public static final tsd createOnboardingProfileUsageQuestion() {
      return new tsd("string:onboarding_profile_usage_question", "onboarding_profile_usage_question",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1571L, 81L)));
   }

   /**
    * Each getter returns the object held by its matching static field, cast to tsd. The getter
    * name, field and key must stay in step.
    */
   public static final tsd getOnboardingProfileNext(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileNext.getValue();
   }

   public static final tsd createOnboardingProfileUsageReport() {
      return new tsd("string:onboarding_profile_usage_report", "onboarding_profile_usage_report",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1653L, 63L)));
   }

   public static final tsd getOnboardingProfileRoleEngineering(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleEngineering.getValue();
   }

   public static final tsd createOnboardingProfileUsageSearch() {
      return new tsd("string:onboarding_profile_usage_search", "onboarding_profile_usage_search",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1717L, 55L)));
   }

   public static final tsd getOnboardingProfileRoleFinance(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleFinance.getValue();
   }

   public static final tsd createOnboardingProfileUsageStock() {
      return new tsd("string:onboarding_profile_usage_stock", "onboarding_profile_usage_stock",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1773L, 54L)));
   }

   public static final tsd getOnboardingProfileRoleHrAdmin(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleHrAdmin.getValue();
   }

   public static final tsd getOnboardingProfileRoleManagement(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleManagement.getValue();
   }

   public static final tsd getOnboardingProfileRoleMedical(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleMedical.getValue();
   }

   public static final tsd getOnboardingProfileRoleOther(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleOther.getValue();
   }

   public static final tsd getOnboardingProfileRoleProduct(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleProduct.getValue();
   }

   public static final tsd getOnboardingProfileRoleQuestion(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleQuestion.getValue();
   }

   public static final tsd getOnboardingProfileRoleResearch(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleResearch.getValue();
   }

   public static final tsd getOnboardingProfileRoleSales(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileRoleSales.getValue();
   }

   public static final tsd getOnboardingProfileSkip(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileSkip.getValue();
   }

   public static final tsd getOnboardingProfileSubmit(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileSubmit.getValue();
   }

   public static final tsd getOnboardingProfileTagMulti(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileTagMulti.getValue();
   }

   public static final tsd getOnboardingProfileTagSingle(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileTagSingle.getValue();
   }

   public static final tsd getOnboardingProfileToastNeedSelect(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileToastNeedSelect.getValue();
   }

   public static final tsd getOnboardingProfileToastUsageLimit(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileToastUsageLimit.getValue();
   }

   public static final tsd getOnboardingProfileUsageAssistant(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageAssistant.getValue();
   }

   public static final tsd getOnboardingProfileUsageAutomation(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageAutomation.getValue();
   }

   public static final tsd getOnboardingProfileUsageDataClean(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageDataClean.getValue();
   }

   public static final tsd getOnboardingProfileUsageEducation(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageEducation.getValue();
   }

   public static final tsd getOnboardingProfileUsageLegal(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageLegal.getValue();
   }

   public static final tsd getOnboardingProfileUsagePlanning(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsagePlanning.getValue();
   }

   public static final tsd getOnboardingProfileUsageQuestion(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageQuestion.getValue();
   }

   public static final tsd getOnboardingProfileUsageReport(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageReport.getValue();
   }

   public static final tsd getOnboardingProfileUsageSearch(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageSearch.getValue();
   }

   public static final tsd getOnboardingProfileUsageStock(ResStrings res) {
      Intrinsics.checkNotNullParameter(res, "<this>");
      return (tsd) onboardingProfileUsageStock.getValue();
   }

   /**
    * Renaming a key here changes both the "string:" identifier and the plain key, so both have to
    * change together.
    */
   public static final tsd createOnboardingProfileClose() {
      return new tsd("string:onboarding_profile_close", "onboarding_profile_close",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 10L, 40L)));
   }

   public static final tsd createOnboardingProfileNext() {
      return new tsd("string:onboarding_profile_next", "onboarding_profile_next",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 51L, 63L)));
   }

   public static final tsd createOnboardingProfileRoleEngineering() {
      return new tsd("string:onboarding_profile_role_engineering", "onboarding_profile_role_engineering",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 115L, 75L)));
   }

   public static final tsd createOnboardingProfileRoleFinance() {
      return new tsd("string:onboarding_profile_role_finance", "onboarding_profile_role_finance",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 191L, 79L)));
   }

   public static final tsd createOnboardingProfileRoleHrAdmin() {
      return new tsd("string:onboarding_profile_role_hr_admin", "onboarding_profile_role_hr_admin",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 271L, 72L)));
   }

   public static final tsd createOnboardingProfileRoleManagement() {
      return new tsd("string:onboarding_profile_role_management", "onboarding_profile_role_management",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 344L, 70L)));
   }

   public static final tsd createOnboardingProfileRoleMedical() {
      return new tsd("string:onboarding_profile_role_medical", "onboarding_profile_role_medical",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 415L, 59L)));
   }

   public static final tsd createOnboardingProfileRoleOther() {
      return new tsd("string:onboarding_profile_role_other", "onboarding_profile_role_other",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 475L, 65L)));
   }

   public static final tsd createOnboardingProfileRoleProduct() {
      return new tsd("string:onboarding_profile_role_product", "onboarding_profile_role_product",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 541L, 67L)));
   }

   public static final tsd createOnboardingProfileRoleQuestion() {
      return new tsd("string:onboarding_profile_role_question", "onboarding_profile_role_question",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 609L, 76L)));
   }

   public static final tsd createOnboardingProfileRoleResearch() {
      return new tsd("string:onboarding_profile_role_research", "onboarding_profile_role_research",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 686L, 60L)));
   }

   public static final tsd createOnboardingProfileRoleSales() {
      return new tsd("string:onboarding_profile_role_sales", "onboarding_profile_role_sales",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 747L, 77L)));
   }

   public static final tsd createOnboardingProfileSkip() {
      return new tsd("string:onboarding_profile_skip", "onboarding_profile_skip",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 825L, 39L)));
   }

   public static final tsd createOnboardingProfileSubmit() {
      return new tsd("string:onboarding_profile_submit", "onboarding_profile_submit",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 865L, 61L)));
   }

   public static final tsd createOnboardingProfileTagMulti() {
      return new tsd("string:onboarding_profile_tag_multi", "onboarding_profile_tag_multi",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 927L, 44L)));
   }

   public static final tsd createOnboardingProfileTagSingle() {
      return new tsd("string:onboarding_profile_tag_single", "onboarding_profile_tag_single",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 972L, 45L)));
   }

   public static final tsd createOnboardingProfileToastNeedSelect() {
      return new tsd("string:onboarding_profile_toast_need_select", "onboarding_profile_toast_need_select",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1018L, 84L)));
   }

   public static final tsd createOnboardingProfileToastUsageLimit() {
      return new tsd("string:onboarding_profile_toast_usage_limit", "onboarding_profile_toast_usage_limit",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1103L, 80L)));
   }

   public static final tsd createOnboardingProfileUsageAssistant() {
      return new tsd("string:onboarding_profile_usage_assistant", "onboarding_profile_usage_assistant",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1184L, 70L)));
   }

   public static final tsd createOnboardingProfileUsageAutomation() {
      return new tsd("string:onboarding_profile_usage_automation", "onboarding_profile_usage_automation",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1255L, 63L)));
   }

   public static final tsd createOnboardingProfileUsageDataClean() {
      return new tsd("string:onboarding_profile_usage_data_clean", "onboarding_profile_usage_data_clean",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1319L, 59L)));
   }

   public static final tsd createOnboardingProfileUsageEducation() {
      return new tsd("string:onboarding_profile_usage_education", "onboarding_profile_usage_education",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1379L, 70L)));
   }

   public static final tsd createOnboardingProfileUsageLegal() {
      return new tsd("string:onboarding_profile_usage_legal", "onboarding_profile_usage_legal",
            wyb.d(new e7b(xyb.f(),
            "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1450L, 62L)));
   }
}
