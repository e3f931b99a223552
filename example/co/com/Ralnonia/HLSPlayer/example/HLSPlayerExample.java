// Starts HLSPlayer as App Inventor's companion would, under Robolectric: see README.md for the command.
package co.com.Ralnonia.HLSPlayer.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import co.com.Ralnonia.HLSPlayer.HLSPlayer;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.ReplForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HLSPlayerExample {

    /** The user's screen in the companion: it prints each event instead of running blocks. */
    public static class Screen1 extends ReplForm {
        /**
         * Returning true marks the event as handled. The stub Form would otherwise return false
         * and print nothing.
         */
        @Override
        public boolean dispatchEvent(Component component, String eventName, Object... args) {
            System.out.println("event " + eventName + " " + Arrays.toString(args));
            return true;
        }
    }

    @Test
    public void run() {
        // setup() takes the activity through create and resume, so the form's layout exists before
        // the arrangements are made.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // The three arrangements are handed to InitPlayer in this order.
        HVArrangement video = new HVArrangement(screen);
        HVArrangement controller = new HVArrangement(screen);
        HVArrangement outside = new HVArrangement(screen);

        System.out.println("new HLSPlayer(...)");
        HLSPlayer player = new HLSPlayer(screen);
        player.HeightVideo(240);
        player.HideControlerTime(3000);
        player.TextVolume("Volume");
        player.TextBrightness("Brightness");
        // hls.url has no default and is null unless set with -Dhls.url; the subtitle defaults to
        // an empty string.
        player.InitPlayer(video, controller, outside,
                System.getProperty("hls.url"), System.getProperty("hls.subtitle", ""));

        // Robolectric's main looper runs nothing queued until it is idled. Idling advances the
        // clock five seconds and runs the tasks the player posted or delayed within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
