package newhome

/**
 * One cell of the picker's time line: a month header or a media file. BaseImageTimeLineVM builds
 * them (as TimelineItem), PickerImageTimeLineContent lays them out.
 */
sealed interface PickerTimeLineItem {
    data class Header(val title: String, val dateText: String) : PickerTimeLineItem {
        val id: String get() = dateText
    }

    data class Display(val file: PickerFileModel) : PickerTimeLineItem
}
