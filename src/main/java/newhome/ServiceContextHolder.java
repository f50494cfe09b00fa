package newhome;

import android.content.Context;

import com.baidu.sapi2.ThirdPartyService;
import com.hihonor.cloudservice.tasks.OnFailureListener;

/**
 * Failure listener holding a third-party service and a context.
 */
public final class ServiceContextHolder implements OnFailureListener {
    /**
     * Third-party service instance.
     */
    public final ThirdPartyService service;

    /**
     * Context supplied by the caller.
     */
    public final Context context;

    /**
     * Create a failure listener using the supplied service and context references.
     *
     * @param service third-party service instance
     * @param context caller context
     */
    public ServiceContextHolder(ThirdPartyService service, Context context) {
        // Both references are stored as given, with no null check; the fields are final, so they
        // never change afterwards.
        this.service = service;
        this.context = context;
    }
}
