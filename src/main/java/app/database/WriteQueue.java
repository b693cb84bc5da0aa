/*
 * Holds a list of pending writes, empty at construction, together with an integer priority.
 */
package app.database;

import java.util.ArrayList;

public class WriteQueue {

    public ArrayList<PendingWrite> pendingWrites;

    public int priority;

    public WriteQueue(int priority) {

        this.pendingWrites = new ArrayList<>();
        this.priority = priority;
    }

}
