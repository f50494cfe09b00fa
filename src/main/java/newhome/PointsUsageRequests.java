/*
 * Fills a Ktor request with the query values of a points-usage call and turns the resulting
 * ApiResult into its response body or an exception. The add methods are thin entry points over the
 * put methods, so either name builds the same request, and every value, business id included, goes
 * through RequestExtensionsKt.setRequestHeaderIfPresent. unwrapEnvelope returns the data of a
 * success and throws for errors, server failures and successes without data. Each failing case is
 * logged at Warn under the "enterprise-points-usage" tag when the logger's minimum severity allows
 * it.
 */
package newhome;

import cn.evterel.app.feature.enterprise.data.EnterprisePointsUsageException;

import cn.evterel.app.foundation.network.ApiResult;
import co.touchlab.kermit.Logger;

import co.touchlab.kermit.Severity;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.NoWhenBranchMatchedException;

public abstract class PointsUsageRequests {

    public static final void addRequestParams(HttpRequestBuilder httpRequestBuilder, PointsUsageQuery pointsUsageQuery) {
        putRequestParams(httpRequestBuilder, pointsUsageQuery);
    }

    public static final void addBusinessIdParam(HttpRequestBuilder httpRequestBuilder, long businessId) {
        putBusinessId(httpRequestBuilder, businessId);
    }

    /**
     * The cast to T is unchecked, so a body of another BaseApiResponse type only fails where the
     * caller uses it as T.
     */
    public static final <T extends BaseApiResponse> T unwrapUsageResponse(ApiResult<T> apiResult) throws EnterprisePointsUsageException {
        return (T) unwrapEnvelope(apiResult);
    }

    public static final void putRequestParams(HttpRequestBuilder httpRequestBuilder, PointsUsageQuery pointsUsageQuery) {
        // The business id is put first and always; page, page size and the time range follow under
        // the keys pn, rn, startTime and endTime.
        putBusinessId(httpRequestBuilder, pointsUsageQuery.getBusinessId());
        RequestExtensionsKt.setRequestHeaderIfPresent(httpRequestBuilder, "pn", pointsUsageQuery.getPage());
        RequestExtensionsKt.setRequestHeaderIfPresent(httpRequestBuilder, "rn", pointsUsageQuery.getPageSize());
        RequestExtensionsKt.setRequestHeaderIfPresent(httpRequestBuilder, "startTime", pointsUsageQuery.getStartTimeSeconds());
        RequestExtensionsKt.setRequestHeaderIfPresent(httpRequestBuilder, "endTime", pointsUsageQuery.getEndTimeSeconds());
        Number departmentId = pointsUsageQuery.getDepartmentId();
        // The department id is optional: a null Number adds no businessDepId entry, otherwise it
        // is sent as a long.
        if (departmentId != null) {
            RequestExtensionsKt.setRequestHeaderIfPresent(httpRequestBuilder, "businessDepId", departmentId.longValue());
        }
    }

    public static final void putBusinessId(HttpRequestBuilder httpRequestBuilder, long businessId) {
        RequestExtensionsKt.setRequestHeaderIfPresent(httpRequestBuilder, "businessId", businessId);
    }

    public static final BaseApiResponse unwrapEnvelope(ApiResult apiResult) throws EnterprisePointsUsageException {
        BaseApiResponse apiResponse;
        if (apiResult instanceof ApiResult.ApiSuccess) {
            // A success whose data is null is not returned here; it falls through to the
            // empty-envelope check below.
            apiResponse = (BaseApiResponse) ((ApiResult.ApiSuccess) apiResult).getData();
        } else if (apiResult instanceof ApiResult.ApiError) {
            Logger logger = Logger.Companion;
            Severity severity = Severity.Warn;
            // The severity check means the message is only built when Warn would be emitted; a
            // missing reason falls back to the cause's message, which may itself be null.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
                String reason = apiError.getReason();
                if (reason == null) {
                    Exception cause = apiError.getCause();
                    reason = cause != null ? cause.getMessage() : null;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("transport failed: ");
                sb.append(reason);
                logger.log(severity, "enterprise-points-usage", null, sb.toString());
            }
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            // An error with a cause rethrows that cause unchanged, so callers can receive any
            // exception type, not only EnterprisePointsUsageException; without a cause, an
            // IllegalStateException carries the reason or a fixed message.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            String reason = apiError.getReason();
            throw new IllegalStateException(reason == null ? "points usage request failed" : reason);
        } else if (apiResult instanceof ApiResult.ApiFailure) {
            Logger logger = Logger.Companion;
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                ApiResult.ApiFailure apiFailure = (ApiResult.ApiFailure) apiResult;
                Integer code = apiFailure.getCode();
                String description = apiFailure.getDescription();
                logger.log(severity, "enterprise-points-usage", null, "server error errno=" + code + " msg=" + description);
            }
            ApiResult.ApiFailure apiFailure2 = (ApiResult.ApiFailure) apiResult;
            Integer code2 = apiFailure2.getCode();
            // A missing code becomes 0 and a missing description the fixed failure text, so the
            // thrown exception always has both.
            int intValue = code2 != null ? code2.intValue() : 0;
            String description2 = apiFailure2.getDescription();
            if (description2 == null) {
                description2 = "points usage request failed";
            }
            throw new EnterprisePointsUsageException(intValue, description2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (apiResponse != null) {
            return apiResponse;
        }
        Logger logger2 = Logger.Companion;
        Severity severity2 = Severity.Warn;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "enterprise-points-usage", null, "empty envelope");
        }
        // Code -1 marks a success that carried no data.
        throw new EnterprisePointsUsageException(-1, "points usage request failed");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the erased cast does nothing and
        // the original throwable propagates; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
