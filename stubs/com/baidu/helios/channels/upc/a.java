// Stand-in for the Helios device-id SDK's "upc" channel, under its minified name (no registry
// serves it): a channel that syncs nothing (UnsyncedChannel).
package com.baidu.helios.channels.upc;

import newhome.UnsyncedChannel;

public class a extends UnsyncedChannel {
    public a() {
        super("upc");
    }
}
