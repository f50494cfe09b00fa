package cn.evterel.app.feature.dailypoints.data

/** The outcome of a reward claim: the points given, or the server's reason for refusing. */
sealed interface ClaimResult {
    data class Success(val points: Int) : ClaimResult

    data class Failure(val reason: String) : ClaimResult
}
