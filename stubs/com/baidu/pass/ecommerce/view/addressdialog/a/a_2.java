/*
 * Stand-in for the address dialog's list holder (obfuscated name a_2, served by no registry):
 * a = the places of the level, b = the hot places, and c..f = the selected place's id, name,
 * type and index.
 */
package com.baidu.pass.ecommerce.view.addressdialog.a;

import com.baidu.sapi2.ecommerce.result.AddressBean;

import java.util.List;

public class a_2 {
    public List<AddressBean> a;
    public List<AddressBean> b;
    public String c;
    public String d;
    public String e;
    public int f = -1;

    public a_2(List<AddressBean> leafs, List<AddressBean> hot) {
        this.a = leafs;
        this.b = hot;
    }
}
