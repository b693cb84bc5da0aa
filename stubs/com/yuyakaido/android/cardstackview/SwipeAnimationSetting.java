// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): where
// CardStackView.swipe() sends the top card.
package com.yuyakaido.android.cardstackview;

import android.view.animation.AccelerateInterpolator;

public class SwipeAnimationSetting extends AnimationSetting {

    private SwipeAnimationSetting(Builder builder) {
        super(builder);
    }

    public static class Builder extends AnimationSetting.Builder<Builder> {
        public Builder() {
            super(Direction.Right, new AccelerateInterpolator());
        }

        /**
         * Only its direction is used here; the library also animates with it.
         */
        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(this);
        }
    }
}
