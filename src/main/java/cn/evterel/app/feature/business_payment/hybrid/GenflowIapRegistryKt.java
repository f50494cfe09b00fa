/*
 * Publishes an in-app-purchase provider for a ComponentActivity to the shared IapRegistry and
 * withdraws it when that activity is destroyed. The provider gets two suppliers. One returns the
 * activity while it is neither finishing nor destroyed, and null otherwise. The other obtains an
 * activity-scoped OrderViewModel through a ViewModelProvider, whose factory builds the view model
 * on a DefaultOrderRepository over a DefaultOrderApi and the application. currentProvider tracks
 * the latest registration, so an older activity's destruction does not remove a newer activity's
 * provider.
 */
package cn.evterel.app.feature.business_payment.hybrid;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import cn.evterel.app.feature.business_payment.order.DefaultOrderApi;
import cn.evterel.app.feature.business_payment.order.DefaultOrderRepository;
import cn.evterel.app.feature.business_payment.order.OrderViewModel;

import kotlin.jvm.internal.Reflection;
import newhome.IapRegistry;
import kotlin.jvm.internal.Intrinsics;

public abstract class GenflowIapRegistryKt {
    /**
     * Latest provider handed to IapRegistry; onDestroy compares it by identity to decide whether
     * to clear the registry.
     */
    private static GenflowIapProviderImpl currentProvider;

    public static OrderViewModel lambda$made$2(ComponentActivity componentActivity, CreationExtras extras) {
        return initOrderViewModel(componentActivity, extras);
    }

    /**
     * The factory runs initOrderViewModel only when the activity's ViewModelStore holds no
     * OrderViewModel yet; later calls return the stored instance, so repeated supplier calls share
     * one view model per activity.
     */
    public static final OrderViewModel createOrderViewModel(ComponentActivity componentActivity) {
        InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        final Function1 errorMapper = extras -> lambda$made$2(componentActivity, (CreationExtras) extras);
        initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(OrderViewModel.class), errorMapper);
        ViewModelProvider.Factory factory = initializerViewModelFactoryBuilder.build();
        return new ViewModelProvider(componentActivity, factory).get(OrderViewModel.class);
    }

    /**
     * Builds the view model from new order API and repository objects plus the activity's
     * application.
     */
    public static final OrderViewModel initOrderViewModel(ComponentActivity componentActivity, CreationExtras initializer) {
        Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
        DefaultOrderApi defaultOrderApi = new DefaultOrderApi();
        DefaultOrderRepository defaultOrderRepository = new DefaultOrderRepository(defaultOrderApi);
        Application application = componentActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return new OrderViewModel(defaultOrderRepository, application);
    }

    public static final void registerIapProvider(ComponentActivity componentActivity) {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        // Both suppliers capture the activity and run on each call, so their results reflect its
        // state at call time.
        final GenflowIapProviderImpl provider = new GenflowIapProviderImpl(
                () -> registerIapProvider$lambda$0(componentActivity),
                () -> registerIapProvider$lambda$1(componentActivity));
        // Saving before setProvider lets the onDestroy check match this registration; a later call
        // from another activity overwrites both.
        currentProvider = provider;
        IapRegistry.INSTANCE.setProvider(provider);
        componentActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Clears the shared registry slot only if it still holds this activity's provider.
                if (currentProvider == provider) {
                    currentProvider = null;
                    IapRegistry.INSTANCE.setProvider(null);
                }
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
    }

    public static final Activity registerIapProvider$lambda$0(ComponentActivity componentActivity) {
        // Returning null once the activity is finishing or destroyed keeps callers from using an
        // activity that is going away.
        if (componentActivity.isDestroyed() || componentActivity.isFinishing()) {
            return null;
        }
        return componentActivity;
    }

    public static final OrderViewModel registerIapProvider$lambda$1(ComponentActivity componentActivity) {
        return createOrderViewModel(componentActivity);
    }
}
