/* Stand-in for the passport e-commerce module's AddressBean (served by no registry): one place of the address picker. */
package com.baidu.sapi2.ecommerce.result;

public class AddressBean {
    public String id;
    public String pid;
    public String pname;
    public String ptype;
    public String type;
    public String name;
    public String namePyInit;
    public String leafType;
    public boolean hasLeaf;
    public boolean isHmt;
    public boolean isShowPy;
    public boolean isHotCity;
}
