// Stand-in for ExoPlayer 2.7.0, which no registry serves: it keeps what it is given,
// reports player states to its listeners, and loads and decodes nothing.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int SELECTION_FLAG_DEFAULT = 1;

    private C() {
    }
}
