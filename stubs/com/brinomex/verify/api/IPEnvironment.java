/* Stand-in for the number-verification SDK's IPEnvironment (missing from the first commit; served by no registry): the server it verifies against. */
package com.brinomex.verify.api;

public enum IPEnvironment {
    PRODUCTION,
    SANDBOX
}
