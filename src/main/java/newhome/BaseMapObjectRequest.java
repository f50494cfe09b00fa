/*
 * Builds a request aimed at the constructor's URL. It copies every key of an optional MapObject
 * into the request, with each value as a string.
 */
package newhome;

import com.baidu.pass.ecommerce.common.MapObject;
import com.baidu.pass.ecommerce.common.request.BaseRequest;
import com.baidu.sapi2.utils.Log;

import java.util.Iterator;

public class BaseMapObjectRequest extends BaseRequest {

    public String url;

    public BaseMapObjectRequest(String str, MapObject mapObject) {
        this.url = str;
        Log.d(BaseMapObjectRequest.class.getSimpleName(), "BaseMapObjectRequest: url" + str);
        // A null map leaves only the URL. Concatenating with "" turns each value into text, so a
        // null value becomes "null".
        if (mapObject != null) {
            Iterator<String> keyIterator = mapObject.keyIterator();
            while (keyIterator.hasNext()) {
                String next = keyIterator.next();
                g(next, "" + mapObject.getObjValue(next));
            }
        }
    }

    /**
     * Returns the URL stored by the constructor.
     */
    @Override // com.baidu.pass.ecommerce.common.request.BaseRequest
    public String j() {
        return this.url;
    }
}
