package cn.evterel.app.feature.common.picker.ability.container.function.bucket

/** A bucket the user picked is applied to the time line's paging; the first, automatic one is not. */
val BucketState.Content.shouldApply: Boolean get() = isUserInitiated

/** The album list shows while the panel is expanded. */
val BucketState.Content.isVisible: Boolean get() = isPanelExpanded
