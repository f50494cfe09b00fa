package newhome

/** The time line's month grouping: items of one month share a header. */
object TimelineDates {
    fun monthKey(date: DateInfo): Int = date.year * 100 + date.month

    fun headerTitle(file: PickerFileModel): String = "${file.dateInfo.year}年${file.dateInfo.month}月"

    fun headerDate(date: DateInfo): String = "%04d-%02d".format(date.year, date.month)
}
