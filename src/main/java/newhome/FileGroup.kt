package newhome

/** Files of one library download that share a fsId: downloaded once, reported under all their selection keys. */
class FileGroup(val file: CloudFileModel, val keys: Set<String>)
