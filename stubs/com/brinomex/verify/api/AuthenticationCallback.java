/* Stand-in for the number-verification SDK's AuthenticationCallback (the SDK's API interfaces are missing from the first commit; served by no registry). */
package com.brinomex.verify.api;

public interface AuthenticationCallback {
    void onComplete(AuthenticationResult result);
}
