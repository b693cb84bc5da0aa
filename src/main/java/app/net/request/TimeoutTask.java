/*
 * Waits up to timeoutMillis on a latch for one pending request task. If time runs out first, it
 * cancels the task, reports failure code -111 with the request URL and removes the request from
 * the client's queue.
 */
package app.net.request;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TimeoutTask implements Runnable {
    public final CountDownLatch latch;
    public final NetworkClient request;
    public final NetworkClient.RequestTask pending;
    public final int timeoutMillis;

    public TimeoutTask(NetworkClient request, CountDownLatch latch, int timeoutMillis, NetworkClient.RequestTask pending_request) {
        this.request = request;
        this.latch = latch;
        this.timeoutMillis = timeoutMillis;
        this.pending = pending_request;
    }

    @Override
    public void run() {
        try {
            // await returns false only when the count has not reached zero in time, so a request
            // that counted down first is left untouched.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                pending.cancel(true);
                pending.request.handleFailure(-111, "Timed out: " + pending.request.getRequestUrl());
                request.requestQueue.remove(pending.request);
            }
        } catch (InterruptedException e) {
            // Interrupted, do nothing.
        }
    }
}
