/*
 * Hides the daily points banner for the rest of the day by storing today's formatted date when it
 * is closed.
 */
package cn.evterel.app.feature.dailypoints.data

import kotlin.time.Clock
import newhome.ShareServiceProvider
import newhome.TimeFormatter
import org.koin.core.annotation.Single

@Single
class DailyPointsBannerStore() {

    private fun today(): String = TimeFormatter.instance.dateString(Clock.System.now().epochSeconds)

    suspend fun markClosedToday() {
        ShareServiceProvider.shareService().putString("daily_points_banner_closed_date", today())
    }

    suspend fun shouldShowToday(): Boolean {
        val closedDate = ShareServiceProvider.shareService().getString("daily_points_banner_closed_date")
        // With no stored date, the banner shows; once the formatted date changes, it shows again.
        return closedDate != today()
    }
}
