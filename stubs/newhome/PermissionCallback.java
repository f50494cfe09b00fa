// Stand-in for the passport SDK's permission callback (served by no registry): hears whether the
// requested permissions were granted.
package newhome;

public interface PermissionCallback {
    void onSuccess();

    void onFailure(int code);
}
