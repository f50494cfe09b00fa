package newhome

/** Kotlin's named-argument copy of [ImageVideoLoadingState]. */
fun ImageVideoLoadingState.copy(
    isLoadingPrevious: Boolean = this.isLoadingPrevious,
    isLoadingNext: Boolean = this.isLoadingNext,
): ImageVideoLoadingState = ImageVideoLoadingState(isLoadingPrevious, isLoadingNext)
