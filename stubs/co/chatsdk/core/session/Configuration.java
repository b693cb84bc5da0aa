package co.chatsdk.core.session;

import co.chatsdk.core.error.ChatSDKException;

import java.util.regex.Pattern;

/**
 * Part of the chat SDK stand-in: where the chat lives (the Firebase app by name, the database URL
 * and the root path in it) and how it behaves.
 */
public class Configuration {
    public String firebaseApp;
    public String firebaseDatabaseURL;
    public String firebaseRootPath;
    public boolean debug = true;
    public int messagesToLoad = 30;
    public int maxImageWidth;
    public int maxImageHeight;
    public int maxThumbnailDimensions;

    public static class Builder {
        private final Configuration config = new Configuration();

        public Builder firebaseDatabaseURL(String url) {
            config.firebaseDatabaseURL = url;
            return this;
        }

        public Builder firebaseRootPath(String rootPath) throws ChatSDKException {
            if (Pattern.compile("[^a-z0-9_]", Pattern.CASE_INSENSITIVE).matcher(rootPath).find()) {
                throw new ChatSDKException("The root path can only contain letters, numbers and underscores");
            }
            config.firebaseRootPath = rootPath;
            return this;
        }

        public Builder maxImageWidth(int width) {
            config.maxImageWidth = width;
            return this;
        }

        public Builder maxImageHeight(int height) {
            config.maxImageHeight = height;
            return this;
        }

        public Builder maxThumbnailDimensions(int size) {
            config.maxThumbnailDimensions = size;
            return this;
        }

        public Configuration build() {
            return config;
        }
    }
}
