// Stand-in for the speech SDK's BceClientException (com.baidubce).
package com.baidubce;

public class BceClientException {
}
