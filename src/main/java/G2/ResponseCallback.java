package G2;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for requests whose answer is not shown (kind 18: the view-count update).
 */
public final class ResponseCallback implements Callback {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.e("ResponseCallback", "request " + kind + " failed", t);
    }
}
