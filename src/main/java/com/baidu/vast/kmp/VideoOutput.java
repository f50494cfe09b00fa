package com.baidu.vast.kmp;

/**
 * Marker for a target the player renders video into.
 */
public interface VideoOutput {
}
