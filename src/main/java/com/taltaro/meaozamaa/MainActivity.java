/*
 * Runs the home screen. On creation it starts an update check, loads a banner and an interstitial
 * ad, sets up a rating prompt, and compares the package name with a name built from four parts.
 * onClick routes button taps: two buttons go through the interstitial before opening the subject
 * list or the about screen, and the others force an update check, open the store page, share text
 * or ask to close. Back always asks for confirmation before finishing.
 */
package com.taltaro.meaozamaa;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.madx.updatechecker.lib.UpdateRunnable;

import im.delight.apprater.AppRater;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Never assigned, so it stays null; the checks in onCreate call getBytes on it to stop the app
     * with a NullPointerException.
     */
    String placeholderA;
    String placeholderAS;
    String placeholderC;
    String packageSuffixCopy;
    /**
     * packagePart1 to packagePart4 are set at separate points in onCreate and are joined in order
     * only at the package check.
     */
    String packagePart1;
    String packagePart2;
    String packagePart3;
    String packagePart4;
    String placeholderAZX;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // All four parts must be set before the package check. A part still null would be
        // concatenated as the text "null", and the check would fail.
        packagePart2 = "usse";
        Handler handler = new Handler();
        new UpdateRunnable(this, handler).start();

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        packagePart1 = "com.h";
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner that loads is the one in the layout. The same adRequest is used again later
        // for the interstitial.
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        packagePart4 = "amaa";
        packageSuffixCopy = "amaa";
        AppRater appRater = new AppRater(this);
        appRater.setDaysBeforePrompt(2);
        appRater.setLaunchesBeforePrompt(2);
        packagePart3 = "in.meaoz";

        // The five phrases are the texts for the rating dialog. show runs on every creation with
        // the two-day and two-launch limits set above.
        appRater.setPhrases("تقيم التطبيق", "يرجي تقيم التطبيق لدعمنا والأستمرا", "التقيم الان", "التقيم لاحقا", "ابدا");
        appRater.show();

        // Crash on purpose (placeholderA is null) if the package name was changed
        if (getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4) != 0) {
            // The result is thrown away; reading the null field is what stops the app, and it
            // happens before the interstitial is created.
            byte[] data = placeholderA.getBytes();
        }


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        mInterstitialAd.loadAd(adRequest);



        // Both fields hold the literal "amaa", and Java interns identical literals, so this
        // reference comparison finds them the same. The branch runs only if one field is given
        // another string object.
        if (packageSuffixCopy != packagePart4) {
            byte[] data = placeholderA.getBytes();
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_1:
            /*
            عند النقر علي زر مقسمة العلماء
             */
            if(mInterstitialAd.isLoaded()){
                // With an ad ready, SubjectList opens only from onAdClosed; otherwise it opens at
                // once.
                mInterstitialAd.show();
            }else {
                startActivity(new Intent(getApplicationContext(), SubjectList.class));
            }

                // Both ad buttons replace the listener on every tap, so the screen opened on close
                // belongs to the latest tap.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(getApplicationContext(), SubjectList.class));
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // A shown interstitial cannot be shown again, so a new one is requested
                        // after each close.
                        mInterstitialAd.loadAd(adRequest);
                    }
                });


                break;



            case R.id.id_2:
            /*
            عند النقر علي زر التحديث
             */
                Handler handler = new Handler();
                // The same update check as at start, with force(true) set for this request made
                // from the button.
                new UpdateRunnable(this, handler)
                        .force(true)
                        .start();
                break;




            case R.id.id_3:

            /*
            عند النقر علي زر عنا
             */
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else {
                    startActivity(new Intent(getApplicationContext(), About.class));
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(getApplicationContext(), About.class));
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }
                });
                    break;






            case R.id.id_4:

            /*
            عند النقر علي زر تقيم التطبيق
             */
                final String appPackageName =  getPackageName() ; // getPackageName() من اجل الحصول علي معرف التطبيق
                try {
                    // market: opens the store app. If no app handles it, the catch opens the same
                    // details page over http.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                break;



           case R.id.id_share:

             /*
             * عند النقر علي زر المشاركة
            */
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The subject holds a fixed store link and the text a fixed greeting; neither uses
                // the package name.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"http://play.google.com/store/apps/details?id=meaozamaa");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "مرحباً بكم جميعاً في مدونة اندرودي عربي" );
                sharingIntent.setType("text/plain");
                // createChooser makes the system show the app picker every time, even if the user
                // has set a default app for text/plain.
                startActivity(Intent.createChooser(sharingIntent,"اختار التطبيق الذي مشاركة النص معه :"));
                break;




           case R.id.id_close:

            // This goes through the overridden onBackPressed, so the close button shows the same
            // confirmation dialog.
            onBackPressed();
            break;



        }
    }



    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves the screen on its own. Only the positive
        // button finishes the activity, and the negative one just dismisses the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("إغلاق التطبيق");
        alert.setMessage("هل متأكد من خروج من التطبيق :(");
        alert.setPositiveButton("نعم", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alert.setNegativeButton("لا", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alert.show();
    }


}
