/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): a request result kept until the page can show it (a failure: id, code, message; a success: id, response, message). */
package com.dalvolor.lite.facerecognize.bean;

public class LivenessFailureBean {
    public final int beanId;
    public final int type;
    public final int errorCode;
    public final int code;
    public final String errorMessage;
    public final String failureMessage;
    public final Object response;
    public final String message;
    private final boolean failure;

    public LivenessFailureBean(int beanId, int errorCode, String errorMessage) {
        this.beanId = beanId;
        this.type = beanId;
        this.errorCode = errorCode;
        this.code = errorCode;
        this.errorMessage = errorMessage;
        this.failureMessage = errorMessage;
        this.response = null;
        this.message = errorMessage;
        this.failure = true;
    }

    public LivenessFailureBean(int beanId, Object response, String message) {
        this.beanId = beanId;
        this.type = beanId;
        this.errorCode = 0;
        this.code = 0;
        this.errorMessage = null;
        this.failureMessage = null;
        this.response = response;
        this.message = message;
        this.failure = false;
    }

    public boolean isFailure() {
        return failure;
    }
}
