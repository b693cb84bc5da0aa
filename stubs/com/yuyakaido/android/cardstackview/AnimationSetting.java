// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): what a swipe or
// rewind setting holds, and the builder both are made with.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public abstract class AnimationSetting {
    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    AnimationSetting(Builder<?> builder) {
        this.direction = builder.direction;
        this.duration = builder.duration;
        this.interpolator = builder.interpolator;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public abstract static class Builder<B extends Builder<B>> {
        Direction direction;
        int duration = Duration.Normal.duration;
        Interpolator interpolator;

        Builder(Direction direction, Interpolator interpolator) {
            this.direction = direction;
            this.interpolator = interpolator;
        }

        @SuppressWarnings("unchecked")
        public B setDirection(Direction direction) {
            this.direction = direction;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setDuration(int duration) {
            this.duration = duration;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return (B) this;
        }
    }
}
