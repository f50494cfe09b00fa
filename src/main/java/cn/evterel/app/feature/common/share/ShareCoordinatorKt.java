/*
 * Turns the callback-based ShareCoordinator.share into a suspending call that yields one
 * ShareResult. awaitShare starts the share with a listener, and the first of two events wins. A
 * COMPLETED platform event resumes with Completed, and a false return from share resumes with
 * Rejected. share is a plain alias, and both take the Continuation as Kotlin suspend functions
 * seen from Java.
 */
package cn.evterel.app.feature.common.share;

import cn.evterel.app.feature.common.share.platform.ShareContent;
import cn.evterel.app.feature.common.share.platform.ShareStage;
import kotlin.Result;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import newhome.SharePlatformEvent;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ShareCoordinatorKt {
    @Nullable
    public static final Object share(@NotNull ShareCoordinator shareCoordinator, @NotNull cn.evterel.app.feature.common.share.platform.ShareChannel shareChannel, @NotNull ShareContent shareContent, @NotNull Continuation continuation) {
        return awaitShare(shareCoordinator, shareChannel, shareContent, continuation);
    }

    // Suspends until the platform reports completion; resumes with Rejected if the coordinator refuses the share.
    @Nullable
    public static final Object awaitShare(@NotNull final ShareCoordinator shareCoordinator, @NotNull cn.evterel.app.feature.common.share.platform.ShareChannel shareChannel, @NotNull ShareContent shareContent, @NotNull Continuation continuation) {
        // Wraps the caller's continuation, intercepted so it resumes through the caller's
        // dispatcher. initCancellability must run before the continuation is handed out, so that
        // cancelling the caller's job cancels this wait.
        final kotlinx.coroutines.CancellableContinuationImpl continuationImpl = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        continuationImpl.initCancellability();
        if (!shareCoordinator.share(shareChannel, shareContent, new Function1() {
            public final void onEvent(@NotNull SharePlatformEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // Stages other than COMPLETED are ignored. The isActive check drops events that
                // arrive after the wait was cancelled or already resumed, since a second resume
                // would throw.
                if (event.getStage() == ShareStage.COMPLETED && continuationImpl.isActive()) {
                    CancellableContinuation cancellableContinuation = continuationImpl;
                    Result.Companion companion = Result.Companion;
                    // Result is an inline class, so passing the bare value resumes successfully.
                    cancellableContinuation.resumeWith(new ShareResult.Completed(event.getOutcome(), event.getErrorCode()));
                }
            }

            @Override // newhome.Function1
            public Object invoke(Object obj) {
                onEvent((SharePlatformEvent) obj);
                return Unit.INSTANCE;
            }
        }) && continuationImpl.isActive()) {
            Result.Companion companion = Result.Companion;
            continuationImpl.resumeWith(ShareResult.Rejected.INSTANCE);
        }
        // Returns the value at once when share already resumed synchronously, either by refusing
        // or by an immediate completion. Otherwise it returns the suspended marker, and the caller
        // waits for the listener.
        Object result = continuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
