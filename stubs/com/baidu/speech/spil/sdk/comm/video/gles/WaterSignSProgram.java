// Stand-in for the speech SDK's WaterSignSProgram (com.baidu.speech.spil.sdk.comm.video.gles).
package com.baidu.speech.spil.sdk.comm.video.gles;

public class WaterSignSProgram {
}
