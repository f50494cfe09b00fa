/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): extra analytics values a server item carries. */
package com.baidu.wallet.base.datamodel;

import java.io.Serializable;

public class ExtraValues implements Serializable {
}
