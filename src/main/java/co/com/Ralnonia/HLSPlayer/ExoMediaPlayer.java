/*
 * Puts an ExoPlayer SimpleExoPlayer behind IMediaPlayer. setMedia, setSubtitle, resume from idle,
 * and retry all go through prepare. prepare builds a new source from mMedia (HLS for .m3u8 urls,
 * extractor-based otherwise, merged with a SubRip track when a subtitle url is given), seeks to
 * mResumePosition and starts playback. While playback runs, a main-looper runnable reports the
 * position, buffered position and duration every second. The listener classes read and write the
 * buffering, state, resume position and retry count through the static accessors at the end. Set
 * the listener and config before setMedia, because prepare reads the config and the first position
 * report calls the listener.
 */
package co.com.Ralnonia.HLSPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.Locale;

class ExoMediaPlayer extends AbsMediaPlayer {
    private static final int POSITION_UPDATE_INTERVAL_MS = 1000;
    /**
     * 100 MiB, which is 104,857,600 bytes: the size at which the on-disk cache starts evicting the
     * least recently used data.
     */
    private static final long CACHE_SIZE_BYTES = 100 * 1024 * 1024;

    final Context mContext;
    IMediaPlayer.MediaEventListener mediaEventListener;

    private final SimpleExoPlayer mPlayer;
    /**
     * Bound to the main looper, so position reports and media source events arrive on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts with caching off. A new config only affects sources built after it is set.
     */
    private Config mConfig = new Config();
    /**
     * Created lazily by the first cached source, then reused until release.
     */
    private SimpleCache mCache;
    private Media mMedia;
    /**
     * The last volume that was set, kept so that unmuting restores it. Muting sets only the
     * player's volume to zero.
     */
    private float mVolume = 1f;

    /* Set by ExoMediaPlayerEventListener */
    private int mBuffering;
    private int mCurrentState;
    /**
     * The position prepare seeks to. setMedia resets it to 0; setSubtitle, stop and retry save the
     * current position into it.
     */
    private long mResumePosition;
    /**
     * setMedia resets it to 0 and each retry adds one.
     */
    private int mRetryCount;

    private final Runnable mPositionUpdater = new Runnable() {
        @Override
        public void run() {
            // Positions are cast to int milliseconds, which holds up to about 24.8 days.
            mediaEventListener.onPositionChanged((int) getCurrentPosition(),
                    (int) mPlayer.getBufferedPosition(), (int) getDuration());
            // Reschedules itself, so it repeats every second until stopPositionUpdates removes it.
            mHandler.postDelayed(this, POSITION_UPDATE_INTERVAL_MS);
        }
    };

