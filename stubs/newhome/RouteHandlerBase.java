// Stand-in for the pay SDK's route handler base: a handler says whether it is on and which route
// (module and page, as JSON) it serves.
package newhome;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RouteHandlerBase {
    public abstract boolean isEnabled();

    public abstract JSONObject getRoute() throws JSONException;

    public static JSONObject buildRoute(String module, String page) throws JSONException {
        return new JSONObject().put("module", module).put("page", page);
    }
}
