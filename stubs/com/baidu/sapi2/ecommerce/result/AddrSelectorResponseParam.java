/* Stand-in for the passport e-commerce module's AddrSelectorResponseParam (served by no registry): the JSON keys of the address list answer. */
package com.baidu.sapi2.ecommerce.result;

public class AddrSelectorResponseParam {
    public static final String KEY_LEAFS = "leafs";
    public static final String KEY_HOTLIST = "hotlist";
    public static final String KEY_ID = "id";
    public static final String KEY_PID = "pid";
    public static final String KEY_PNAME = "pname";
    public static final String KEY_PTYPE = "ptype";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NAME = "name";
    public static final String KEY_NAME_PY_INIT = "name_py_init";
    public static final String KEY_HAS_LEAF = "has_leaf";
    public static final String KEY_LEAFTYPE = "leaf_type";
    public static final String KEY_IS_HMT = "is_hmt";
}
