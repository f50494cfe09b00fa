package newhome;

/**
 * Whether the user has agreed to the privacy policy; device-id reads wait for it (CommonDataPrivacy).
 */
public interface DataPrivacy {
    boolean isAgreePrivacy();
}
