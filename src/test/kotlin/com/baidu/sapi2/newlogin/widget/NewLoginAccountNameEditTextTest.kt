/*
 * Builds the account field on its own, inserts a phone number with spaces into its single inner
 * EditText, and expects the field's text to come back with only the digits.
 */
package com.baidu.sapi2.newlogin.widget

import android.app.Application
import android.widget.EditText
import androidx.core.view.allViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The password login's account field, as the page builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewLoginAccountNameEditTextTest {
    @Test
    fun aPastedNumberWithSpacesKeepsItsDigits() {
        val field = NewLoginAccountNameEditText(RuntimeEnvironment.getApplication())
        // single() fails if the view tree holds anything other than exactly one EditText;
        // inserting at 0 puts the whole string in at once, as a paste does.
        field.allViews.filterIsInstance<EditText>().single().text.insert(0, "138 1234 5678")
        assertEquals("13812345678", field.text)
    }
}
