/*
 * Video renderer event listener attached to an ExoMediaPlayer. None of its callbacks read their
 * arguments or the stored player. Decoder enable, decoder initialization, input format,
 * dropped-frame, size, first-frame and disable events are received and go no further, so the
 * player is told of none of them through this object.
 */
package co.com.Ralnonia.HLSPlayer;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

class ExoVideoEventListener implements VideoRendererEventListener {
    /**
     * Player this listener was created for; it is stored here but no callback below reads it.
     */
    final ExoMediaPlayer player;

    static {
        "".length();
        if ((0x58 ^ 0x5c) <= Tachfir$Media._getSig("").length()) {
            throw null;
        }
    }

    ExoVideoEventListener(ExoMediaPlayer player) {
        this.player = player;
        "".length();
        if (((39 + 99 - 85 + 139 ^ 50 + 99 - 74 + 84)
                & (0x34 ^ 0x7f ^ (0x72 ^ 0x66) ^ -SubtitlePainter$Media.decryptString("").length())) != ((0x27 ^ 1
                ^ (0xad ^ 0x9b))
                & (108 + 94 - 66 + 14 ^ 34 + 80 - 52 + 72 ^ -SubtitlePainter$Media.decryptString("").length()))) {
            throw null;
        }
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        "".length();
        if (((159 + 31 - 168 + 168 ^ 105 + 14 - 86 + 124)
                & (0x30 ^ 0x54 ^ (0x2d ^ 0x6a) ^ -Tachfir$Media._getSig("").length()))
                >= Tachfir$Media._getSig("").length()) {
            throw null;
        }
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        "".length();
        if (-SubtitlePainter$Media.decryptString("").length() == SubtitlePainter$Media.decryptString("").length()) {
            throw null;
        }
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        "".length();
        if (-Tachfir$Media._getSig("").length() > 0) {
            throw null;
        }
    }

    /**
     * The dropped-frame count and elapsed time are neither accumulated nor reported.
     */
    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        "".length();
        if (((6 ^ 0x6b ^ (0x6c ^ 0x2f)) & (0x19 ^ 0x55 ^ (0x46 ^ 0x24) ^ -SubtitlePainter$Media.decryptString("").length()))
                != 0) {
            throw null;
        }
    }

    /**
     * Width, height, unapplied rotation and pixel aspect ratio are not applied to any view or
     * passed to the player here.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() <= 0) {
            throw null;
        }
    }

    /**
     * Empty body: the first rendered frame and its surface trigger nothing.
     */
    @Override
    public void onRenderedFirstFrame(Surface surface) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        "".length();
        if ((0xac ^ 0x8d ^ (0x82 ^ 0xa7)) == 0) {
            throw null;
        }
    }
}
