package newhome

import cn.evterel.app.feature.dailypoints.DailyPointsSheetTrigger
import org.koin.core.context.GlobalContext

/** Tells the user that points were earned: opens the daily points sheet, which lists them. */
object RewardNotifier {
    suspend fun show() {
        GlobalContext.get().get<DailyPointsSheetTrigger>().requestOpen()
    }
}
