package newhome

import androidx.compose.runtime.Composable

/**
 * The app root's slot for a global banner, drawn above every screen. No part of the app posts a
 * global banner (screens show their own), so the slot stays empty.
 */
@Composable
fun GlobalBannerHost() {
}
