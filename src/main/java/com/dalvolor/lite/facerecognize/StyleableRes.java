/*
 * Pairs an attribute-id array with index fields that point into it; for example,
 * DXMFaceScanView_is_need_translucent_bg, which is 6, selects the seventh and last entry.
 */
package com.dalvolor.lite.facerecognize;

public abstract class StyleableRes {
    public static int[] DXMFaceScanView = {2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969276};
    public static int DXMFaceScanView_fs_background_color = 0;
    public static int DXMFaceScanView_fs_circle_thin = 1;
    public static int DXMFaceScanView_fs_foreground_color = 2;
    public static int DXMFaceScanView_fs_scan_color = 3;
    public static int DXMFaceScanView_fs_scan_duration = 4;
    public static int DXMFaceScanView_fs_used_area = 5;
    public static int DXMFaceScanView_is_need_translucent_bg = 6;
}
