/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): what a finished payment shows on its result page. */
package com.baidu.wallet.paysdk.payresult.datamodel;

import java.io.Serializable;

public class PayResultContent implements Serializable {
    public String pay_amount;
    public String order_no;
}
