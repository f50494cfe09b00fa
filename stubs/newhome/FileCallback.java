// Stand-in for the P2P SDK's file callback type (P2P.setFileCallbackImpl takes one and ignores it).
package newhome;

public interface FileCallback {
}
