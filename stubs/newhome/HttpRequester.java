// Stand-in for the Xiaohongshu share SDK's HTTP requester; only its reply callback is named.
package newhome;

public interface HttpRequester {
    interface Callback {
        void onFailure(Exception failMsg);

        void onSuccess(String responseJson);
    }
}
