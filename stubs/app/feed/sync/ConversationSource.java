package app.feed.sync;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Part of the chat SDK stand-in (the first step of ItemState.observe): the date from which a
 * thread's messages are wanted. It has none of its own (0), so DateQueryObservable starts after
 * the newest message stored.
 */
public final class ConversationSource implements SingleOnSubscribe<Long> {
    private final ItemState item;

    public ConversationSource(ItemState item) {
        this.item = item;
    }

    @Override
    public void subscribe(SingleEmitter<Long> emitter) {
        emitter.onSuccess(0L);
    }
}
