// Stand-in for the speech SDK's pan-tilt-zoom listener (no registry serves the SDK): what the
// PTZ plug-in tells its user of each move.
package com.baidu.speech.spil.sdk.plugin.ptzfilter;

public interface PTZEventListener {
    void onMove(float pan, float tilt, float zoom, boolean limited, long timestamp);
}
