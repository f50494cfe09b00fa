// Stand-in for the passport SDK's address API (the passport's address service can't be had): a
// request built for the given parameters answers every execute with a network error.
package newhome;

import com.baidu.sapi2.ecommerce.result.AddrSelectorRequestParam;

public final class AddressApi {
    public static final int ERROR_NO_SERVICE = -1;

    private final AddrSelectorRequestParam param;

    private AddressApi(AddrSelectorRequestParam param) {
        this.param = param;
    }

    public static AddressApi buildRequest(AddrSelectorRequestParam param) {
        return new AddressApi(param);
    }

    public void execute(AddressCallback callback) {
        callback.onError(ERROR_NO_SERVICE, "address service unavailable");
    }
}
