/* Stand-in for the China Telecom gateway SDK's PreCodeListener (served by no registry): held by type only. */
package cn.com.chinatelecom.gateway.lib;

public interface PreCodeListener {
}
