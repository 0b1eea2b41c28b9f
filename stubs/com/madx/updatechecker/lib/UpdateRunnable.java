// Stand-in for the update-checker library: it would ask the app store for the newest version, and
// no store can be reached here, so its store knows no version newer than the installed one.
package com.madx.updatechecker.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

public class UpdateRunnable implements Runnable {

    private final Activity activity;
    private final Handler handler;
    private boolean force;

    public UpdateRunnable(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /** With force, the dialog shows even when no newer version is out. */
    public UpdateRunnable force(boolean force) {
        this.force = force;
        return this;
    }

    public void start() {
        handler.post(this);
    }

    @Override
    public void run() {
        // No store is reachable, so none knows a version newer than the installed one: only a
        // forced check shows the dialog.
        if (!force) {
            return;
        }
        String installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Version " + installed + " is the newest")
                .setPositiveButton("Store", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
