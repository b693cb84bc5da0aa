/*
 * A non-GET request whose success handler reads the "url" string from the response and discards
 * it, printing a stack trace when the key is missing or not readable.
 */
package app.net.request;

import android.content.Context;

import org.json.JSONObject;

public class RetryRequest extends ServerRequest {
    /**
     * Starts true and is not read anywhere in this class.
     */
    public boolean enabled = true;

    public RetryRequest(String id, JSONObject parameters, Context context) {
        super(id, parameters, context);
    }

    @Override
    public boolean isGetRequest() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onRequestSucceeded(ServerResponse res, NetworkClient net) {
        try {
            res.getObject().getString("url");
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFailure(int err, String msg) {

    }
}
