/*
 * Starts dependency injection once per KoinApp. initKoin checks and sets the init flag, hands
 * registerModules to ModuleDefinitions.createModule, then fetches LcUpgradeManager from the global
 * Koin root scope and configures it with the default upgrade config. registerModules attaches the
 * Android logger at INFO and registers 25 module definitions in one modules call. The manager
 * lookup needs those definitions, so it must follow module creation.
 */
package newhome;

import org.koin.mp.KoinPlatform;
import cn.evterel.app.feature.common.chatmedia.ChatMediaModule;
import cn.evterel.app.feature.common.download.DownloadModule;
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseAdapterModule;
import cn.evterel.app.feature.common.filepicker.FilePickerModule;
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager;
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeModule;
import cn.evterel.app.feature.common.picker.PickerModule;
import cn.evterel.app.feature.common.privilege.PrivilegeModule;
import cn.evterel.app.feature.common.profile.ProfileModule;
import cn.evterel.app.feature.common.share.ShareModule;
import cn.evterel.app.feature.common.upload.UploadModule;
import cn.evterel.app.feature.common.userreport.UserReportModule;
import cn.evterel.app.feature.dailypoints.DailyPointsModule;
import cn.evterel.app.feature.edit.EditModule;
import cn.evterel.app.feature.enterprise.EnterpriseIdentityModuleKt;
import cn.evterel.app.feature.enterprise.EnterpriseModule;
import cn.evterel.app.feature.expertskill.ExpertSkillModule;
import cn.evterel.app.feature.left.side.LeftSideModule;
import cn.evterel.app.feature.preview.PreviewModule;
import cn.evterel.app.feature.setting.SettingModule;
import cn.evterel.app.feature.splash.SplashModule;
import cn.evterel.app.feature.webapp.WebAppModule;
import cn.evterel.app.shared.KoinApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinApplication;

public abstract class KoinModuleLoader {
    public static final void initKoin(KoinApp koinApp) {
        Intrinsics.checkNotNullParameter(koinApp, "<this>");
        // Repeat calls return here, so registration and upgrade configuration happen at most once
        // while the flag stays set.
        if (koinApp.isInit()) {
            return;
        }
        // The flag is set before any module work, so if a later step throws, further calls still
        // return early rather than retry.
        koinApp.setInit(true);
        // The lambda receives the start context as a plain object and casts it to KoinApplication.
        ModuleDefinitions.createModule(KoinApp.INSTANCE, context -> registerModules((KoinApplication) context));
        // Resolved with no qualifier and no parameters; Koin throws if no LcUpgradeManager
        // definition is registered, which is why this follows module creation.
        Object obj = KoinPlatform.INSTANCE.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LcUpgradeManager.class), null, null);
        ((LcUpgradeManager) obj).configure(UpgradeConfigs.defaultConfig.build(null));
    }

    public static final kotlin.Unit registerModules(KoinApplication koinStartContext) {
        Intrinsics.checkNotNullParameter(koinStartContext, "$this$startKoin");
        // The logger is attached first so that it is in place while the definitions load.
        org.koin.android.ext.koin.KoinExtKt.androidLogger(koinStartContext, org.koin.core.logger.Level.INFO);
        // Each feature module object is turned into a definition by its own helper, and all of
        // them are passed in a single call.
        koinStartContext.modules(
                CoreModules.getModules(),
                EnterpriseIdentityModuleKt.getEnterpriseIdentityModule(),
                EnterpriseAdapterFactory.toDefinition(new EnterpriseAdapterModule()),
                DefaultModules.getModules(),
                DataModules.getModules(),
                PreviewModuleKt.buildPreviewModule(new PreviewModule()),
                PickerModuleFactory.toDefinition(new PickerModule()),
                FilePickerModuleFactory.toDefinition(new FilePickerModule()),
                ServiceModule.getModule(),
                ShareModuleFactory.toDefinition(new ShareModule()),
                EditModuleDefinitionsKt.toEditModuleDefinition(new EditModule()),
                LeftSideModuleFactories.buildModule(new LeftSideModule()),
                ProfileModuleKt.profileModuleOf(new ProfileModule()),
                KoinSettingModules.toKoinModule(new SettingModule()),
                UploadKoinModule.moduleFor(new UploadModule()),
                LcUpgradeModuleDefinitions.getUpgradeModule(new LcUpgradeModule()),
                UserReportModuleKt.toKoinModule(new UserReportModule()),
                DailyPointsModuleFactory.toDefinition(new DailyPointsModule()),
                ExpertSkillModuleFactory.toDefinition(new ExpertSkillModule()),
                WebAppModuleFactory.toDefinition(new WebAppModule()),
                SplashModuleDefs.splashModuleDefOf(new SplashModule()),
                EnterpriseModuleFactory.toDefinition(new EnterpriseModule()),
                DownloadDiModuleKt.createDownloadModule(new DownloadModule()),
                ChatMediaModuleFactory.toDefinition(new ChatMediaModule()),
                PrivilegeModuleKt.privilegeModuleOf(new PrivilegeModule()));
        // Returned so that the method fits a lambda that must yield Unit.
        return kotlin.Unit.INSTANCE;
    }
}
