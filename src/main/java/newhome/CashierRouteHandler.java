/*
 * Route handler that reports itself disabled and describes its route through the base class
 * helper, built from "cashier" and "main".
 */
package newhome;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRouteHandler extends RouteHandlerBase {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public JSONObject getRoute() throws JSONException {
        return RouteHandlerBase.buildRoute("cashier", "main");
    }
}
