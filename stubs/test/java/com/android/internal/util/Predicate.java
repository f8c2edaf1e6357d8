package com.android.internal.util;

/**
 * Stand-in for Android's hidden Predicate interface, which Fresco 0.10 refers to and Android 15
 * (the SDK Robolectric runs here) no longer has. On the test class path only.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
