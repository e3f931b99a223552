/*
 * A TextView styled once as white 18 sp text with a black shadow. onCues replaces the whole text
 * on every call, so an empty list clears it.
 */
package co.com.Ralnonia.HLSPlayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

// Shows the subtitle cues that are current, one line each, at the bottom of the video
class SubtitleView extends TextView {

    SubtitleView(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setTextColor(Color.WHITE);
        setShadowLayer(4, 1, 1, Color.BLACK);
        setTextSize(18);
    }

    void onCues(List<Cue> cues) {
        StringBuilder lines = new StringBuilder();
        for (Cue cue : cues) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            // StringBuilder keeps only the characters, so any styling spans in the cue text are
            // dropped.
            lines.append(cue.text);
        }
        setText(lines);
    }
}
