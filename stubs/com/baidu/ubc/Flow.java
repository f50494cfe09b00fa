// Stand-in for the UBC statistics SDK's flow (a timed event).
package com.baidu.ubc;

import java.util.UUID;

/** A started flow: its event id, a uuid of its own, a handle, its start time and options. */
public class Flow {
    private final String id;
    private final String uuid = UUID.randomUUID().toString();
    private final int handle;
    private final long startTime = System.currentTimeMillis();
    private final int option;
    private volatile String value;

    public Flow(String id, int handle, int option) {
        this.id = id;
        this.handle = handle;
        this.option = option;
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getHandle() {
        return handle;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getOption() {
        return option;
    }

    public String getValue() {
        return value;
    }

    void setValue(String value) {
        this.value = value;
    }
}
