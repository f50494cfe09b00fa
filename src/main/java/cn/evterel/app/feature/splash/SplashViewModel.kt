/*
 * ViewModel for the splash screen. On creation it starts two independent coroutines in
 * viewModelScope: one loads privacy consent, and the other marks the UI ready after a minimum
 * delay. Neither waits for the other, so a ready UI does not mean that consent has finished
 * loading.
 */
package cn.evterel.app.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.SplashUiState

class SplashViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow(SplashUiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            PrivacyConsentManager.load()
        }
        viewModelScope.launch {
            delay(SPLASH_MIN_DURATION_MILLIS)
            mutableUiState.update { current ->
                current.withReady(true)
            }
        }
    }

    companion object {
        const val SPLASH_MIN_DURATION_MILLIS = 100L
    }
}
