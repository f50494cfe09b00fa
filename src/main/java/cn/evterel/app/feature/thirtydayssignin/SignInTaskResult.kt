package cn.evterel.app.feature.thirtydayssignin

import newhome.SignInTaskSuccess

/** What SignInTaskToastHost shows: a Mars prompt, or the task success toast. */
sealed interface SignInTaskResult {
    data class TokenSuccess(val message: String) : SignInTaskResult

    data class TokenFailure(val success: SignInTaskSuccess) : SignInTaskResult
}
