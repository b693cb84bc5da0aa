/*
 * A GET request whose URL ends with the stored identity id. On success, each key of the response
 * object whose value reads as an int replaces the stored extra of that name. Keys that fail getInt
 * are logged and skipped. Reset and failure do nothing.
 */
package app.net.request;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtrasRequest extends ServerRequest {
    public ExtrasRequest(String id, JSONObject parameters, Context context) {
        super(id, parameters, context);
    }

    @Override
    public void reset() {

    }

    @Override
    public String getRequestUrl() {
        // The id is appended with no separator, so the base URL must end where the id belongs.
        return super.getRequestUrl() + prefs.getIdentityId();
    }

    @Override
    public void onRequestSucceeded(ServerResponse res, NetworkClient net) {
        Iterator<String> keys = res.getObject().keys();
        while(keys.hasNext()) {
            String key = keys.next();
            try {
                int value = res.getObject().getInt(key);

                prefs.removeExtra(key); // Remove previous
                prefs.setExtra(key, value); // Set extra value
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleFailure(int err, String msg) {

    }

    @Override
    public boolean isGetRequest() {
        return true;
    }
}
