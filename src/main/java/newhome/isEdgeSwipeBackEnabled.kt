package newhome

/**
 * Whether screens go back by an edge swipe of their own (and home slides back in from 30% of its
 * width). On Android the system back gesture does that, so it is off here.
 */
fun isEdgeSwipeBackEnabled(): Boolean = false
