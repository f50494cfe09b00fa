// Stand-in for the vendor event bus's core (the SDK is not served): its posters keep a reference to
// it; no member of it is called.
package com.baidu.searchbox.bdeventbus.core;

public class BdEventBusCore {
}
