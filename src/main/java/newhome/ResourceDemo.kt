/*
 * Shows a demo screen with a text and three buttons that set the dark theme mode to follow the
 * system, dark or light. Each button writes its mode into the preference from LocalDarkTheme.
 * Background and text colors are read from the current theme colors. register adds the screen to a
 * navigation graph under a fixed route.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import org.jetbrains.compose.resources.stringResource

@Composable
fun ResourceDemo() {
    Column(
        modifier = Modifier
            .background(CheckboxThemeLocal.colors.current.background)
            .fillMaxSize(),
    ) {
        Text(
            text = stringResource(ResourceStrings.demoText),
            color = CheckboxThemeLocal.colors.current.textColor,
        )
        // The preference is read during composition, so the click lambdas below can write to it
        // later, outside composition.
        val darkModePreference = LocalDarkTheme.current
        Button(
            onClick = { darkModePreference.mode = DarkThemeMode.System },
            content = {
                Text(
                    text = stringResource(ResourceStrings.demoFollowSystem),
                )
            },
        )
        Spacer(Modifier.height(20.dp))
        Button(
            onClick = { darkModePreference.mode = DarkThemeMode.Dark },
            content = {
                Text(
                    text = stringResource(ResourceStrings.demoDark),
                )
            },
        )
        Spacer(Modifier.height(20.dp))
        Button(
            onClick = { darkModePreference.mode = DarkThemeMode.Light },
            content = {
                Text(
                    text = stringResource(ResourceStrings.demoLight),
                )
            },
        )
    }
}

/**
 * This must be called inside a NavHost graph builder; navigating to "router/demo/resource" then
 * shows ResourceDemo.
 */
fun NavGraphBuilder.register() {
    composable(
        route = "router/demo/resource",
    ) {
        ResourceDemo()
    }
}
