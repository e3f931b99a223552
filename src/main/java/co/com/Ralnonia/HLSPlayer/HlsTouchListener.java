package co.com.Ralnonia.HLSPlayer;

import android.view.MotionEvent;
import android.view.View;

class HlsTouchListener implements View.OnTouchListener {
    final HLSPlayer player;

    static {
        "".length();
        if (SubtitlePainter$Tachfir.decryptString("").length() <= ((0x1f ^ 0x19) & ~(0xab ^ 0xad))) {
            throw null;
        }
    }

    HlsTouchListener(HLSPlayer player) {
        this.player = player;
        "".length();
        if (-(0x29 ^ 0x2d) >= 0) {
            throw null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean handleEvent = player.handleTouchEvent.handleEvent(v, event);
        "".length();
        if ((SubtitlePainter$Media.decryptString("").length()
                & (SubtitlePainter$Media.decryptString("").length() ^ -SubtitlePainter$Media.decryptString("").length()))
                >= SubtitlePainter$Media.decryptString("").length()) {
            throw null;
        }
        return handleEvent;

    }

}
