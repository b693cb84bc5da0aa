/*
 * A non-GET request built from an id, parameters and context that ignores the response, failures
 * and resets; only its empty handlers and request method set it apart from its base.
 */
package app.net.request;

import android.content.Context;

import org.json.JSONObject;

public class PlainRequest extends ServerRequest {
    public PlainRequest(String id, JSONObject parameters, Context context) {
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

    }

    @Override
    public void handleFailure(int err, String msg) {

    }
}
