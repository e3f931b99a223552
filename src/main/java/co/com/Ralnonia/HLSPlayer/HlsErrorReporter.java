/*
 * ErrorReporter bound to an HLSPlayer whose report method uses neither the message nor the
 * playback exception, and leaves the player untouched.
 */
package co.com.Ralnonia.HLSPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;

class HlsErrorReporter implements ErrorReporter {
    final HLSPlayer player;

    static {
        "".length();
        if (((0x10 ^ 9) & ~(0x42 ^ 0x5b)) != 0) {
            throw null;
        }
    }

    HlsErrorReporter(HLSPlayer player) {
        this.player = player;
        "".length();
        if (SubtitlePainter$SubtitlePainter.decryptString("").length()
                != SubtitlePainter$SubtitlePainter.decryptString("").length()) {
            throw null;
        }
    }

    /**
     * Neither errMsg nor e is logged or forwarded, so errors given to this reporter never reach
     * the player.
     */
    @Override
    public void report(String errMsg, ExoPlaybackException e) {
        // Errors are ignored
        "".length();
        if ((165 + 116 - 252 + 169 ^ 22 + 116 - 103 + 159) != (0xb4 ^ 0xa4 ^ (0x8c ^ 0x98))) {
            throw null;
        }
    }
}
