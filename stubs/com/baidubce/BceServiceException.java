// Stand-in for the speech SDK's BceServiceException (com.baidubce).
package com.baidubce;

public class BceServiceException {
}
