package newhome;

import kotlin.coroutines.Continuation;

public abstract class IdentityUtil {

    /**
     * Returns the given model as is and never uses the continuation, so it completes without
     * suspending.
     */
    public static final Object identity(PickerFileModel model, Continuation continuation){
        return model;
    }
}
