/*
 * Converts a vip-remain ApiResult into its response or an exception. A success with data returns
 * that data, while null data, transport errors and server failures each log a warning, when the
 * logger's minimum severity allows it, and then throw. unwrapVipRemain only delegates to
 * requireVipRemain, and every throwable leaves through sneakyThrow unchanged.
 */
package newhome;

import cn.evterel.app.feature.enterprise.data.EnterpriseVipRemainException;

import cn.evterel.app.foundation.network.ApiResult;

import co.touchlab.kermit.Severity;

import kotlin.NoWhenBranchMatchedException;

public abstract class VipRemainUnwrapper {
  public static final InterestFreeVipRemainResponse unwrapVipRemain(ApiResult result) {
    return requireVipRemain(result);
  }

  public static final InterestFreeVipRemainResponse requireVipRemain(ApiResult result) {
    try {
      boolean isSuccess = result instanceof ApiResult.ApiSuccess;
      String fallbackMessage = "vip remain request failed";
      if (isSuccess) {
        InterestFreeVipRemainResponse response =
            (InterestFreeVipRemainResponse) ((ApiResult.ApiSuccess) result).getData();
        // An empty success body is reported as EnterpriseVipRemainException with code -1.
        if (response == null) {
          AppLogger logger = AppGraph.INSTANCE.getLogger();
          Severity severity = Severity.Warn;
          // Logs only when the configured minimum severity is Warn or lower: Info logs, Error
          // skips.
          if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "enterprise-vip-remain", null, "empty envelope");
          }
          throw new EnterpriseVipRemainException(-1, "vip remain request failed");
        }
        return response;
      }
      if (result instanceof ApiResult.ApiError) {
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
          ApiResult.ApiError failure = (ApiResult.ApiError) result;
          String detail = failure.getMessage();
          // The log falls back to the cause's message when the error has none; if both are null
          // the text reads "transport failed: null".
          if (detail == null) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              detail = cause.getMessage();
            } else {
              detail = null;
            }
          }
          logger.log(severity, "enterprise-vip-remain", null, "transport failed: " + detail);
        }
        ApiResult.ApiError failure = (ApiResult.ApiError) result;
        Exception exception = failure.getCause();
        String message = failure.getMessage();
        // A present cause is rethrown as is; otherwise an IllegalStateException carries the
        // message or the fallback text.
        throw exception == null
            ? new IllegalStateException(message != null ? message : fallbackMessage)
            : exception;
      }
      if (!(result instanceof ApiResult.ApiFailure)) {
        throw new NoWhenBranchMatchedException();
      }
      AppLogger logger = AppGraph.INSTANCE.getLogger();
      Severity severity = Severity.Warn;
      if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
        ApiResult.ApiFailure error = (ApiResult.ApiFailure) result;
        Integer errno = error.getCode();
        String message = error.getMessage();
        logger.log(severity, "enterprise-vip-remain", null, "server error errno=" + errno + " msg=" + message);
      }
      ApiResult.ApiFailure error = (ApiResult.ApiFailure) result;
      Integer errno = error.getCode();
      String message = error.getMessage();
      // A missing server code becomes 0, so a null errno and null message give code 0 with the
      // fallback text.
      throw new EnterpriseVipRemainException(errno != null ? errno.intValue() : 0,
          message != null ? message : fallbackMessage);
    } catch (Throwable thrown) {
      // Rethrows the caught throwable itself, including the exceptions raised above; the throw
      // keyword is never reached because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so this throws the original object without wrapping it.
    throw (T) thrown;
  }
}
