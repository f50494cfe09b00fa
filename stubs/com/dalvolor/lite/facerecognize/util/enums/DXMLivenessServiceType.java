/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the two services, by the method name a caller asks for and the code the statistics use. */
package com.dalvolor.lite.facerecognize.util.enums;

public enum DXMLivenessServiceType {
    LIVENESS_IDENTIFY("DXMPayLivenessMatch", 0),
    LIVENESS_VIDEO_RECORD("DXMPayVideoRecord", 1);

    private final String serviceTypeName;
    private final int serviceTypeCode;

    DXMLivenessServiceType(String serviceTypeName, int serviceTypeCode) {
        this.serviceTypeName = serviceTypeName;
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public int getServiceTypeCode() {
        return serviceTypeCode;
    }
}
