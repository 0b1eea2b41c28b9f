package com.taltaro.meaozamaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start in the host, not a test: `mvn -B test -Dtest=Start [-Dscreen=SubjectList|About]` starts
 * the screen (MainActivity by default) and prints each text it shows, top to bottom, or its stop.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "MainActivity");
        Class<? extends Activity> type = Class.forName("com.taltaro.meaozamaa." + screen).asSubclass(Activity.class);
        Activity activity;
        try {
            activity = Robolectric.buildActivity(type).setup().get();
        } catch (RuntimeException stop) {
            System.out.println(screen + " stopped: " + stop);
            return;
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle()); // the action bar, above the content
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
