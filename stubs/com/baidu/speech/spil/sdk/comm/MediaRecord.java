// Stand-in for the speech SDK's MediaRecord (com.baidu.speech.spil.sdk.comm).
package com.baidu.speech.spil.sdk.comm;

public class MediaRecord {
}
