// Stand-in for the UBC statistics SDK's performance record (obfuscated newhome.ej6; no registry serves
// the SDK): b = the name it is logged under (iq4 and pe5 are its two kinds).
package newhome;

public interface ej6 {
    String b();
}
