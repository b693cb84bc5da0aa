package app.sync;

import app.chat.core.model.ChatThread;
import app.chat.core.model.ChatUser;
import app.chat.core.reactive.ResultObserver;

import f.c.x.a;

import java.util.List;

public final class UserThreadSync implements a {
    public final ChatThread session;
    public final List threadList;

    public UserThreadSync(ChatThread session, List list) {
        this.session = session;
        this.threadList = list;
    }

    @Override
    public final void run() {
        ChatThread session = this.session;
        List<ChatUser> list = this.threadList;
        // Calls f0 once for the thread's users path, then once per user for that user's threads
        // path. An empty list makes only the first call.
        d.h.b.e_2.f0("threads", session.id, "users").subscribe(new ResultObserver());
        for (ChatUser user : list) {
            d.h.b.e_2.f0("users", user.id, "threads").subscribe(new ResultObserver());
        }
    }
}
