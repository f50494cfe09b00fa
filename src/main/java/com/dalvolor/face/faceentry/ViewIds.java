package com.dalvolor.face.faceentry;

public abstract class ViewIds {
    public static int bdactionbar = 2131296480;
    /**
     * This id and tv_exit are also compared with the clicked view's id in
     * DXMExceptionActivity.onClick to choose between retry and exit.
     */
    public static int btn_confim = 2131296538;
    public static int btn_guide = 2131296545;
    public static int btn_inclue1 = 2131296548;
    public static int iv_reslut_robot = 2131297342;
    public static int ll_include_dxm_copyright = 2131297643;
    public static int tv_entry_exception_reslut_main = 2131298887;
    public static int tv_exception_reslut_main = 2131298888;
    public static int tv_exception_reslut_sub = 2131298889;
    public static int tv_exit = 2131298890;
    public static int tv_reslut_ll = 2131298977;
}
