// Stand-in for the UBC statistics SDK's funnel-report service (obfuscated newhome.gi6; no registry
// serves the SDK): the type FunnelHelper hands out; a = the name it is registered under in UbcSdk's
// registry (nothing registers it: statistics services are not rebuilt).
package newhome;

public interface gi6 {
    String a = gi6.class.getName();
}
