/*
 * Turns one touch sequence into one gesture. The down event records the origin. The first move
 * beyond the touch slop fixes the kind: seek when the horizontal distance is at least the vertical
 * one, otherwise brightness on the left half and volume on the right. Every move after that
 * reports the signed level, and up or cancel posts a GestureEndRunnable. A release that never left
 * the slop becomes TAP, and the kind stays fixed until the next down.
 */
package co.com.Ralnonia.HLSPlayer;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

class HandleTouchEvent {
    // Gesture kinds
    static final int NONE = 0, SEEK = 1, BRIGHTNESS = 2, VOLUME = 3, TAP = 4;

    final GestureEvent listener;
    int state = NONE;
    // Signed share of the view's width (seek) or height (brightness, volume) moved: right and up are positive
    float level;
    private float downX, downY;

    HandleTouchEvent(GestureEvent listener) {
        this.listener = listener;
    }

    boolean handleEvent(View view, MotionEvent event) {
        // Computed before the switch. For the down event they use the previous origin and are
        // ignored; dy is flipped so that moving up is positive.
        float dx = event.getX() - downX;
        float dy = downY - event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                state = NONE;
                level = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == NONE) {
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                        break;
                    }
                    // A tie goes to SEEK. A start exactly on the vertical midline counts as the
                    // right half and gives VOLUME.
                    state = Math.abs(dx) >= Math.abs(dy) ? SEEK : downX < view.getWidth() / 2f ? BRIGHTNESS : VOLUME;
                    listener.onGestureBegin(state);
                }
                // In a 200 px wide view, moving 50 px right gives 0.25 and moving 50 px left gives
                // -0.25.
                level = state == SEEK ? dx / view.getWidth() : dy / view.getHeight();
                listener.onGestureChange(state, level);
                break;
            case MotionEvent.ACTION_UP:
                if (state == NONE) {
                    state = TAP;
                }
                // Posted, so the end runs after this event on the view's message queue.
                view.post(new GestureEndRunnable(this));
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel before the slop was crossed ends nothing.
                if (state != NONE) {
                    view.post(new GestureEndRunnable(this));
                }
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the sequence.
        return true;
    }

    interface GestureEvent {
        void onGestureBegin(int what);

        void onGestureChange(int what, float percent);

        void onGestureEnd(int what, float percent);
    }
}
