package newhome

/** The image/video preview's route, under the name the preview screen reads its arguments by. */
typealias ImageVideoPreviewRoute = ImageVideoPreviewDestination
