/*
 * Adds asynchronous token fetching and refreshing on top of the base fetcher, plus expiry checks
 * for the access and refresh tokens. requestToken and refreshToken first run the base method and
 * record a state for the scene. Each then submits a task to the shared TaskExecutor, which does
 * the actual work away from the calling thread. Any throwable from that work is reported and
 * passed to the matching failure method for the same scene. Both expiry checks treat a token as
 * expired TokenConfig.EXPIRE_MARGIN milliseconds before its stored expiry time.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.hwsso.task.TaskExecutor;

public abstract class AbstractTokenFetcher extends TokenFetcherBase {
    public AbstractTokenFetcher(Context context) {
        super(context);
    }

    /**
     * 获取访问令牌（异步）
     */
    @Override
    public void requestToken(Context context, final int sceneId, long delay) {
        super.requestToken(context, sceneId, delay);
        // The state is recorded before the task is submitted, so it is already set when fetchToken
        // starts on the executor.
        updateState(sceneId, 2);

        // 异步执行
        PriorityTask task = new PriorityTask() {
            @Override
            public void execute() {
                try {
                    fetchToken(sceneId);
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                    reportFailure(sceneId, 3, 2009,
                            tokenType, "cu on getToken unknown error."); // 处理失败
                }
            }
        };
        TaskExecutor.getInstance().submit(task);
    }

    /**
     * 判断 access token 是否过期
     *
     * @return true=已过期，false=未过期
     */
    @Override
    public boolean isTokenExpired() {
        // An empty or null access token counts as expired, and the cached token and expiry time
        // are cleared along with it.
        if (TextUtils.isEmpty(accessToken)) {
            cachedToken = null;
            accessExpireTime = 0;
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // Expired once fewer than EXPIRE_MARGIN milliseconds remain. For example, a token expiring
        // 30000 ms from now is reported expired whenever the margin exceeds 30000. An expiry time
        // already in the past gives a negative difference and is always expired for a non-negative
        // margin.
        if (accessExpireTime - currentTime < TokenConfig.EXPIRE_MARGIN) {
            cachedToken = null;
            accessExpireTime = 0;
            return true;
        }
        return false;
    }

    /**
     * 刷新访问令牌（异步）
     */
    @Override
    public void refreshToken(Context context, final int sceneId, long delay) {
        super.refreshToken(context, sceneId, delay);
        updateState(sceneId, 4);

        // 异步执行
        PriorityTask task = new PriorityTask() {
            @Override
            public void execute() {
                try {
                    // The token type and refresh token value are read when the task runs, not when
                    // refreshToken was called.
                    refreshWithToken(sceneId, tokenType, refreshTokenValue);// 刷新token
                } catch (Throwable t1) {
                    ErrorReporter.report(t1);
                    reportRefreshFailure(sceneId, 3, 2009, tokenType, "cu on getToken unknown error."); // 处理失败
                }
            }
        };
        TaskExecutor.getInstance().submit(task);
    }

    /**
     * 判断 refresh token 是否过期
     *
     * @return true=已过期，false=未过期
     */
    @Override
    public boolean isRefreshTokenExpired() {
        // Same rule as the access token, but only the expiry time is reset, because there is no
        // cached value to clear here.
        if (TextUtils.isEmpty(refreshTokenValue)) {
            refreshExpireTime = 0;
            return true;
        }

        long currentTime = System.currentTimeMillis();
        if (refreshExpireTime - currentTime < TokenConfig.EXPIRE_MARGIN) {
            refreshExpireTime = 0;
            return true;
        }
        return false;
    }

}
