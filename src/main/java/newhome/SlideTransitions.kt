package newhome

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

/**
 * 页面滑动过渡动画工具
 *
 * 提供前进/返回导航对应的入场/出场动画。
 */
internal object SlideTransitions {

    /** 通用滑入（从右侧整个宽度处滑入） */
    fun getSlideInEnter(): EnterTransition =
        slideInHorizontally(animationSpec = AnimationSprings.INSTANCE.createSpring(1f, 400f, IntOffset.VisibilityThreshold)) { it }

    /** 通用滑出（向左滑出四分之一宽度） */
    fun getSlideOutExit(): ExitTransition =
        slideOutHorizontally(animationSpec = AnimationSprings.INSTANCE.createStiffSpring(1f, 600f, IntOffset.VisibilityThreshold)) { -it / 4 }

    /** 返回时滑入（从左侧四分之一宽度处滑入） */
    fun getSlideInBack(): EnterTransition =
        slideInHorizontally(animationSpec = AnimationSprings.INSTANCE.createSpring(1f, 400f, IntOffset.VisibilityThreshold)) { -it / 4 }

    /** 返回时滑出（向右滑出整个宽度） */
    fun getSlideOutBack(): ExitTransition =
        slideOutHorizontally(animationSpec = AnimationSprings.INSTANCE.createStiffSpring(1f, 600f, IntOffset.VisibilityThreshold)) { it }

    /** 淡入（弹簧动画） */
    fun getFadeIn(): EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec = AnimationSprings.INSTANCE.createSpring(1f, 400f, null))

    /** 空出场（无动画） */
    fun getExitNone(): ExitTransition = ExitTransition.None
}
