// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): the length of a
// swipe or rewind animation, in milliseconds.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
