// Stand-in for the Helios device-id SDK's "csc" channel (no registry serves it): a channel that
// syncs nothing (UnsyncedChannel).
package com.baidu.helios.channels.csc;

import newhome.UnsyncedChannel;

public class QuantumChannel extends UnsyncedChannel {
    public QuantumChannel() {
        super("csc");
    }
}
