/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.dalvolor.lite.facerecognize.activity;

public abstract class LivenessActivityBase {
}
