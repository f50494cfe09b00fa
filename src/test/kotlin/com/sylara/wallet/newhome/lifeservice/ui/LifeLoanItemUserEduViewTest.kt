package com.sylara.wallet.newhome.lifeservice.ui

import android.app.Application
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The row inflates LayoutIds.life_item_loan_user_edu and looks up ViewIds2 ids: the ids the
// decompiled tables hold must name that layout and its views in the linked resource package.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeLoanItemUserEduViewTest {
    @Test
    fun inflatesItsLayoutAndFindsBothTexts() {
        val row = LifeLoanItemUserEduView(RuntimeEnvironment.getApplication())
        assertNotNull(row.title)
        assertNotNull(row.tag)
        assertNotSame(row.title, row.tag)
    }
}
