// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): the direction
// a card is dragged, swiped or rewound in.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}
