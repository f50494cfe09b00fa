/*
 * Top-level helpers for ApiResult: a success test and a map that changes the data while keeping
 * each variant's kind. Both reject a null receiver through Intrinsics, and map also rejects a null
 * transform.
 */
package cn.evterel.app.foundation.network;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * ApiResult 的顶层函数。
 */

public abstract class ApiResultKt {

    /**
     * 判断结果是否为 ApiSuccess。
     *
     * @return 结果为 ApiSuccess 时返回 true
     */
    public static final boolean isSuccess(ApiResult $this$isSuccess) {
        Intrinsics.checkNotNullParameter($this$isSuccess, "<this>");
        return $this$isSuccess instanceof ApiResult.ApiSuccess;
    }

    /**
     * 映射 Success 和 Failure 结果中的数据。
     * Error 结果保持不变。
     *
     * @param transform 作用于数据的转换函数
     * @return 映射 Success 和 Failure 数据后的 ApiResult
     */
    public static final ApiResult map(
            ApiResult $this$map, Function1 transform) {
        Intrinsics.checkNotNullParameter($this$map, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        if ($this$map instanceof ApiResult.ApiSuccess) {
            ApiResult.ApiSuccess dataSuccess = (ApiResult.ApiSuccess) $this$map;
            return new ApiResult.ApiSuccess(transform.invoke(dataSuccess.getData()));
        }
        if ($this$map instanceof ApiResult.ApiFailure) {
            ApiResult.ApiFailure dataFailure = (ApiResult.ApiFailure) $this$map;
            // For a failure without data, transform is still invoked with null, and the code and
            // description are copied unchanged.
            return new ApiResult.ApiFailure(dataFailure.getCode(), dataFailure.getDescription(), transform.invoke(dataFailure.getData()));
        }
        if (!($this$map instanceof ApiResult.ApiError)) {
            // Reached only by an ApiResult subclass other than the three nested ones, since the
            // public constructor allows more.
            throw new NoWhenBranchMatchedException();
        }
        // Errors carry no data, so transform is never called; a new ApiError is built from the
        // same message, which equals the reason, and the same cause.
        return new ApiResult.ApiError(((ApiResult.ApiError) $this$map).getMessage(), ((ApiResult.ApiError) $this$map).getCause());
    }
}
