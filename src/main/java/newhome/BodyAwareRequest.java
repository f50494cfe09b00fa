/*
 * Request base class whose bind step copies the body from a RequestBuilder, and whose getBody
 * falls back to an empty body when none was copied.
 */
package newhome;

import okhttp3.RequestBody;

public abstract class BodyAwareRequest extends BaseRequest {
    public RequestBody requestBody;

    public BodyAwareRequest(RequestBuilder builder) {
        super(builder);
    }

    @Override
    public void bind(BaseRequestBuilder builder) {
        this.readBody(((RequestBuilder)builder));
    }

    @Override
    public RequestBody getBody() {
        RequestBody requestBody = this.requestBody;
        if(requestBody == null) {
            // The fallback has a null media type and zero bytes, so callers never receive null
            // from getBody.
            return RequestBody.create(null, new byte[0]);
        }
        return requestBody;
    }

    public void readBody(RequestBuilder builder) {
        this.requestBody = builder.body;
    }
}
