/*
 * Feeds synthetic down and move events to HandleTouchEvent over a 200x100 view and records each
 * listener call as a string. The tests check the gesture kind, when begin fires and the level
 * values. No up event is sent, so the end calls stay out of the record.
 */
package co.com.Ralnonia.HLSPlayer;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandleTouchEventTest {
    private final List<String> calls = new ArrayList<>();
    private View view;
    private HandleTouchEvent touch;

    @Before
    public void setUp() {
        view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        touch = new HandleTouchEvent(new HandleTouchEvent.GestureEvent() {
            @Override
            public void onGestureBegin(int what) {
                calls.add("begin " + what);
            }

            @Override
            public void onGestureChange(int what, float percent) {
                calls.add("change " + what + " " + percent);
            }

            @Override
            public void onGestureEnd(int what, float percent) {
                calls.add("end " + what + " " + percent);
            }
        });
    }

    private void gesture(float downX, float downY, float... moves) {
        send(MotionEvent.ACTION_DOWN, downX, downY);
        // The moves are x, y pairs taken two at a time.
        for (int i = 0; i < moves.length; i += 2) {
            send(MotionEvent.ACTION_MOVE, moves[i], moves[i + 1]);
        }
    }

    private void send(int action, float x, float y) {
        // Zero times and meta state are enough here. The event is recycled after the call because
        // the handler keeps no reference to it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        touch.handleEvent(view, event);
        event.recycle();
    }

    @Test
    public void horizontalMoveSeeksByTheSignedShareOfTheWidth() {
        // The move to (150, 55) is mostly horizontal, so it is a seek with a level of 50/200 =
        // 0.25. The move to (50, 45) is 50 px left of the start, giving -0.25.
        gesture(100, 50, 150, 55, 50, 45);
        assertEquals(List.of("begin 1", "change 1 0.25", "change 1 -0.25"), calls);
    }

    @Test
    public void verticalMoveSetsBrightnessOnTheLeftHalfAndVolumeOnTheRight() {
        // From (40, 50) to (42, 25) is 25 px up on the left half, so brightness 25/100 = 0.25.
        // From (160, 50) to (158, 80) is 30 px down on the right half, so volume -0.3.
        gesture(40, 50, 42, 25);
        gesture(160, 50, 158, 80);
        assertEquals(List.of("begin 2", "change 2 0.25", "begin 3", "change 3 -0.3"), calls);
    }

    @Test
    public void aGestureKeepsItsKindAndStartsOnlyPastTheTouchSlop() {
        // (101, 51) stays inside the touch slop and reports nothing. (130, 50) starts a seek at
        // 30/200 = 0.15. The vertical move to (130, 10) stays a seek, and dx is still 30.
        gesture(100, 50, 101, 51, 130, 50, 130, 10);
        assertEquals(List.of("begin 1", "change 1 0.15", "change 1 0.15"), calls);
        assertEquals(HandleTouchEvent.SEEK, touch.state);
    }
}
