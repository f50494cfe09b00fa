package newhome

/** Receiver that the app's own vector icons (`IconScope.InfoCircle`, ...) hang on. */
object IconScope
