/*
 * Ends the given task through finishFor with a NoneReason failure and a null third argument.
 */
package cn.evterel.app.feature.common.chatmedia

suspend fun finishWithNoneFailure(
    manager: ChatMediaManager,
    created: ChatMediaManager.DownloadTask
) {
    manager.finishFor(
        created,
        FetchResult.Failure(FailureReason.NoneReason),
        null
    )
}
