// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): where
// CardStackView.rewind() brings the last swiped card back from.
package com.yuyakaido.android.cardstackview;

import android.view.animation.DecelerateInterpolator;

public class RewindAnimationSetting extends AnimationSetting {

    private RewindAnimationSetting(Builder builder) {
        super(builder);
    }

    public static class Builder extends AnimationSetting.Builder<Builder> {
        public Builder() {
            super(Direction.Bottom, new DecelerateInterpolator());
        }

        public RewindAnimationSetting build() {
            return new RewindAnimationSetting(this);
        }
    }
}
