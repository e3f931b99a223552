/*
 * Advances a progress display one step per run toward a target value. ProgressTimerTask holds the
 * shared initProgress and finalProgress counters and the progress view. Each run adds steps[0] to
 * initProgress and shows the result as both the progress value and text. Once initProgress is no
 * longer below finalProgress, the next run cancels the view's timer instead.
 */
package co.com.Ralnonia.HLSPlayer;

class ProgressUpdateRunnable implements Runnable
{
    final ProgressTimerTask timerTask;

    static
    {
        initSteps();
    }

    ProgressUpdateRunnable(ProgressTimerTask timerTask)
    {
        this.timerTask = timerTask;
        "".length();
        if (-(0xc5 ^ 0xc1) >= 0)
        {
            throw null;
        }
    }

    public void run()
    {
        if (isLessThan(this.timerTask.initProgress, this.timerTask.finalProgress))
        {
            // initProgress lives in the task, so the next run continues from here. The shown value
            // can pass finalProgress when steps[0] exceeds the remaining gap.
            this.timerTask.initProgress += steps[0];
            this.timerTask.progress.setProgress(this.timerTask.initProgress);
            // String concatenation turns the int into its decimal text for the label.
            this.timerTask.progress.setText(this.timerTask.initProgress + "");
            "".length();
            if (-Tachfir$Media._getSig("").length() >= 0)
            {
                throw null;
            }
        } else
            this.timerTask.progress.timer.cancel();
    }

    //region Constants
    private static int[] steps;

    private static void initSteps()
            {
                steps = new int[1];
                steps[0] = SubtitlePainter$Media.decryptString("").length();
                "".length();
                if ((0x31 ^ 0x58 ^ (0x3e ^ 0x53)) < SubtitlePainter$Media.decryptString("").length())
                {
                    throw null;
                }
            }
    //endregion Constants

    //region Utils
    private static boolean isLessThan(int i1, int i2)
    {
        return i1 < i2;
    }
    //endregion Utils
}
