/*
 * Checks that clearing a navigator empties NavigatorHolder only when it is the navigator held. The
 * older of two registered navigators clears with no effect on either the navigator property or
 * navigatorFlow, while clearing the newer one empties the holder.
 */
package newhome

import androidx.navigation.NavHostController
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class NavigatorHolderTest {
    private class FakeNavigator : AppNavigator {
        /**
         * Reading this throws, so the test would fail if the holder ever touched the controller.
         */
        override val navController: NavHostController get() = throw UnsupportedOperationException()
        override fun navigate(route: String) = Unit
        override fun back(): Boolean = false
    }

    @Test
    fun aNavigatorThatLeavesClearsTheHolderOnlyWhenItIsTheCurrentOne() {
        val first = FakeNavigator()
        val second = FakeNavigator()
        NavigatorHolder.INSTANCE.setNavigator(first)
        NavigatorHolder.INSTANCE.setNavigator(second)
        // The first NavHost leaving after the second registered must not drop the live navigator.
        NavigatorHolder.INSTANCE.clearNavigator(first)
        assertSame(second, NavigatorHolder.INSTANCE.navigator)
        assertSame(second, NavigatorHolder.navigatorFlow.value)
        NavigatorHolder.INSTANCE.clearNavigator(second)
        assertNull(NavigatorHolder.INSTANCE.navigator)
    }
}
