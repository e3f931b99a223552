/*
 * Turns ExoPlayer playback callbacks into state changes on an ExoMediaPlayer and into calls on
 * that player's media event listener. Only onPlayerStateChanged and onPlayerError act on the
 * player; the other callbacks leave it untouched. Both work through static accessors on
 * ExoMediaPlayer and share its current state, buffering flag and retry count. onPlayerError writes
 * the state in intConstants[7], which the retry path later checks before retrying, and the
 * buffering path writes the flag value in intConstants[0], which the retry path requires. Every
 * state, flag and limit value comes from the intConstants table, filled once when the class loads.
 */
package co.com.Ralnonia.HLSPlayer;

import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class ExoMediaPlayerEventListener implements Player.EventListener
{
    /**
     * The wrapped player. Callbacks change it through ExoMediaPlayer's static setters and its own
     * instance methods such as stop, retry and stopPositionUpdates.
     */
    final ExoMediaPlayer player;

    /**
     * Fills intConstants during class initialization, so the table is ready before any callback
     * reads it.
     */
    static
    {
        initConstants();
        "".length();
        if (((68 + 17 - 17 + 156 ^ 110 + 73 - 37 + 50)
                & (123 + 16 - 21 + 16 ^ 116 + 65 - 89 + 70 ^ -Tachfir$Media._getSig("").length()))
                < -Tachfir$Media._getSig("").length())
        {
            throw null;
        }
    }

    ExoMediaPlayerEventListener(ExoMediaPlayer mediaPlayer)
    {
        this.player = mediaPlayer;
        "".length();
        if (((0x22 ^ 0xc ^ SubtitlePainter$SubtitlePainter.decryptString("").length())
                & (0xbf ^ 0xbb ^ (0x3e ^ 0x16) ^ -SubtitlePainter$SubtitlePainter.decryptString("").length())) != 0)
        {
            throw null;
        }
    }

    /**
     * Timeline changes are ignored, as are the track, loading, repeat, shuffle, discontinuity,
     * playback-parameter and seek callbacks below.
     */
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
    {
        "".length();
        if (-(0x94 ^ 0x91) >= 0)
        {
            throw null;
        }
    }

    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
    {
        "".length();
        if (SubtitlePainter$SubtitlePainter.decryptString("").length()
                == -SubtitlePainter$SubtitlePainter.decryptString("").length())
        {
            throw null;
        }
    }

    public void onLoadingChanged(boolean isLoading)
    {
        "".length();
        if ((104 + 117 - 95 + 5 ^ 122 + 27 - 120 + 105) <= 0)
        {
            throw null;
        }
    }

    /**
     * Dispatches on playerState through a chain of inequality tests. The first tested value that
     * matches picks a branch, and a state that matches none of the four tested values does
     * nothing. With no media event listener set, this method skips even the state bookkeeping.
     */
    public void onPlayerStateChanged(boolean playWhenReady, int playerState)
    {
        if (isNotNull(ExoMediaPlayer.getMediaEventListener(this.player)))
        {
            if (isNotEqual(playerState, SubtitlePainter$Media.decryptString("").length()))
            {
                if (isNotEqual(playerState, SubtitlePainter$Media.decryptString("").length()))
                {
                    if (isNotEqual(playerState, SubtitlePainter$Media.decryptString("").length()))
                    {
                        if (isNotEqual(playerState, 0x1f ^ 0x1b))
                        {
                            "".length();
                            if (SubtitlePainter$Media.decryptString("").length() < 0)
                            {
                                throw null;
                            }
                        } else
                        {
                            // Completion path. It sets the state and buffering flag, stops the
                            // player, sets the resume position to 0, stops position updates and
                            // resets the retry count, all before onComplete fires, so the listener
                            // sees a player that has already been reset.
                            ExoMediaPlayer.setCurrentState(this.player, intConstants[5]);
                            ExoMediaPlayer.setBuffering(this.player, intConstants[2]);
                            this.player.stop();
                            ExoMediaPlayer.setResumePosition(this.player, 0L);
                            this.player.changeAudioFocus(intConstants[4] != 0);
                            this.player.stopPositionUpdates();
                            ExoMediaPlayer.setRetryCount(this.player, intConstants[4]);
                            ExoMediaPlayer.getMediaEventListener(this.player).onComplete();
                            "".length();
                            if (SubtitlePainter$Media.decryptString("").length()
                                    >= SubtitlePainter$Media.decryptString("").length())
                            {
                                throw null;
                            }
                        }
                    } else
                    {
                        // Ready path. It sets the buffering flag to intConstants[2], the same
                        // value the completion and retry paths write, and then reports position
                        // and duration.
                        ExoMediaPlayer.setBuffering(this.player, intConstants[2]);
                        // The int casts keep only the low 32 bits of the long position and
                        // duration, so values above Integer.MAX_VALUE wrap.
                        ExoMediaPlayer.getMediaEventListener(this.player).
                                onReady((int) this.player.getCurrentPosition(),
                                        (int) this.player.getDuration());

                        // playWhenReady picks between the state in intConstants[0] and the state
                        // in intConstants[3]. Each choice calls changeAudioFocus with a different
                        // constant and fires onPlay or onPause; the pause side passes the same
                        // argument the completion path uses.
                        if (playWhenReady)
                        {
                            ExoMediaPlayer.setCurrentState(this.player, intConstants[0]);
                            this.player.changeAudioFocus(intConstants[1] != 0);
                            ExoMediaPlayer.getMediaEventListener(this.player).onPlay();
                            "".length();
                            if (((0x76 ^ 0x2e ^ (0x78 ^ 0x66))
                                    & (0x5a ^ 0xe ^ (0x22 ^ 0x30) ^ -SubtitlePainter$Media.decryptString("").length())) != 0)
                            {
                                throw null;
                            }
                        } else
                        {
                            ExoMediaPlayer.setCurrentState(this.player, intConstants[3]);
                            this.player.changeAudioFocus(intConstants[4] != 0);
                            ExoMediaPlayer.getMediaEventListener(this.player).onPause();
                        }
                    }
                } else
                {
                    // Buffering path. It writes the flag value in intConstants[0], which the retry
                    // condition later checks, and fires onBuffering only when isNetworkStream
                    // accepts the player's URL.
                    ExoMediaPlayer.setBuffering(this.player, intConstants[0]);
                    ExoMediaPlayer.setCurrentState(this.player, intConstants[1]);

                    if (ExoMediaPlayer.isNetworkStream(ExoMediaPlayer.getUrl(this.player)))
                    {
                        ExoMediaPlayer.getMediaEventListener(this.player).onBuffering();
                    }
                }
            } else
            {
                // A retry runs only when every one of these holds: the URL is non-empty and a
                // network stream, the network is up, the retry count is below intConstants[6], the
                // state is neither intConstants[7] (written by onPlayerError) nor intConstants[8],
                // and the buffering flag holds intConstants[0]. Example: right after onPlayerError
                // the state equals intConstants[7], so this path does not retry.
                if (!TextUtils.isEmpty(ExoMediaPlayer.getUrl(this.player)) &&
                        (ExoMediaPlayer.isNetworkStream(ExoMediaPlayer.getUrl(this.player))) &&
                        (ExoMediaPlayer.isNetworkUp(this.player.mContext)) &&
                        (isLessThan(ExoMediaPlayer.getRetryCount(this.player), intConstants[6])) &&
                        (isNotEqual(ExoMediaPlayer.getCurrentState(this.player), intConstants[7])) &&
                        (isNotEqual(ExoMediaPlayer.getCurrentState(this.player), intConstants[8])) &&
                        (isEqual(ExoMediaPlayer.getBuffering(this.player), intConstants[0])))
                {
                    this.player.retry();
                    ExoMediaPlayer.setBuffering(this.player, intConstants[2]);
                }

                // The state is set to intConstants[9] whether or not a retry happened.
                ExoMediaPlayer.setCurrentState(this.player, intConstants[9]);
            }
        }
        "".length();
        if (SubtitlePainter$Media.decryptString("").length() != SubtitlePainter$Media.decryptString("").length())
        {
            throw null;
        }
    }

    public void onRepeatModeChanged(int i)
    {
        "".length();
        if ((0x71 ^ 0x7b ^ (0x8b ^ 0x85)) < 0)
        {
            throw null;
        }
    }

    public void onShuffleModeEnabledChanged(boolean b)
    {
        "".length();
        if ((0x5a ^ 0x5e) <= 0)
        {
            throw null;
        }
    }

    /**
     * The error state, the retry-count reset and the stopped position updates are all applied
     * before the null check, so they hold even when error is null and the method returns early.
     */
    public void onPlayerError(ExoPlaybackException error)
    {
        ExoMediaPlayer.setCurrentState(this.player, intConstants[7]);
        ExoMediaPlayer.setRetryCount(this.player, intConstants[4]);
        this.player.stopPositionUpdates();

        if (isNull(error))
        {
            "".length();
            if ((0x21 ^ 0x25) != (0x3c ^ 0x38))
            {
                throw null;
            }
            return;
        }

        // The media event listener hears of the error first. The configured ErrorReporter then
        // gets it along with the current URL. Each step is skipped when its listener, config or
        // reporter is null.
        if (isNotNull(ExoMediaPlayer.getMediaEventListener(this.player)))
            ExoMediaPlayer.getMediaEventListener(this.player).onError(error);

        if (isNotNull(ExoMediaPlayer.getConfig(this.player)))
        {
            ErrorReporter e = ExoMediaPlayer.getConfig(this.player).getErrorReporter();

            if (isNotNull(e))
                e.report(ExoMediaPlayer.getUrl(this.player), error);
        }
        "".length();
        if (-(0x45 ^ 0x41) >= 0)
        {
            throw null;
        }
    }

    public void onPositionDiscontinuity(int reason)
    {
        "".length();
        if (-SubtitlePainter$SubtitlePainter.decryptString("").length() > SubtitlePainter$SubtitlePainter.decryptString("").length())
        {
            throw null;
        }
    }

    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
    {
        "".length();
        if (SubtitlePainter$Media.decryptString("").length()
                != SubtitlePainter$Media.decryptString("").length())
        {
            throw null;
        }
    }

    public void onSeekProcessed()
    {
        "".length();
        if (-SubtitlePainter$Tachfir.decryptString("").length() > SubtitlePainter$Tachfir.decryptString("").length())
        {
            throw null;
        }
    }
    
    //region Constants
    private static int[] intConstants;
    
    /**
     * Fills the ten-slot table of states, buffering flags, audio-focus arguments and the retry
     * limit used by the callbacks above.
     */
    private static void initConstants()
            {
                intConstants = new int[10];
                intConstants[0] = SubtitlePainter$Tachfir.decryptString("").length();
                intConstants[1] = SubtitlePainter$Tachfir.decryptString("").length();
                intConstants[2] = -SubtitlePainter$Tachfir.decryptString("").length();
                intConstants[3] = SubtitlePainter$Tachfir.decryptString("").length();
                intConstants[4] = (0xd ^ 0x3e ^ (0xc5 ^ 0xb2))
                        & (213 + 105 - 314 + 228 ^ 128 + 71 - 143 + 116 ^ -SubtitlePainter$Tachfir.decryptString("").length());
                intConstants[5] = 0xc ^ 9;
                intConstants[6] = 0xe1 ^ 0xb9 ^ (0xe1 ^ 0xa7);
                intConstants[7] = 93 + 45 + 5 + 14 ^ 53 + 83 + 1 + 18;
                intConstants[8] = 0x4a ^ 0x4e;
                intConstants[9] = 0x93 ^ 0x94;
                "".length();
                if (-SubtitlePainter$Tachfir.decryptString("").length() > 0)
                {
                    throw null;
                }
            }
    //endregion Constants
    
    //region Utils
    private static boolean isNull(Object i)
    {
        return i == null;
    }
    
    private static boolean isNotNull(Object i)
    {
        return i != null;
    }
    
    private static boolean isEqual(int i1, int i2)
    {
        return i1 == i2;
    }
    
    private static boolean isNotEqual(int i1, int i2)
    {
        return i1 != i2;
    }
    
    private static boolean isLessThan(int i1, int i2)
    {
        return i1 < i2;
    }
    
    //endregion Utils
}
