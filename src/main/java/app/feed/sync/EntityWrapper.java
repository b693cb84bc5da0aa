/*
 * Holds a replaceable reference to one chat thread and adds no behaviour.
 */
package app.feed.sync;

import co.chatsdk.core.dao.Thread;

public class EntityWrapper {
    public Thread entity;
    public EntityWrapper(Thread entity) {
        this.entity = entity;
    }
}
