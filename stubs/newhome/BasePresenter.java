// Stand-in for the passport SDK's presenter base: a presenter hands each request's result or error
// back by request code; the SDK's address dialog that would show them is not rebuilt, so nothing
// receives them here.
package newhome;

public abstract class BasePresenter {
    public void callbackResult(int requestCode, Object result) {
    }

    public void callbackError(int requestCode, int errCode, String errMsg) {
    }
}
