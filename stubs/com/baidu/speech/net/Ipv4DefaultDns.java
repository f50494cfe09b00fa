// Stand-in for the speech SDK's IPv4-first resolver (com.baidu.speech.net.Ipv4DefaultDns): OkHttp's
// system lookup with the IPv4 addresses put first.
package com.baidu.speech.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class Ipv4DefaultDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> ipv4 = new ArrayList<>();
        List<InetAddress> other = new ArrayList<>();
        for (InetAddress address : Dns.SYSTEM.lookup(hostname)) {
            (address instanceof Inet4Address ? ipv4 : other).add(address);
        }
        ipv4.addAll(other);
        return ipv4;
    }
}
