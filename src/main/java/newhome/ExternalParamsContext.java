package newhome;

/**
 * The host's answer to the UBC SDK: may external params be sent (UBCExternalParamsContext).
 */
public interface ExternalParamsContext {
    boolean isAgreePrivacy();
}
