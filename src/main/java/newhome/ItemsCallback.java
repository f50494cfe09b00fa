/*
 * Callback that receives an action type with a JSONObject and supplies a raw item list.
 */
package newhome;

import java.util.List;

import org.json.JSONObject;

public interface ItemsCallback {

    void onResult(int actionType, JSONObject jsonObject);

    List getItems();
}
