/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the base of the flow's cached request data. */
package com.dalvolor.lite.facerecognize.dto;

import java.io.Serializable;

public class DXMLivenessEntity implements Serializable {
}
