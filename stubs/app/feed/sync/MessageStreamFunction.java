package app.feed.sync;

import co.chatsdk.core.dao.Message;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Part of the chat SDK stand-in (the second step of ItemState.observe): the thread's messages
 * from the given date on, as DateQueryObservable listens to them.
 */
public final class MessageStreamFunction implements Function<Long, ObservableSource<Message>> {
    private final ItemState item;

    public MessageStreamFunction(ItemState item) {
        this.item = item;
    }

    @Override
    public ObservableSource<Message> apply(Long date) {
        return Observable.create(new DateQueryObservable(item, date));
    }
}
