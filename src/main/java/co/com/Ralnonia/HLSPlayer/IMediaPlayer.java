/*
 * Player contract whose only implementation, ExoMediaPlayer, comes from Factory. Callers set the
 * config and listener, then setMedia, drive playback with resume, pause, stop and seekTo, and
 * finish with release.
 */
package co.com.Ralnonia.HLSPlayer;

import android.content.Context;
import android.view.SurfaceView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

interface IMediaPlayer {

    void setConfig(Config config);

    void setMediaEventListener(MediaEventListener listener);

    void setSurface(SurfaceView surfaceView);

    void clearSurface();

    void setMedia(Media media);

    void setSubtitle(String subtitleUrl);

    void resume();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    void setSpeed(float speed);

    float getSpeed();

    void setVolume(float volume);

    float getVolume();

    void setMute(boolean mute);

    void setVideoScaleMode(int mode);

    interface MediaEventListener {
        void onBuffering();

        void onReady(int position, int duration);

        void onPlay();

        void onPause();

        void onError(Exception e);

        void onComplete();

        /**
         * All three values are int milliseconds, sent about once a second while playing.
         */
        void onPositionChanged(int position, int buffered, int duration);

        /**
         * Sent by ExoMediaPlayer.retry just before it prepares the media again.
         */
        void onNetWorse();

        void onSubtitlesCue(List<Cue> cues);
    }

    class Factory {
        /**
         * Always returns a new player, which registers a broadcast receiver, so each one needs its
         * own release.
         */
        static IMediaPlayer createMediaPlayer(Context context) {
            return new ExoMediaPlayer(context);
        }
    }
}
