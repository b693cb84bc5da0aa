package app.sync;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.utils.CrashReportingCompletableObserver;
import co.chatsdk.firebase.FirebaseEntity;

import io.reactivex.functions.Action;

import java.util.List;

public final class UserThreadSync implements Action {
    public final Thread thread;
    public final List<User> users;

    public UserThreadSync(Thread thread, List users) {
        this.thread = thread;
        this.users = users;
    }

    @Override
    public final void run() {
        // Calls updatePath once for the thread's users path, then once per user for that user's threads
        // path. An empty list makes only the first call.
        FirebaseEntity.updatePath("threads", thread.entityId, "users").subscribe(new CrashReportingCompletableObserver());
        for (User user : users) {
            FirebaseEntity.updatePath("users", user.id, "threads").subscribe(new CrashReportingCompletableObserver());
        }
    }
}
