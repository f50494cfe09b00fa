// Stand-in for the passport SDK's address request callback: the reply's JSON, or an error code and
// message.
package newhome;

import org.json.JSONObject;

public interface AddressCallback {
    void onSuccess(JSONObject jsonObject);

    void onError(int errCode, String errMsg);
}
