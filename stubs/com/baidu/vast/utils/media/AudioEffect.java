/*
 * Stand-in for the in-tree video SDK's audio-effect parameters (com.baidu.vast.utils.media.AudioEffect),
 * handed as is to the native player by Media.setAudioEffectParam.
 */
package com.baidu.vast.utils.media;

public class AudioEffect {
}
