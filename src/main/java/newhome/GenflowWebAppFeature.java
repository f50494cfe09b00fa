/*
 * Feature module that gives its host a fixed list of four web-app card handlers. Construction
 * first ensures the site sync singleton is started, so creating the feature also starts syncing.
 * The lifecycle callbacks add nothing and defer to the interface defaults.
 */
package newhome;

import cn.evterel.app.feature.webapp.sync.WebAppSiteSync;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class GenflowWebAppFeature implements CardHandlerHost {
    public final String name;
    public final List<ResultProvider> modules;

    public GenflowWebAppFeature() {
        WebAppSiteSync.INSTANCE.ensureStarted();
        this.name = "genflowWebApp";
        // getHandlers hands out this same list on every call, with the handlers in this order.
        this.modules = CollectionsKt.listOf(new ResultProvider[]{WebAppMainHandler.INSTANCE, WebAppSiteHandler.INSTANCE, WebAppEditPanelHandler.INSTANCE, WebAppStatusHandler.INSTANCE});
    }

    @Override
    public void onAttach(FunctionInvoker functionInvoker) {
        CardHandlerHost.super.onAttach(functionInvoker);
    }

    @Override
    public void onActivate(FunctionInvoker functionInvoker) {
        CardHandlerHost.super.onActivate(functionInvoker);
    }

    @Override
    public void onDeactivate(FunctionInvoker functionInvoker) {
        CardHandlerHost.super.onDeactivate(functionInvoker);
    }

    @Override
    public List getHandlers() {
        return this.modules;
    }

    @Override
    public void onDetach(FunctionInvoker functionInvoker) {
        CardHandlerHost.super.onDetach(functionInvoker);
    }
}
