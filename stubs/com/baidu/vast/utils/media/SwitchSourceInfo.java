/*
 * Stand-in for the in-tree video SDK's stream-switch request (com.baidu.vast.utils.media.SwitchSourceInfo),
 * handed as is to the native player by Media.switchStreamWithNewSource.
 */
package com.baidu.vast.utils.media;

public class SwitchSourceInfo {
}
