package newhome

/** The receiver the daily points icon getters (DailyPointsIcons.kt) hang on: close, close on VIP, sign-in. */
object DailyPointsIcons
