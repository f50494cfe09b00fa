/*
 * Decides banner visibility: overlay shown, entry enabled with content, no pending update and
 * notifications off.
 */
package cn.evterel.app.feature.dailypoints.vm

import newhome.HomeEntryState

internal fun bannerVisible(
    overlayVisible: Boolean,
    hasUpdate: Boolean,
    notificationsEnabled: Boolean,
    entryState: HomeEntryState?,
): Boolean = overlayVisible &&
    entryState?.let {
        // A null entryState makes let yield null, so the == true check fails and the banner stays
        // hidden.
        it.isEnabled && it.hasContent
    } == true &&
    !hasUpdate &&
    !notificationsEnabled
