package newhome

/** The timeline repository's other name (PickerSystemImageTimeLineRepo binds it). */
typealias PickerTimelineRepo = ImageRepository
