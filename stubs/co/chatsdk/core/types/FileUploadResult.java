package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: an upload's progress and, once done, its download URL.
 */
public class FileUploadResult {
    public String url;
    public final Progress info = new Progress();
}
