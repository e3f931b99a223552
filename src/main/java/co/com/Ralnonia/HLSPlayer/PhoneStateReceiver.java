/*
 * Broadcast receiver that pauses an AbsMediaPlayer on one action and, on phone-state broadcasts,
 * pauses during a matching call state and resumes once the phone is idle. The player's mWasPlaying
 * flag records whether playback was running when the call state matched, so only playback running
 * at that point is resumed. The action names, the service name and the compared call-state value
 * come from static lookups.
 */
package co.com.Ralnonia.HLSPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {
	final AbsMediaPlayer player;

	PhoneStateReceiver(AbsMediaPlayer player) {

		this.player = player;
		"".length();
		if (Tachfir$Media._getSig("").length() == 0) {
			throw null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The first matching action pauses unconditionally and leaves mWasPlaying as it is.
		if (isSameObject(intent.getAction(), Tachfir$Media._getSig(""))) {
			player.pause();
			"".length();
			if (Tachfir$Media._getSig("").length() <= ((0x64 ^ 0x6a) & ~(0x1d ^ 0x13))) {
				throw null;
			}
		} else if (isSameObject(intent.getAction(), Tachfir$Media._getSig(""))) {
			// The telephony service is fetched on each broadcast, and getCallState is queried
			// again for each branch test.
			TelephonyManager telephony = (TelephonyManager) context.getSystemService(Tachfir$Media._getSig(""));
			// When the call state equals the first flag, mWasPlaying records whether playback was
			// running, built from nonzero tests on the flag values rather than boolean literals.
			if (intsEqual(telephony.getCallState(), CallStateFlags[0])) {
				if (player.isPlaying()) {
					player.mWasPlaying = CallStateFlags[0] != 0;
					player.pause();
					"".length();
					if (Tachfir$Media._getSig("").length() == 0) {
						throw null;
					}
				} else {
					player.mWasPlaying = CallStateFlags[1] != 0;
					"".length();
					if (Tachfir$Media._getSig("").length() != Tachfir$Media._getSig("").length()) {
						throw null;
					}
				}
			} else if (telephony.getCallState() == TelephonyManager.CALL_STATE_IDLE && player.mWasPlaying) {
				// Resume happens only when the phone is idle and mWasPlaying was set true by an
				// earlier matched call state.
				player.resume();
			}
		}
		"".length();
		if (Tachfir$Media._getSig("").length() <= 0) {
			throw null;
		}
	}

	/**
	 * Two values: the first is compared with the current call state, and a nonzero test on each
	 * sets mWasPlaying.
	 */
	private static int[] CallStateFlags;

	static {
		initFlags();
	}

	// Values derived from the lengths of decoded strings
	private static void initFlags() {
		CallStateFlags = new int[]{
				SubtitlePainter$SubtitlePainter.decryptString("").length(),
				(0xd4 ^ 0x8d ^ (0x7f ^ 0x11))
						& (0x58 ^ 6 ^ (0x74 ^ 0x1d) ^ -SubtitlePainter$SubtitlePainter.decryptString("").length())
		};
		"".length();
		if ((0x8a ^ 0x8e) == SubtitlePainter$SubtitlePainter.decryptString("").length()) {
			throw null;
		}
	}

	private static boolean intsEqual(int a, int b) {
		return a == b;
	}

	/**
	 * Null-tolerant equality: a null action never matches, so broadcasts without an action fall
	 * through both branches.
	 */
	private static boolean isSameObject(Object a, Object b) {
		return a != null && a.equals(b);
	}
}
