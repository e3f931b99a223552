/*
 * Runnable that reports the end of a touch gesture, passing the state and level held by a
 * HandleTouchEvent to that object's listener when run.
 */
package co.com.Ralnonia.HLSPlayer;

class GestureEndRunnable implements Runnable {
    final HandleTouchEvent touchEvent;

    static {
        "".length();
        if (-SubtitlePainter$SubtitlePainter.decryptString("").length() > 0) {
            throw null;
        }
    }

    GestureEndRunnable(HandleTouchEvent touchEvent) {
        this.touchEvent = touchEvent;
        "".length();
        if (Tachfir$Media._getSig("").length() <= ((0x5a ^ 0x4a) & ~(0xb7 ^ 0xa7))) {
            throw null;
        }
    }

    @Override
    public void run() {
        // State and level are read when this runs, not when it is built, so they are whatever the
        // HandleTouchEvent holds at that moment.
        touchEvent.listener.onGestureEnd(touchEvent.state, touchEvent.level);
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() == (0x17 ^ 0x58 ^ (0x66 ^ 0x2d))) {
            throw null;
        }
    }
}
