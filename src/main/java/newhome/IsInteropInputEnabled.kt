package newhome

/** Whether text input is the platform's own editor view inside Compose; on Android it is (the editor bar). */
fun isInteropInputEnabled(): Boolean = true
