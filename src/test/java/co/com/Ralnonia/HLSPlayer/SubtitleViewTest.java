/*
 * Checks that onCues joins cue texts with newlines and that every call replaces the earlier text.
 */
package co.com.Ralnonia.HLSPlayer;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.text.Cue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SubtitleViewTest {

    @Test
    public void showsTheCurrentCuesOneLineEachAndClearsThem() {
        SubtitleView view = new SubtitleView(RuntimeEnvironment.getApplication());

        view.onCues(Arrays.asList(new Cue("Hello"), new Cue("world")));
        assertEquals("Hello\nworld", view.getText().toString());

        view.onCues(Collections.singletonList(new Cue("Next")));
        assertEquals("Next", view.getText().toString());

        // An empty list leaves no text, which is how the subtitle is cleared between cues.
        view.onCues(Collections.<Cue>emptyList());
        assertEquals("", view.getText().toString());
    }
}
