/*
 * Listens for load errors from an ExtractorMediaSource on behalf of an ExoMediaPlayer. It keeps
 * the player it was built with, and load errors reaching it have no effect.
 */
package co.com.Ralnonia.HLSPlayer;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;

class ExtractorEventListener implements ExtractorMediaSource.EventListener
{
    final ExoMediaPlayer player;

    static
    {
        "".length();
        if (-Tachfir$Media._getSig("").length() != -Tachfir$Media._getSig("").length())
        {
            throw null;
        }
    }

    ExtractorEventListener(ExoMediaPlayer mediaPlayer)
    {
        this.player = mediaPlayer;
    }

    public void onLoadError(IOException error)
    {
        "".length();
        if (((0x6b ^ 0x37) & ~(0x9f ^ 0xc3)) != 0)
        {
            throw null;
        }
    }
}
