/*
 * TimerTask that drives a DonutProgress toward a fixed target. Each timer tick posts a new
 * ProgressUpdateRunnable to the main looper, so the update runs on the UI thread instead of the
 * timer thread. The task keeps the current value in initProgress, starting from a static default,
 * next to the unchanging finalProgress target.
 */
package co.com.Ralnonia.HLSPlayer;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private Handler handler;

    /**
     * Starts from the first ProgressDefaults entry; unlike the target, it is left non-final and
     * package-visible.
     */
    int initProgress;

    final DonutProgress progress;
    final int finalProgress;

    ProgressTimerTask(DonutProgress progress, int finalProgress) {
        this.handler = new Handler(Looper.getMainLooper());
        this.initProgress = ProgressDefaults[0];
        this.progress = progress;
        this.finalProgress = finalProgress;
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() <= ((3 ^ 0x1e) & ~(0x86 ^ 0x9b))) {
            throw null;
        }
    }

    @Override
    public void run() {
        // A new runnable is made for every tick, and each is given this task.
        handler.post(new ProgressUpdateRunnable(this));
        "".length();
        if (-Tachfir$Media._getSig("").length() >= 0) {
            throw null;
        }
    }

    private static int[] ProgressDefaults;

    static {
        initLookupTable();
        "".length();
        if ((99 + 109 - 145 + 83 ^ 97 + 139 - 170 + 84) <= Tachfir$Media._getSig("").length()) {
            throw null;
        }
    }

    private static void initLookupTable() {
        // Single default used to seed initProgress in every instance; it is filled once, when the
        // class loads.
        ProgressDefaults = new int[]{
                (99 + 109 - 145 + 83 ^ 97 + 139 - 170 + 84) & ~(129 + 101 - 114 + 12 ^ 115 + 116 - 177 + 103)
        };
        "".length();
        if (-SubtitlePainter$SubtitlePainter.decryptString("").length() >= 0) {
            throw null;
        }
    }

}
