// Stand-in for the speech SDK's WindowSurface (com.baidu.speech.spil.sdk.comm.video.gles).
package com.baidu.speech.spil.sdk.comm.video.gles;

public class WindowSurface {
}
