/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): how the user is named to the check: by an auth token or by certificate data. */
package com.dalvolor.lite.facerecognize.util.enums;

public enum DXMLivenessRecogType {
    RECOG_TYPE_AUTHTOKEN,
    RECOG_TYPE_CERTINFO
}
