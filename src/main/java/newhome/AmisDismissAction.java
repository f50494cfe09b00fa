/*
 * Runs as an offline task that calls Amis.updateAmisConfig with a callback that returns Unit and
 * leaves the JsonObject untouched. The task finishes when that call returns or suspends.
 */
package newhome;

import cn.evterel.app.feature.common.amis.common.Amis;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.json.JsonObject;

public final class AmisDismissAction implements OfflineTask {

    public static Unit updateLambda(JsonObject config) {
        return noChange(config);
    }

    // Leaves the config as it is.
    public static final Unit noChange(JsonObject config) {
        return Unit.INSTANCE;
    }

    @Override
    public Object execute(Continuation continuation) {
        Object objUpdateAmisConfig = Amis.INSTANCE.updateAmisConfig(config -> updateLambda((JsonObject) config), continuation);
        // If updateAmisConfig suspends, the coroutine marker is passed up so the caller resumes
        // later. Any other result is dropped and Unit is returned.
        return objUpdateAmisConfig == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objUpdateAmisConfig : Unit.INSTANCE;
    }
}
