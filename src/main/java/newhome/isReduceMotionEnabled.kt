package newhome

/** Whether the user asked for reduced motion: the device's animator scale is off. */
fun isReduceMotionEnabled(): Boolean = NavAnimationConfig.isAnimationDisabled()
