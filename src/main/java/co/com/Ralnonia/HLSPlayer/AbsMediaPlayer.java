/*
 * Base player that subscribes to the audio-becoming-noisy and phone-state broadcasts as soon as it
 * is built, using the given context, and unsubscribes in release. Subclasses must call
 * super.release() so the receiver is taken off that same context.
 */
package co.com.Ralnonia.HLSPlayer;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

abstract class AbsMediaPlayer implements IMediaPlayer {
    // Whether the media played when a call came in, to resume it once the call ends
    boolean mWasPlaying;

    /**
     * Kept because the receiver must be unregistered from the context it was registered on.
     */
    private final Context mReceiverContext;
    private final PhoneStateReceiver mPhoneStateReceiver;

    AbsMediaPlayer(Context context) {
        mReceiverContext = context;
        mPhoneStateReceiver = new PhoneStateReceiver(this);
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        context.registerReceiver(mPhoneStateReceiver, filter);
    }

    @Override
    public void release() {
        // Call this once only: Android throws IllegalArgumentException when asked to unregister a
        // receiver that is no longer registered.
        mReceiverContext.unregisterReceiver(mPhoneStateReceiver);
    }
}
