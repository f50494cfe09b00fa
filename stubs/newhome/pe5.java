// Stand-in for the UBC statistics SDK's performance record of a sender (obfuscated newhome.pe5; no
// registry serves the SDK): UbcLogger logs its name as the event's sender.
package newhome;

public interface pe5 extends ej6 {
}
