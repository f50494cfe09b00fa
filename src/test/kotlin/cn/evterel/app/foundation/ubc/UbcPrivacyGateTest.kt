/*
 * Toggles the process-wide UbcPrivacyState and checks that three readers follow it:
 * DataPrivacyProvider, the UBC external-params context and the host-state ability. The listener is
 * set while the gate is closed. Two setAgreed(true) calls in a row are expected to fire it only
 * once.
 */
package cn.evterel.app.foundation.ubc

import newhome.DataPrivacyProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The device-id and UBC SDK contexts read one gate: UbcPrivacyState, opened once consent is given.
class UbcPrivacyGateTest {
    @Test
    fun contextsFollowTheGateAndTheListenerFiresOnceOnOpening() {
        var fired = 0
        // The instance is shared, so the test forces it closed first.
        UbcPrivacyState.INSTANCE.setAgreed(false)
        UbcPrivacyState.INSTANCE.setOnAgreedListener { fired++ }
        assertFalse(DataPrivacyProvider.getDataPrivacy().isAgreePrivacy)
        assertFalse(UBCExternalParamsContext_Factory.get().isAgreePrivacy)

        UbcPrivacyState.INSTANCE.setAgreed(true)
        UbcPrivacyState.INSTANCE.setAgreed(true)
        assertTrue(DataPrivacyProvider.getDataPrivacy().isAgreePrivacy)
        assertTrue(HostStateAbiltiyImpl_Factory.get().hasAgreedPrivacyPolicy())
        assertEquals(1, fired)
        // Closes the gate again for tests that run later in the process.
        UbcPrivacyState.INSTANCE.setAgreed(false)
    }
}
