// Stand-in for the vendor event bus's core (the SDK is not served): its posters keep a reference to
// it. a(event) is the SDK's (minified) post, called by newhome.EventBusWrapper.post; no code of the
// tree subscribes to the bus, so a posted event reaches no one.
package com.baidu.searchbox.bdeventbus.core;

public class BdEventBusCore {
    public void a(Object event) {
    }
}
