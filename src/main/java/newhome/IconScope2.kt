package newhome

/** Receiver that the app's own vector icons (`IconScope2.PlusIcon`, ...) hang on. */
object IconScope2
