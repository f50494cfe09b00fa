// Stand-in for the UBC statistics SDK's performance record of a page area (obfuscated newhome.iq4; no
// registry serves the SDK): UbcLogger logs its name as the event's source.
package newhome;

public interface iq4 extends ej6 {
}
