package app.sync;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.utils.CrashReportingCompletableObserver;
import co.chatsdk.firebase.FirebaseEntity;

import io.reactivex.functions.Action;

import java.util.List;

public final class UserThreadSync implements Action {
    public final Thread session;
    public final List threadList;

    public UserThreadSync(Thread session, List list) {
        this.session = session;
        this.threadList = list;
    }

    @Override
    public final void run() {
        Thread session = this.session;
        List<User> list = this.threadList;
        // Calls updatePath once for the thread's users path, then once per user for that user's threads
        // path. An empty list makes only the first call.
        FirebaseEntity.updatePath("threads", session.entityId, "users").subscribe(new CrashReportingCompletableObserver());
        for (User user : list) {
            FirebaseEntity.updatePath("users", user.id, "threads").subscribe(new CrashReportingCompletableObserver());
        }
    }
}
