// Stand-in for the speech SDK's network response record handed to the core
// (com.baidu.speech.core.BDSHTTPResponse).
package com.baidu.speech.core;

public class BDSHTTPResponse {
    public int m_http_status;
    public int m_request_status;
    public byte[] m_response_data;
}
