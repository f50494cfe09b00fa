// Stand-in for the carrier one-key login SDK's token fetcher base (the SDK is not served): keeps the
// tokens, their expiry times and each scene's state; a failure goes to the callback pending for the
// scene through CallbackDispatcher. Subclasses fetch and refresh.
package newhome;

import android.content.Context;
import android.util.SparseIntArray;

public abstract class TokenFetcherBase {
    public final Context context;
    public int tokenType;
    public String accessToken;
    public String cachedToken;
    public long accessExpireTime;
    public String refreshTokenValue;
    public long refreshExpireTime;
    public final SparseIntArray sceneStates = new SparseIntArray();

    public TokenFetcherBase(Context context) {
        this.context = context;
    }

    public void requestToken(Context context, int sceneId, long delay) {
    }

    public void refreshToken(Context context, int sceneId, long delay) {
    }

    public abstract boolean isTokenExpired();

    public abstract boolean isRefreshTokenExpired();

    public abstract void fetchToken(int sceneId);

    public abstract void refreshWithToken(int sceneId, int tokenType, String refreshToken);

    public void updateState(int sceneId, int state) {
        synchronized (sceneStates) {
            sceneStates.put(sceneId, state);
        }
    }

    public void reportFailure(int sceneId, int kind, int code, int tokenType, String message) {
        updateState(sceneId, 0);
        CallbackDispatcher.getInstance().dispatch(sceneId, kind, code, tokenType, message, null, true);
    }

    public void reportRefreshFailure(int sceneId, int kind, int code, int tokenType, String message) {
        reportFailure(sceneId, kind, code, tokenType, message);
    }
}
