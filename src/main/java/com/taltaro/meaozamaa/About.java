/*
 * Shows the about screen with a banner ad and sends two button taps to outside apps. One opens an
 * email composer with a fixed recipient, subject and body; the other searches the store for the
 * developer name. onClick1 picks the action from the id of the tapped View.
 */
package com.taltaro.meaozamaa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class About extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        // The banner is the AdView already in the layout. It starts loading as soon as the screen
        // is created, with a request that sets no options.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    public void onClick1(View view) {

        Intent emailIntent;
        switch (view.getId()) {


            case R.id.but1:

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);


                emailIntent.setData(Uri.parse("mailto:"));

                // setType clears the mailto data set just above, so the intent carries only the
                // type message/rfc822, which limits the choice to apps that handle email messages.
                emailIntent.setType("message/rfc822");


                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "contact@developer.example" });


                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق مائه من عظماء الاسلام");


                emailIntent.putExtra(Intent.EXTRA_TEXT, "اريد ان اطلب  :");

                startActivity(emailIntent);
                break;

            case R.id.but2:
                // The query is the developer_name string resource, appended to the URI as it is.
                final String appName = getString(R.string.developer_name);
                try {
                    // The market: scheme opens the store app. When no app handles it,
                    // startActivity throws ActivityNotFoundException, and the catch runs the same
                    // search as a web URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + appName));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + appName));
                    startActivity(intent);
                }
                break;


        }
    }


}
