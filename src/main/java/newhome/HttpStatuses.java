/*
 * Collects standard HTTP status codes from Ktor and classifies a status as successful. allStatuses
 * builds a fresh read-only list on every call from the predefined Companion constants.
 * isSuccessful looks only at the numeric value, so any status object whose number lies in the 2xx
 * range counts as a success, whether or not it appears in that list.
 */
package newhome;

import io.ktor.http.HttpStatusCode;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpStatuses {

    /**
     * Entries run from 1xx to 5xx in ascending code order, Continue (100) first and
     * InsufficientStorage (507) last; codes without a constant here, such as 418, are absent.
     */
    public static final List<HttpStatusCode> allStatuses() {
        return CollectionsKt.listOf(new HttpStatusCode[]{
            HttpStatusCode.Companion.getContinue(),
            HttpStatusCode.Companion.getSwitchingProtocols(),
            HttpStatusCode.Companion.getProcessing(),
            HttpStatusCode.Companion.getOK(),
            HttpStatusCode.Companion.getCreated(),
            HttpStatusCode.Companion.getAccepted(),
            HttpStatusCode.Companion.getNonAuthoritativeInformation(),
            HttpStatusCode.Companion.getNoContent(),
            HttpStatusCode.Companion.getResetContent(),
            HttpStatusCode.Companion.getPartialContent(),
            HttpStatusCode.Companion.getMultiStatus(),
            HttpStatusCode.Companion.getMultipleChoices(),
            HttpStatusCode.Companion.getMovedPermanently(),
            HttpStatusCode.Companion.getFound(),
            HttpStatusCode.Companion.getSeeOther(),
            HttpStatusCode.Companion.getNotModified(),
            HttpStatusCode.Companion.getUseProxy(),
            HttpStatusCode.Companion.getSwitchProxy(),
            HttpStatusCode.Companion.getTemporaryRedirect(),
            HttpStatusCode.Companion.getPermanentRedirect(),
            HttpStatusCode.Companion.getBadRequest(),
            HttpStatusCode.Companion.getUnauthorized(),
            HttpStatusCode.Companion.getPaymentRequired(),
            HttpStatusCode.Companion.getForbidden(),
            HttpStatusCode.Companion.getNotFound(),
            HttpStatusCode.Companion.getMethodNotAllowed(),
            HttpStatusCode.Companion.getNotAcceptable(),
            HttpStatusCode.Companion.getProxyAuthenticationRequired(),
            HttpStatusCode.Companion.getRequestTimeout(),
            HttpStatusCode.Companion.getConflict(),
            HttpStatusCode.Companion.getGone(),
            HttpStatusCode.Companion.getLengthRequired(),
            HttpStatusCode.Companion.getPreconditionFailed(),
            HttpStatusCode.Companion.getPayloadTooLarge(),
            HttpStatusCode.Companion.getRequestURITooLong(),
            HttpStatusCode.Companion.getUnsupportedMediaType(),
            HttpStatusCode.Companion.getRequestedRangeNotSatisfiable(),
            HttpStatusCode.Companion.getExpectationFailed(),
            HttpStatusCode.Companion.getUnprocessableEntity(),
            HttpStatusCode.Companion.getLocked(),
            HttpStatusCode.Companion.getFailedDependency(),
            HttpStatusCode.Companion.getTooEarly(),
            HttpStatusCode.Companion.getUpgradeRequired(),
            HttpStatusCode.Companion.getTooManyRequests(),
            HttpStatusCode.Companion.getRequestHeaderFieldTooLarge(),
            HttpStatusCode.Companion.getInternalServerError(),
            HttpStatusCode.Companion.getNotImplemented(),
            HttpStatusCode.Companion.getBadGateway(),
            HttpStatusCode.Companion.getServiceUnavailable(),
            HttpStatusCode.Companion.getGatewayTimeout(),
            HttpStatusCode.Companion.getVersionNotSupported(),
            HttpStatusCode.Companion.getVariantAlsoNegotiates(),
            HttpStatusCode.Companion.getInsufficientStorage()
        });
    }

    public static final boolean isSuccessful(HttpStatusCode httpStatus) {
        // The receiver name marks this as a Kotlin extension on HttpStatusCode; a null argument
        // fails the Kotlin null check.
        Intrinsics.checkNotNullParameter(httpStatus, "<this>");
        int code = httpStatus.getValue();
        // Lower bound inclusive, upper exclusive: 200 and 299 succeed, 199 and 300 do not; e.g.
        // NoContent (204) is successful, NotModified (304) is not.
        return 200 <= code && code < 300;
    }
}
