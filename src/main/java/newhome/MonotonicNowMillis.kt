package newhome

/** Milliseconds of a clock that never goes back (not the wall clock): for ordering, not for dates. */
fun monotonicNowMillis(): Long = System.nanoTime() / 1_000_000L
