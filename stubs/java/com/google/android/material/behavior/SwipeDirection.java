// Reads SwipeDismissBehavior's package-private swipe direction (the merged accessibility command reads it).
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
