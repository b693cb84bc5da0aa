package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: the progress part of an upload result.
 */
public class Progress {
    public long totalBytes;
    public long transferredBytes;

    public void set(long totalBytes, long transferredBytes) {
        this.totalBytes = totalBytes;
        this.transferredBytes = transferredBytes;
    }
}
