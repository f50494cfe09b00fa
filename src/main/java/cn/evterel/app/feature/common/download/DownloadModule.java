/*
 * DownloadModule is a Koin module that wires the download feature's singletons and scans its
 * package for further components. A single CloudApi runtime from P2pRuntimeUtils feeds both the
 * download engine and the session adapter, and the adapter in turn feeds the session coordinator.
 * The cache store gets a preferences store built from the application context and two suppliers,
 * one for the current account key and one for the download root. Both suppliers are called later,
 * when the store needs them, not while the module is built.
 */
package cn.evterel.app.feature.common.download;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.common.download.cache.DefaultDownloadCacheStore;
import cn.evterel.app.foundation.preferences.DataStorePreferencesStore;
import cn.evterel.app.feature.common.download.engine.RuntimeDownloadEngine;
import cn.evterel.app.feature.common.download.p2p.P2pDownloadHost;
import cn.evterel.app.feature.common.download.session.DefaultP2pSdkSessionCoordinator;

import newhome.AppContextHolder;
import newhome.CloudApi;
import newhome.DataRepository;
import newhome.DownloadCacheStore;
import newhome.DownloadConfig;
import kotlin.jvm.internal.Intrinsics;
import newhome.P2pRuntimeUtils;
import kotlin.jvm.internal.Reflection;
import newhome.ResultFetcher;
import newhome.RuntimeP2pSdkSessionAdapter;
import org.koin.core.scope.Scope;
import newhome.P2pSdkSessionCoordinator;
import newhome.PreferencesStoreKt;
import newhome.SessionInfo;
import newhome.UserSessionProvider;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Single;

@org.koin.core.annotation.Module
@ComponentScan("cn.evterel.app.feature.common.download")
@StabilityInferred(parameters = 1)
public final class DownloadModule {

    public static final int $stable = 0;

    @Single
    public final DownloadCacheStore provideDownloadCacheStore$download_release() {
        // The account-key supplier looks up UserSessionProvider in Koin's root scope on every
        // call. So it sees whichever account is current at that moment, and the lookup does not
        // run at module creation.
        return new DefaultDownloadCacheStore(new DataStorePreferencesStore(PreferencesStoreKt.createPreferencesStore(AppContextHolder.INSTANCE.getContext())), () -> {
            Scope koin = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();

            UserSessionProvider sessionRepository = (UserSessionProvider) koin.get(Reflection.getOrCreateKotlinClass(UserSessionProvider.class), null, null);

            SessionInfo sessionInfo = sessionRepository.currentAccount();
            String data = null;
            if (sessionInfo != null) {
                data = sessionInfo.getUserIdHash();
            }

            // If no one is signed in, or the account has no user id hash, the supplier returns an
            // empty string instead of null.
            return data == null ? "" : data;
        }, () -> P2pDownloadHost.INSTANCE.getConfig().getDownloadRoot());
    }

    @Single
    public final ResultFetcher provideDownloadEngine$download_release(final CloudApi runtime) {
        Intrinsics.checkNotNullParameter(runtime, "runtime");

        return new RuntimeDownloadEngine(runtime);
    }

    @Single
    public final CloudApi provideP2pSdkRuntime$download_release() {

        return P2pRuntimeUtils.createP2pRuntime();
    }

    @Single
    public final DataRepository provideP2pSdkSessionAdapter$download_release(final CloudApi runtime) {
        Intrinsics.checkNotNullParameter(runtime, "runtime");

        return new RuntimeP2pSdkSessionAdapter(runtime);
    }


    @Single
    public final DownloadConfig provideDownloadConfig() {
        return new DownloadConfig();
    }

    @Single
    public final P2pSdkSessionCoordinator provideP2pSdkSessionCoordinator$download_release(final DataRepository adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new DefaultP2pSdkSessionCoordinator(adapter);
    }

}
