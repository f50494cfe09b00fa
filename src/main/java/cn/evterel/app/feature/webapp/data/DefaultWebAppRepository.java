/*
 * Implements WebAppApi by passing each of its four calls to WebAppRemoteApi unchanged, including
 * the Continuation, so nothing is cached, mapped or retried here. The Koin Factory annotation
 * creates a new instance for each request and binds it to WebAppApi.
 */
package cn.evterel.app.feature.webapp.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import newhome.WebAppApi;
import newhome.WebAppRemoteApi;

import org.koin.core.annotation.Factory;

@Factory(binds = {WebAppApi.class})
@StabilityInferred(parameters = 0)
public final class DefaultWebAppRepository implements WebAppApi {
    public static final int $stable = 8;
    private final WebAppRemoteApi api;

    public DefaultWebAppRepository(WebAppRemoteApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // newhome.WebAppApi
    public Object info(String appId, Continuation continuation) {
        return this.api.info(appId, continuation);
    }

    @Override // newhome.WebAppApi
    public Object previewToken(String appId, Continuation continuation) {
        return this.api.previewToken(appId, continuation);
    }

    @Override // newhome.WebAppApi
    public Object update(String appId, String title, String description, WebAppVisibility webAppVisibility, Continuation continuation) {
        return this.api.update(appId, title, description, webAppVisibility, continuation);
    }

    @Override // newhome.WebAppApi
    public Object updateStatus(String appId, WebAppStatusAction webAppStatusAction, Continuation continuation) {
        return this.api.updateStatus(appId, webAppStatusAction, continuation);
    }
}
