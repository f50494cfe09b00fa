package cn.evterel.app.foundation.network;

import newhome.BaseApiResponse;

/**
 * ClientConfig's failure parser: turns an envelope that failed the success predicate into the
 * failure result of the caller's own ApiResult type, or null.
 */
public interface FailureParser {
    <T> ApiResult.ApiFailure<T> invoke(BaseApiResponse response);
}
