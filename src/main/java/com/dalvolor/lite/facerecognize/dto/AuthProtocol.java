/*
 * Serializable holder for consent-protocol data: an array of name/url entries plus content and
 * prefix strings, read through the protocol getters of DXMLivenessRecogEntity.
 */
package com.dalvolor.lite.facerecognize.dto;

import com.dxmpay.wallet.core.NoProguard;

import java.io.Serializable;

public class AuthProtocol implements Serializable, NoProguard {
    public ProtocolInfos[] protocols;
    public String protocolContent;
    public String protocolPrefix;
    public String protocolTipPrefix;

    public static class ProtocolInfos implements Serializable, NoProguard {
        public String name;
        public String url;
    }
}
