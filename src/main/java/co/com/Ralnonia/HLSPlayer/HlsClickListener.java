/*
 * Click listener that toggles the HLSPlayer's media controls on every click of any view it is
 * attached to.
 */
package co.com.Ralnonia.HLSPlayer;

import android.view.View;

class HlsClickListener implements View.OnClickListener {
    final HLSPlayer player;

    static {
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() > (1 + 86 + 35 + 11 ^ 3 + 58 - 12 + 80)) {
            throw null;
        }
    }

    HlsClickListener(HLSPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used, so every view sharing this listener toggles the same
        // player's controls.
        player.toggleMediaControls();
        "".length();
        if (((126 + 172 - 192 + 132 ^ 163 + 88 - 199 + 139)
                & (40 + 176 - 105 + 113 ^ 141 + 9 - 118 + 145 ^ -SubtitlePainter$Tachfir.decryptString("").length())) != 0) {
            throw null;
        }
    }
}
