package cn.evterel.app.feature.enterprise.view

import newhome.EnterpriseInfoUiState
import newhome.EnterprisePlanInfo
import newhome.EnterpriseSeatUsage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The info page reads the Java state's composable getters (they take the composer) as properties.

val EnterpriseInfoUiState.entNameText: String
    @Composable get() = getEntNameText(currentComposer, 0)

val EnterpriseInfoUiState.superAdminText: String
    @Composable get() = getSuperAdminText(currentComposer, 0)

val EnterpriseInfoUiState.planInfo: EnterprisePlanInfo?
    @Composable get() = getPlanInfo(currentComposer, 0)

val EnterpriseInfoUiState.seatUsage: EnterpriseSeatUsage?
    @Composable get() = getSeatUsage(currentComposer, 0)
