package cn.evterel.app.feature.left.side.library.data

/**
 * 批量操作结果。
 */
sealed interface BatchResult {
    /**
     * Both message and errno are nullable. The mappers leave message null when the server text is
     * blank.
     */
    data class Failure(val message: String?, val errno: Int?) : BatchResult

    data object NotReady : BatchResult

    /**
     * info 数组里部分条目 errno != 0；failedCount 是失败条数。
     * 整批 0 失败为 Success，整批全失败为 Failure。
     * Only syncStateOf produces this state: a batch of 5 with 2 failures gives PartialFailure(2).
     */
    data class PartialFailure(val failedCount: Int) : BatchResult

    /**
     * Returned when no entry reports a nonzero errno, including when the info list is empty or
     * absent.
     */
    data object Success : BatchResult
}
