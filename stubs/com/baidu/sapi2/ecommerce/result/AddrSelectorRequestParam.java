/* Stand-in for the passport e-commerce module's AddrSelectorRequestParam (served by no registry): handed through to the address request, held by type only. */
package com.baidu.sapi2.ecommerce.result;

public class AddrSelectorRequestParam {
}
