/*
 * Supplies the single Android SSE environment instance to any caller asking for the current
 * environment.
 */
package newhome;

import cn.evterel.app.foundation.sse.AndroidSseEnvironment;

public abstract class SseEnvironmentProvider {
    public static final SseEnvironment getCurrentEnvironment() {
        return AndroidSseEnvironment.INSTANCE;
    }
}