    ExoMediaPlayer(Context context) {
        super(context);
        mContext = context;
        mPlayer = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), new DefaultTrackSelector());
        // Each listener gets this instance so that it can use the static accessors below.
        mPlayer.addListener(new ExoMediaPlayerEventListener(this));
        mPlayer.setVideoDebugListener(new ExoVideoEventListener(this));
        mPlayer.setTextOutput(new ExoSubtitleOutput(this));
    }

    @Override
    public void setConfig(Config config) {
        mConfig = config;
    }

    @Override
    public void setMediaEventListener(MediaEventListener listener) {
        mediaEventListener = listener;
    }

    @Override
    public void setSurface(SurfaceView surfaceView) {
        mPlayer.setVideoSurfaceView(surfaceView);
    }

    @Override
    public void clearSurface() {
        mPlayer.clearVideoSurface();
    }

    @Override
    public void setMedia(Media media) {
        mMedia = media;
        // New media always starts from the beginning with a fresh retry count.
        mResumePosition = 0;
        mRetryCount = 0;
        prepare();
    }

    @Override
    public void setSubtitle(String subtitleUrl) {
        mResumePosition = getCurrentPosition();
        // Keeps the url, replaces only the subtitle and prepares again from the current position.
        // setMedia must have run first, or mMedia.url throws NullPointerException.
        mMedia = new Media(mMedia.url, subtitleUrl);
        prepare();
    }

    private void prepare() {
        MediaSource source = buildMediaSource(mMedia);
        mPlayer.prepare(source);
        source.prepareSource(mPlayer, false, new ExoSourceInfoListener(this));
        // Seeks after preparing, so new media starts at 0 and a reprepare continues where it
        // stopped.
        mPlayer.seekTo(mResumePosition);
        mPlayer.setPlayWhenReady(true);
        // Restarts the once-per-second reports, which pause and stop had halted.
        startPositionUpdates();
    }

    private MediaSource buildMediaSource(Media media) {
        DataSource.Factory dataSourceFactory = buildDataSourceFactory();
        Uri uri = Uri.parse(media.url);
        // Matches ".m3u8" anywhere in the url, ignoring case. A path ending in "Index.M3U8"
        // followed by a query goes to HlsMediaSource, and "clip.mp4" goes to ExtractorMediaSource.
        MediaSource source = media.url.toLowerCase(Locale.ROOT).contains(".m3u8")
                ? new HlsMediaSource(uri, dataSourceFactory, mHandler, null)
                : new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), mHandler,
                        new ExtractorEventListener(this));
        // A null or empty subtitle url plays the media alone.
        if (TextUtils.isEmpty(media.subtitleUrl)) {
            return source;
        }
        // The subtitle is always parsed as SubRip, whatever its extension, is selected by default
        // and has no language.
        Format format = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_DEFAULT, null);
        // MergingMediaSource plays the media and the subtitle track side by side, on one timeline.
        return new MergingMediaSource(source,
                new SingleSampleMediaSource(Uri.parse(media.subtitleUrl), dataSourceFactory, format, C.TIME_UNSET));
    }

    private DataSource.Factory buildDataSourceFactory() {
        // The user agent combines the app's name with the config's application id, and is built
        // anew for every source.
        DataSource.Factory factory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, mConfig.getApplicationId()));
        if (!mConfig.isCache()) {
            return factory;
        }
        // Only one cache is ever made. Its folder is taken from the config at that moment, and
        // later changes to the cache path are not used while it exists.
        if (null == mCache) {
            mCache = new SimpleCache(new File(mConfig.getCachePath()), new LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES));
        }
        return new CacheDataSourceFactory(mCache, factory);
    }

    @Override
    public void resume() {
        // After stop, or before the first prepare finishes, the player is idle and must be
        // prepared again from mResumePosition. Otherwise resume only sets playWhenReady.
        if (mPlayer.getPlaybackState() == Player.STATE_IDLE && null != mMedia) {
            prepare();
        } else {
            mPlayer.setPlayWhenReady(true);
            startPositionUpdates();
        }
    }

    @Override
    public void pause() {
        mPlayer.setPlayWhenReady(false);
        stopPositionUpdates();
    }

    @Override
    public void stop() {
        // Saved so that a later resume rebuilds the source from this position.
        mResumePosition = getCurrentPosition();
        mPlayer.stop();
        stopPositionUpdates();
    }

    @Override
    public void release() {
        // Stops the reports first so the runnable never queries a released player. The superclass
        // release runs last and unregisters the broadcast receiver.
        stopPositionUpdates();
        mPlayer.release();
        if (null != mCache) {
            mCache.release();
        }
        super.release();
    }

    @Override
    public boolean isPlaying() {
        // Playing means both wanting to play and being ready, so buffering with playWhenReady set
        // counts as not playing.
        return mPlayer.getPlayWhenReady() && mPlayer.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void seekTo(long position) {
        mPlayer.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // ExoPlayer reports an unknown duration as a negative value, which is returned here as 0.
        return Math.max(0, mPlayer.getDuration());
    }

    @Override
    public void setSpeed(float speed) {
        // Pitch stays at 1 while the speed changes: 2 plays twice as fast at the normal pitch.
        mPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1f));
    }

    @Override
    public float getSpeed() {
        return mPlayer.getPlaybackParameters().speed;
    }

    @Override
    public void setVolume(float volume) {
        mVolume = volume;
        mPlayer.setVolume(volume);
    }

    @Override
    public float getVolume() {
        // Reads the player's volume, which is 0 while muted rather than the stored mVolume.
        return mPlayer.getVolume();
    }

    @Override
    public void setMute(boolean mute) {
        mPlayer.setVolume(mute ? 0f : mVolume);
    }

    @Override
    public void setVideoScaleMode(int mode) {
        mPlayer.setVideoScalingMode(mode);
    }

    void changeAudioFocus(boolean gain) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (gain) {
            // Requests focus with no listener, so focus changes made by other apps are not
            // reported back to this player.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }

    private void startPositionUpdates() {
        // Removing before posting means repeated starts never stack two runnables and double the
        // rate.
        mHandler.removeCallbacks(mPositionUpdater);
        mHandler.post(mPositionUpdater);
    }

    void stopPositionUpdates() {
        mHandler.removeCallbacks(mPositionUpdater);
    }

    static boolean isNetworkStream(String url) {
        String scheme = Uri.parse(url).getScheme();
        // The scheme is compared ignoring case, so "HTTPS" counts. A file or content url, or one
        // with no scheme, gives false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    static boolean isNetworkUp(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Needs the ACCESS_NETWORK_STATE permission. With no active network, the result is false.
        return null != info && info.isConnected();
    }

    // Prepares the media again from where it stopped, once the network came back while buffering
    void retry() {
        // Each call adds one to the retry count, saves the position and tells the listener through
        // onNetWorse before preparing the source again.
        mRetryCount++;
        mResumePosition = getCurrentPosition();
        mediaEventListener.onNetWorse();
        prepare();
    }

    /* Members that ExoMediaPlayerEventListener calls */
    static MediaEventListener getMediaEventListener(ExoMediaPlayer player) {
        return player.mediaEventListener;
    }

    static int getBuffering(ExoMediaPlayer player) {
        return player.mBuffering;
    }

    static void setBuffering(ExoMediaPlayer player, int buffering) {
        player.mBuffering = buffering;
    }

    static int getCurrentState(ExoMediaPlayer player) {
        return player.mCurrentState;
    }

    static void setCurrentState(ExoMediaPlayer player, int state) {
        player.mCurrentState = state;
    }

    static String getUrl(ExoMediaPlayer player) {
        // Null until setMedia has been called.
        return null == player.mMedia ? null : player.mMedia.url;
    }

    static void setResumePosition(ExoMediaPlayer player, long position) {
        player.mResumePosition = position;
    }

    static void setRetryCount(ExoMediaPlayer player, int retryCount) {
        player.mRetryCount = retryCount;
    }

    static int getRetryCount(ExoMediaPlayer player) {
        return player.mRetryCount;
    }

    static Config getConfig(ExoMediaPlayer player) {
        return player.mConfig;
    }
}
