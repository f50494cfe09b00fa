// Stand-in for the speech SDK's device report bean (no registry serves the SDK): the fields
// PrismAndroid fills for the native side.
package com.baidu.speech.spil.sdk.prism.bean;

public class PrismStaticInfo {
    public String sys_type;
    public String sys_version;
    public String dev_info;
    public int cpu_num;
    public long total_mem;
    public String cpu_info;
    public int cpu_max_freq;
    public int cpu_min_freq;
    public String gpu_info;
}
