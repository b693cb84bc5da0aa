package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Path helpers of the Realtime Database stand-in: "a/b/c" to segments and back, with the
 * database's rule that a key may not hold '.', '#', '$', '[' or ']'.
 */
final class Paths {
    private Paths() {
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(validKey(segment));
            }
        }
        return segments;
    }

    static String validKey(String key) {
        for (char c : key.toCharArray()) {
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']') {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
        return key;
    }

    static String join(List<String> path) {
        return String.join("/", path);
    }
}
