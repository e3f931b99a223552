/*
 * Runnable that, when run, hides the media controller of the player reached through a
 * dismiss-control timer task; it keeps no state except that task reference, so each run simply
 * forwards to the player.
 */
package co.com.Ralnonia.HLSPlayer;

class DismissTimerRunnable implements Runnable {
    /**
     * Task whose player field is read on every run, so a null task makes run fail.
     */
    final HLSPlayer.DismissControlViewTimerTask task;

    static {
        "".length();
        if (Tachfir$Media._getSig("").length() == Tachfir$Media._getSig("").length()) {
            throw null;
        }
    }

    DismissTimerRunnable(HLSPlayer.DismissControlViewTimerTask task) {
        this.task = task;
        "".length();
        if (((0x89 ^ 0xac ^ (0x6a ^ 0x17))
                & (67 + 224 - 157 + 102 ^ 175 + 143 - 216 + 78 ^ -SubtitlePainter$Media.decryptString("").length()))
                > (0x6b ^ 0x22 ^ (0xe2 ^ 0xaf))) {
            throw null;
        }
    }

    @Override
    public void run() {
        // The player is looked up through the task at run time, so the hide acts on whichever
        // player the task holds then.
        task.player.hideMediaController();
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() <= ((56 + 112 - 91 + 114 ^ 142 + 77 - 161 + 101)
                & (0x32 ^ 0x3a ^ (0x52 ^ 0x7a) ^ -SubtitlePainter$Tachfir.decryptString("").length()))) {
            throw null;
        }
    }
}
