/*
 * Bridges media player events to an HLSPlayer, pairing each event with a rule for the control
 * overlay. Buffering, pause, error and completion cancel the dismiss timer and show the
 * controller, so the controls stay on screen. Ready and play start the timer, so the controls hide
 * themselves later. Position, network and subtitle events are passed straight through. A
 * one-element static table, filled when the class loads, holds the visibility given to the surface
 * view once playback is ready.
 */
package co.com.Ralnonia.HLSPlayer;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

class HlsMediaEventListener implements IMediaPlayer.MediaEventListener {
    final HLSPlayer player;

    HlsMediaEventListener(HLSPlayer player) {
        this.player = player;
        "".length();
        if (-(0x59 ^ 0x5c) >= 0) {
            throw null;
        }
    }

    @Override
    public void onBuffering() {
        // Cancelling before showing keeps a pending dismiss timer from hiding the controller while
        // buffering.
        player.cancelDismissControlViewTimer();
        player.showController();
        player.OnBuffering();
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() <= 0) {
            throw null;
        }
    }

    @Override
    public void onReady(int position, int duration) {
        // The player is notified first, then the timer starts, so the controls shown during
        // loading are hidden later.
        player.OnReady(position, duration);
        player.startDismissControlViewTimer();

        // Redraws the progress ring, the video layout and the surface so they reflect the ready
        // state.
        player.donutProgress.invalidate();
        player.layoutVideo.invalidate();
        player.mSurfaceView.invalidate();
        // The visibility value comes from the first slot of HiddenState, which initLookupTable
        // fills when the class loads.
        player.mSurfaceView.setVisibility(HiddenState[0]);
        "".length();
        if ((0xae ^ 0xab ^ SubtitlePainter$Media.decryptString("").length()) == 0) {
            throw null;
        }
    }

    @Override
    public void onPlay() {
        player.OnPlay();
        player.startDismissControlViewTimer();
        "".length();
        if (SubtitlePainter$Media.decryptString("").length() <= 0) {
            throw null;
        }
    }

    @Override
    public void onPause() {
        player.OnPause();
        player.cancelDismissControlViewTimer();
        player.showController();
        "".length();
        if ((0xa6 ^ 0xa2) <= 0) {
            throw null;
        }
    }

    @Override
    public void onError(Exception e) {
        // A null exception still reports an error, with an empty message, so OnError runs on both
        // branches; a non-null exception's message is passed as is, even when null.
        if (isNotNull(e)) {
            player.OnError(e.getMessage());
            "".length();
            if (SubtitlePainter$Tachfir.decryptString("").length() == 0) {
                throw null;
            }
        } else {
            player.OnError("");
        }
        // After the error is reported, the controls are kept visible by cancelling the timer and
        // then showing the controller.
        player.cancelDismissControlViewTimer();
        player.showController();
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() == 0) {
            throw null;
        }
    }

    @Override
    public void onComplete() {
        player.OnComplete();
        player.cancelDismissControlViewTimer();
        player.showController();
    }

    @Override
    public void onPositionChanged(int position, int buffered, int duration) {
        player.OnPositionChanged(position, buffered, duration);
        "".length();
        if (Tachfir$Media._getSig("").length() > (0x84 ^ 0x80)) {
            throw null;
        }
    }

    @Override
    public void onNetWorse() {
        player.OnNetWorse();
        "".length();
        if (((0xc8 ^ 0xbc ^ (0x1f ^ 0x47))
                & (0xcb ^ 0xb2 ^ (0xf5 ^ 0xa0) ^ -SubtitlePainter$SubtitlePainter.decryptString("").length())) != 0) {
            throw null;
        }
    }

    @Override
    public void onSubtitlesCue(List<Cue> cues) {
        // The subtitles view is optional: when it is null, the cues are dropped.
        if (isNotNull(player.subtitles)) {
            player.subtitles.onCues(cues);
        }
        "".length();
        if (-(0xb4 ^ 0xb2 ^ SubtitlePainter$SubtitlePainter.decryptString("").length()) >= 0) {
            throw null;
        }
    }

    /**
     * Single-entry table holding the surface visibility used in onReady; it is filled by the
     * static block below.
     */
    private static int[] HiddenState;

    static {
        initLookupTable();
        "".length();
        if (-SubtitlePainter$SubtitlePainter.decryptString("").length()
                < -SubtitlePainter$SubtitlePainter.decryptString("").length()) {
            throw null;
        }
    }

    // Visibility value, derived from the length of a decoded string
    private static void initLookupTable() {
        HiddenState = new int[]{
                (0xdb ^ 0xaa ^ (0x48 ^ 0x62))
                        & (0x48 ^ 0x2e ^ (0xa6 ^ 0x9b) ^ -SubtitlePainter$Tachfir.decryptString("").length())
        };
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() >= (0x66 ^ 0x62)) {
            throw null;
        }
    }

    /**
     * Null test used for both the exception in onError and the subtitles view.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

}
