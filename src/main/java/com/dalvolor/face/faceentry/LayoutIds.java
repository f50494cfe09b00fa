/*
 * Static layout identifier; DXMExceptionActivity inflates the first one with setContentView.
 */
package com.dalvolor.face.faceentry;

public abstract class LayoutIds {
    public static int dxm_activity_entry_exception_reslut = 2131492937;
    public static int dxm_face_entry_inclue_btn = 2131492948;
}
