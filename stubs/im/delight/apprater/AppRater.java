// Small working replacement for the rating-prompt library: it counts launches and keeps the first
// launch time in SharedPreferences, and prompts once both thresholds are met.
package im.delight.apprater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context;
    private final SharedPreferences prefs;
    private int daysBeforePrompt;
    private int launchesBeforePrompt;
    private String title, explanation, rateNow, later, never;

    public AppRater(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    }

    public void setDaysBeforePrompt(int days) {
        daysBeforePrompt = days;
    }

    public void setLaunchesBeforePrompt(int launches) {
        launchesBeforePrompt = launches;
    }

    public void setPhrases(String title, String explanation, String rateNow, String later, String never) {
        this.title = title;
        this.explanation = explanation;
        this.rateNow = rateNow;
        this.later = later;
        this.never = never;
    }

    /** Counts this launch and shows the prompt when both thresholds are met and it was not ended. */
    public void show() {
        if (prefs.getBoolean("ended", false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long firstLaunch = prefs.getLong("first_launch", now);
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putLong("first_launch", firstLaunch).putInt("launches", launches).apply();
        if (launches < launchesBeforePrompt || now - firstLaunch < daysBeforePrompt * DAY) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(explanation)
                .setPositiveButton(rateNow, (dialog, which) -> {
                    prefs.edit().putBoolean("ended", true).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                })
                .setNeutralButton(later, (dialog, which) -> prefs.edit().clear().apply())
                .setNegativeButton(never, (dialog, which) -> prefs.edit().putBoolean("ended", true).apply())
                .show();
    }
}
