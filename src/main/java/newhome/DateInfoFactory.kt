package newhome

import java.util.Calendar

/** Makes the [DateInfo] of a moment given in epoch seconds, in the device's time zone. */
object DateInfoFactory {
    @JvmStatic
    fun create(takenAtSeconds: Long): DateInfo {
        val calendar = Calendar.getInstance().apply { timeInMillis = takenAtSeconds * 1000 }
        return DateInfo(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
        )
    }
}
