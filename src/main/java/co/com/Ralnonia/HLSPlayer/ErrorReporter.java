/*
 * Receives the url of the failing media and ExoPlayer's error.
 */
package co.com.Ralnonia.HLSPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;

interface ErrorReporter {
    void report(String url, ExoPlaybackException e);
}
