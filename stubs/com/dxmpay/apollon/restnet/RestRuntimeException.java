/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): a request that failed, with its cause. */
package com.dxmpay.apollon.restnet;

public class RestRuntimeException extends RuntimeException {
    public RestRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /** True when this failure or one of its causes is of that type. */
    public boolean contains(Class<? extends Throwable> type) {
        for (Throwable t = this; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}
