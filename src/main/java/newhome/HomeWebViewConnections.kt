package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * What the home chat page hands back once connected: its session control, its command channel (the
 * composer's bridge) and the handles the home page drives it through. All are null until bound;
 * reads are snapshot state, so effects keyed on them rerun.
 */
class HomeWebViewConnections {
    var connection: OpenedSession? by mutableStateOf(null)
    var actionFlow: SessionCommandSender? by mutableStateOf(null)
    var messagePanelHandle: MessagePanelHandle? by mutableStateOf(null)
        private set
    var siteEventHandle: SiteEventHandle? by mutableStateOf(null)
        private set
    var longImageHandle: LongImageHandle? by mutableStateOf(null)
        private set
    var selectionExitHandle: SelectionExitHandle? by mutableStateOf(null)
        private set
    /** The page's native event channel, which the message panel and site card events go through. */
    var eventSender: GenflowEventSender? by mutableStateOf(null)

    fun bindMessagePanelHandle(handle: MessagePanelHandle?) {
        messagePanelHandle = handle
    }

    fun bindSiteEventHandle(handle: SiteEventHandle?) {
        siteEventHandle = handle
    }

    fun bindLongImageHandle(handle: LongImageHandle?) {
        longImageHandle = handle
    }

    fun bindSelectionExitHandle(handle: SelectionExitHandle?) {
        selectionExitHandle = handle
    }
}
