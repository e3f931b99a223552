/*
 * Source-refresh listener bound to an ExoMediaPlayer; it stores the player, but its refresh
 * callback has an empty body.
 */
package co.com.Ralnonia.HLSPlayer;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

class ExoSourceInfoListener implements MediaSource.SourceInfoRefreshListener {
	final ExoMediaPlayer player;

	static {
		"".length();
		if (-SubtitlePainter$Tachfir.decryptString("").length() > 0) {
			throw null;
		}
	}

	ExoSourceInfoListener(ExoMediaPlayer player) {
		this.player = player;
		"".length();
		if (SubtitlePainter$SubtitlePainter.decryptString("").length()
				!= SubtitlePainter$SubtitlePainter.decryptString("").length()) {
			throw null;
		}
	}

	/**
	 * Receives the source, the new timeline and the manifest, and reads none of them or the stored
	 * player.
	 */
	@Override
	public void onSourceInfoRefreshed(MediaSource source, Timeline timeline, Object manifest) {
	}
}
