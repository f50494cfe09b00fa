package newhome

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The memory view's detail line: an update time in seconds or milliseconds reads as a date, other text as it is. */
object MemoryFormatter {
    fun format(detail: String): String {
        val value = detail.trim().toLongOrNull() ?: return detail.trim()
        val millis = if (value < 100_000_000_000L) value * 1000 else value
        return "更新于 " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))
    }
}
