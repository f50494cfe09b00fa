// Stand-in for the speech SDK's callback type IPcmAudioRecord (com.baidu.speech): the app passes it through only.
package com.baidu.speech;

public interface IPcmAudioRecord {
}
