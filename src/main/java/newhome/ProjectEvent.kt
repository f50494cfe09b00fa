package newhome

/** An event carried by ProjectEventChannel. */
interface ProjectEvent
