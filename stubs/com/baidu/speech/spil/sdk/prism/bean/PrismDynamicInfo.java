// Stand-in for the speech SDK's device report bean (no registry serves the SDK): the fields
// PrismAndroid fills for the native side.
package com.baidu.speech.spil.sdk.prism.bean;

public class PrismDynamicInfo {
    public int sys_mem_usage;
    public int total_mem;
    public int app_mem_usage;
    public int sys_cpu_usage;
    public int app_cpu_usage;
    public int cpu_main_speed;
    public float device_temperature;
    public int battery_level;
}
