/*
 * A request that does nothing on success, failure or reset. It is sent as a non-GET, marks itself
 * persistable and reports priority 3. Its protected constructor passes null for both base
 * arguments.
 */
package app.net.request;

public class NoopRequest extends ServerRequest {
    @Override
    public boolean isPersistable() {
        return true;
    }

    protected NoopRequest() {
        super(null, null);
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

    @Override
    public int getPriority() {
        return 3;
    }
}
