package co.com.Ralnonia.HLSPlayer;

import android.widget.LinearLayout;

class FullScreenRunnable implements Runnable
{
    final HLSPlayer player;
    final boolean rotated;

    static
    {
        initConstants();
        "".length();
        if (SubtitleMediaStringDecoder.decryptString("").length() == 0)
        {
            throw null;
        }
    }

    FullScreenRunnable(HLSPlayer hlsPlayer, boolean rotated)
    {
        this.player = hlsPlayer;
        this.rotated = rotated;
        "".length();
        if ((0x5e ^ 0x5a) <= SubtitleMediaStringDecoder.decryptString("").length())
        {
            throw null;
        }
    }

    public void run()
    {
        if(isZero(HLSPlayer.access$700(this.player) ? 1 : 0))
        {
            if(isZero(HLSPlayer.access$800(this.player) ? 1 : 0))
                HLSPlayer.access$900(this.player).getWindow().addFlags(intConstants[0]);

            if(isNonZero(this.rotated ? 1 : 0))
                HLSPlayer.access$900(this.player).setRequestedOrientation(intConstants[1]);

            HLSPlayer.access$1000(this.player).getView().setVisibility(intConstants[2]);
            HLSPlayer.access$1100(this.player).getView().setVisibility(intConstants[1]);
            HLSPlayer.access$300(this.player).setLayoutParams(new LinearLayout.LayoutParams(intConstants[3],
                            intConstants[3]));
            HLSPlayer.access$702(this.player, intConstants[4] != 0);
            "".length();
            if (((0xa5 ^ 0x9f ^ (2 ^ 0x33)) & (19 + 159 - 145 + 141 ^ 35 + 18 - 41 + 153
                    ^ -PainterStringDecoder.decryptString("").length()) & ((56 + 11 - 47 + 147
                    ^ 129 + 117 - 106 + 44)
                    & (0x23 ^ 0x2b ^ (0x71 ^ 0x66) ^ -PainterStringDecoder.decryptString("").length())
                    ^ -PainterStringDecoder.decryptString("").length())) != 0)
            {
                throw null;
            }
        }else
        {
            if(isZero(HLSPlayer.access$800(this.player) ? 1 : 0))
                HLSPlayer.access$900(this.player).getWindow().clearFlags(intConstants[0]);

            if(isNonZero(this.rotated ? 1 : 0))
                HLSPlayer.access$900(this.player).setRequestedOrientation(intConstants[4]);

            HLSPlayer.access$1000(this.player).getView().setVisibility(intConstants[1]);
            HLSPlayer.access$1100(this.player).getView().setVisibility(intConstants[1]);
            HLSPlayer.access$702(this.player, intConstants[1] != 0);
        }

        this.player.FullScreen();
        HLSPlayer.access$1200(this.player).invalidate();
        "".length();
        if (PainterStringDecoder.decryptString("").length()
                != PainterStringDecoder.decryptString("").length())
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
                intConstants[3] = -MediaStringDecoder.decryptString("").length();
                intConstants[4] = MediaStringDecoder.decryptString("").length();
                "".length();
                if (0 != 0)
                {
                    throw null;
                }
            }
    //endregion Constants

    //region Utils
    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }
    //endregion Utils
}
