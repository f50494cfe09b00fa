package newhome

/** A listed file or folder of the library page, as its rows hand it back: the cloud file itself. */
typealias LibraryItem = CloudFileModel
