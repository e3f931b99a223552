/*
 * Switches an HLSPlayer's layout when run, reading the player's fScreen flag to choose the
 * direction and storing a new fScreen value afterwards. Going in adds a window flag and coming out
 * clears the same flag, but only when manageStatusBar is false. The requested orientation changes
 * only when rotated is true. Each direction also sets the visibility of componentExterieur and
 * containerVideo and replaces containerView's layout parameters. Both directions end by calling
 * the player's FullScreen() and invalidating layoutVideo.
 */
package co.com.Ralnonia.HLSPlayer;

import android.widget.LinearLayout;

class FullScreenRunnable implements Runnable
{
    final HLSPlayer player;
    /**
     * When false, the activity's requested orientation is left as it is in both directions.
     */
    final boolean rotated;

    static
    {
        initConstants();
        "".length();
        if (SubtitlePainter$Media.decryptString("").length() == 0)
        {
            throw null;
        }
    }

    FullScreenRunnable(HLSPlayer hlsPlayer, boolean rotated)
    {
        this.player = hlsPlayer;
        this.rotated = rotated;
        "".length();
        if ((0x5e ^ 0x5a) <= SubtitlePainter$Media.decryptString("").length())
        {
            throw null;
        }
    }

    public void run()
    {
        if(!this.player.fScreen)
        {
            if(!this.player.manageStatusBar)
                this.player.activity.getWindow().addFlags(intConstants[0]);

            if(this.rotated)
                this.player.activity.setRequestedOrientation(intConstants[1]);

            this.player.componentExterieur.getView().setVisibility(intConstants[2]);
            this.player.containerVideo.getView().setVisibility(intConstants[1]);
            // Entering uses intConstants[3] for both width and height of the container.
            this.player.containerView.setLayoutParams(new LinearLayout.LayoutParams(intConstants[3],
                            intConstants[3]));
            this.player.fScreen = intConstants[4] != 0;
            "".length();
            if (((0xa5 ^ 0x9f ^ (2 ^ 0x33)) & (19 + 159 - 145 + 141 ^ 35 + 18 - 41 + 153
                    ^ -SubtitlePainter$SubtitlePainter.decryptString("").length()) & ((56 + 11 - 47 + 147
                    ^ 129 + 117 - 106 + 44)
                    & (0x23 ^ 0x2b ^ (0x71 ^ 0x66) ^ -SubtitlePainter$SubtitlePainter.decryptString("").length())
                    ^ -SubtitlePainter$SubtitlePainter.decryptString("").length())) != 0)
            {
                throw null;
            }
        }else
        {
            if(!this.player.manageStatusBar)
                this.player.activity.getWindow().clearFlags(intConstants[0]);

            if(this.rotated)
                this.player.activity.setRequestedOrientation(intConstants[4]);

            this.player.componentExterieur.getView().setVisibility(intConstants[1]);
            this.player.containerVideo.getView().setVisibility(intConstants[1]);
            // Leaving keeps intConstants[3] as the width and computes the height from heightVideo
            // through dp2px, because LayoutParams take pixel sizes.
            this.player.containerView.setLayoutParams(new LinearLayout.LayoutParams(intConstants[3],
                            HLSPlayer.dp2px(this.player.activity, this.player.heightVideo)));
            this.player.fScreen = intConstants[1] != 0;
        }

        this.player.FullScreen();
        this.player.layoutVideo.invalidate();
        "".length();
        if (SubtitlePainter$SubtitlePainter.decryptString("").length()
                != SubtitlePainter$SubtitlePainter.decryptString("").length())
        {
            throw null;
        }
    }

    //region Constants
    private static int[] intConstants;

    private static void initConstants()
            {
                intConstants = new int[5];
                intConstants[0] = ~0x21ef & 0x25ef;
                intConstants[1] = (0x2e ^ 0x19) & ~(0xb9 ^ 0x8e);
                intConstants[2] = 0x60 ^ 0x4b ^ (0x93 ^ 0xb0);
                intConstants[3] = -Tachfir$Media._getSig("").length();
                intConstants[4] = Tachfir$Media._getSig("").length();
            }
    //endregion Constants
}
