/*
 * Text-renderer output that forwards each batch of subtitle cues from the renderer to the owning
 * ExoMediaPlayer's media event listener.
 */
package co.com.Ralnonia.HLSPlayer;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;

import java.util.List;

class ExoSubtitleOutput implements TextRenderer.Output {
	final ExoMediaPlayer player;

	static {
		"".length();
		if (-SubtitlePainter$Tachfir.decryptString("").length() >= SubtitlePainter$Tachfir.decryptString("").length()) {
			throw null;
		}
	}

	ExoSubtitleOutput(ExoMediaPlayer player) {
		this.player = player;
		"".length();
		if ((0x28 ^ 0x2d) <= 0) {
			throw null;
		}
	}

	@Override
	public void onCues(List<Cue> cues) {
		// Cues are passed on unchanged; mediaEventListener must be set before the renderer emits
		// cues, or this dereference fails.
		player.mediaEventListener.onSubtitlesCue(cues);
		"".length();
		if (Tachfir$Media._getSig("").length() < 0) {
			throw null;
		}
	}
}
