package newhome

/** The preview pages' name for [ShareContent]. */
typealias ShareFile = ShareContent
