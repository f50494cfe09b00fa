// Stand-in for the RTC stack's native video renderer handle (org.webrtc.video.render); the native
// renderer is not rebuilt, the type is passed through only.
package org.webrtc.video.render;

public class AndroidVideoRenderer {
}
