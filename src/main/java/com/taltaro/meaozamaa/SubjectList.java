/*
 * Shows a scrolling list of subjects and opens a detail screen for the one tapped, with ads placed
 * around the list. onCreate loads a banner from the layout and starts loading an interstitial. It
 * then builds one Data per index from three parallel resource lists and hands them to an
 * ExtraAdapter, which loadNativeAd wraps so native ads are mixed into the rows. A tap shows the
 * interstitial if one has finished loading and opens the detail screen when the ad closes;
 * otherwise it opens the detail screen straight away. Each close also starts loading the next
 * interstitial.
 */
package com.taltaro.meaozamaa;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.efaso.admob_advanced_native_recyvlerview.AdmobNativeAdAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * All setup happens in onCreate, and savedInstanceState is only passed to super, so the list and
 * every ad load are rebuilt whenever the activity is recreated.
 */
public class SubjectList extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled once in onCreate and given to ExtraAdapter, so row positions follow the index order
     * of the three arrays below.
     */
    ArrayList<Data> dataList = new ArrayList<>();
    ExtraAdapter adapter;
/**
 * Shared between onCreate, which starts the first load, and the click listener, which checks
 * isLoaded, shows the ad and reloads it after each close.
 */
private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        AdView adView;
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // This request is used only for the layout's banner; the interstitial gets its own request
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdView mAdView;
        // The banner shown on screen is the adView declared in listview_layout, so setContentView
        // must run before this lookup or findViewById returns null.
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Loading starts here so an ad may already be ready when the first row is tapped; until
        // then isLoaded is false and taps go straight to the detail screen.
        mInterstitialAd.loadAd(interstitialRequest);


        recyclerView = findViewById(R.id.listviewid);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Index 0 is R.string.m, which lines up with mmm and mm in the other two arrays, followed
        // by the tt entries in numeric order.
        String[] subjects = new String[]{getString(R.string.m),
                getString(R.string.tt),
                getString(R.string.tt1),
                getString(R.string.tt2),
                getString(R.string.tt3),
                getString(R.string.tt4),
                getString(R.string.tt5),
                getString(R.string.tt6),
                getString(R.string.tt7),
                getString(R.string.tt8),
                getString(R.string.tt9),
                getString(R.string.tt10),
                getString(R.string.tt11),
                getString(R.string.tt12),
                getString(R.string.tt13),
                getString(R.string.tt14),
                getString(R.string.tt15),
                getString(R.string.tt16),
                getString(R.string.tt17),
                getString(R.string.tt18),
                getString(R.string.tt19),
                getString(R.string.tt20),
                getString(R.string.tt21),
                getString(R.string.tt22),
                getString(R.string.tt23),
                getString(R.string.tt24),
                getString(R.string.tt25),
                getString(R.string.tt26),
                getString(R.string.tt27),
                getString(R.string.tt28),
                getString(R.string.tt29),
                getString(R.string.tt30),
                getString(R.string.tt31),
                getString(R.string.tt32),
                getString(R.string.tt33),
                getString(R.string.tt34),
                getString(R.string.tt35),
                getString(R.string.tt36),
                getString(R.string.tt37),
                getString(R.string.tt38),
                getString(R.string.tt39),
                getString(R.string.tt40),
                getString(R.string.tt41),
                getString(R.string.tt42),
                getString(R.string.tt43),
                getString(R.string.tt44),
                getString(R.string.tt45),
                getString(R.string.tt46),
                getString(R.string.tt47),
                getString(R.string.tt48),
                getString(R.string.tt49),
                getString(R.string.tt50),
                getString(R.string.tt51),
                getString(R.string.tt52),
                getString(R.string.tt53),
                getString(R.string.tt54),
                getString(R.string.tt55),
                getString(R.string.tt56),
                getString(R.string.tt57),
                getString(R.string.tt58),
                getString(R.string.tt59),
                getString(R.string.tt60),
                getString(R.string.tt61),
                getString(R.string.tt62),
                getString(R.string.tt63),
                getString(R.string.tt64),
                getString(R.string.tt65),
                getString(R.string.tt66),
                getString(R.string.tt67),
                getString(R.string.tt68),
                getString(R.string.tt69),
                getString(R.string.tt70),
                getString(R.string.tt71),
                getString(R.string.tt72),
                getString(R.string.tt73),
                getString(R.string.tt74),
                getString(R.string.tt75),
                getString(R.string.tt76),
                getString(R.string.tt77),
                getString(R.string.tt78),
                getString(R.string.tt79),
                getString(R.string.tt80),
                getString(R.string.tt81),
                getString(R.string.tt82),
                getString(R.string.tt83),
                getString(R.string.tt84),
                getString(R.string.tt85),
                getString(R.string.tt86),
                getString(R.string.tt87),
                getString(R.string.tt88),

                getString(R.string.tt90),
                getString(R.string.tt91),
                getString(R.string.tt92),
                getString(R.string.tt93),
                getString(R.string.tt94),
                getString(R.string.tt95),
                getString(R.string.tt96),
                getString(R.string.tt97),
                getString(R.string.tt98),
                getString(R.string.tt100),
                getString(R.string.tt101),
};

        // These are resource ids, not strings: each Data gets the raw int from this array at the
        // same index as its subject.
        Integer[] parts = new Integer[]{
                R.string.mmm,


                R.string.f,R.string.f1,
                R.string.f2,R.string.f3,
                R.string.f4,R.string.f5,
                R.string.f6,R.string.f7,
                R.string.f8,R.string.f9,
                R.string.f10,R.string.f11,
                R.string.f12,R.string.f13,
                R.string.f14,R.string.f15,
                R.string.f16,R.string.f17,
                R.string.f18,R.string.f19,
                R.string.f20,R.string.f21,
                R.string.f22,R.string.f23,
                R.string.f24,R.string.f25,
                R.string.f26,R.string.f27,
                R.string.f28,R.string.f29,
                R.string.f30,R.string.f31,
                R.string.f32,R.string.f33,
                R.string.f34,R.string.f35,
                R.string.f36,R.string.f37,
                R.string.f38,R.string.f39,
                R.string.f40,R.string.f41,
                R.string.f42,R.string.f43,
                R.string.f44,R.string.f45,
                R.string.f46,R.string.f47,
                R.string.f48,R.string.f49,
                R.string.f50,R.string.f51,
                R.string.f52,R.string.f53,
                R.string.f54,R.string.f55,
                R.string.f56,R.string.f57,
                R.string.f58,R.string.f59,
                R.string.f60,R.string.f61,
                R.string.f62,R.string.f63,
                R.string.f64,R.string.f65,
                R.string.f66,R.string.f67,
                R.string.f68,R.string.f69,
                R.string.f70,R.string.f71,
                R.string.f72,R.string.f73,
                R.string.f74,R.string.f75,
                R.string.f76,R.string.f77,
                R.string.f78,R.string.f79,
                R.string.f80,R.string.f81,
                R.string.f82,R.string.f83,
                R.string.f84,R.string.f85,
                R.string.f86,R.string.f87,
                R.string.f88,R.string.f90,
                R.string.f91,R.string.f92,
                R.string.f93,R.string.f94,
                R.string.f95,R.string.f96,
                R.string.f97,R.string.f98,
                R.string.f100,R.string.f101,



        };
        // For example, index 1 puts tt, f and t into the same Data object, and index 89 puts tt90,
        // f90 and t90 together.
        Integer[] texts = new Integer[]{
                R.string.mm,
                R.string.t,R.string.t1,
                R.string.t2,R.string.t3,
                R.string.t4,R.string.t5,
                R.string.t6,R.string.t7,
                R.string.t8,R.string.t9,
                R.string.t10,R.string.t11,
                R.string.t12,R.string.t13,
                R.string.t14,R.string.t15,
                R.string.t16,R.string.t17,
                R.string.t18,R.string.t19,
                R.string.t20,R.string.t21,
                R.string.t22,R.string.t23,
                R.string.t24,R.string.t25,
                R.string.t26,R.string.t27,
                R.string.t28,R.string.t29,
                R.string.t30,R.string.t31,
                R.string.t32,R.string.t33,
                R.string.t34,R.string.t35,
                R.string.t36,R.string.t37,
                R.string.t38,R.string.t39,
                R.string.t40,R.string.t41,
                R.string.t42,R.string.t43,
                R.string.t44,R.string.t45,
                R.string.t46,R.string.t47,
                R.string.t48,R.string.t49,
                R.string.t50,R.string.t51,
                R.string.t52,R.string.t53,
                R.string.t54,R.string.t55,
                R.string.t56,R.string.t57,
                R.string.t58,R.string.t59,
                R.string.t60,R.string.t61,
                R.string.t62,R.string.t63,
                R.string.t64,R.string.t65,
                R.string.t66,R.string.t67,
                R.string.t68,R.string.t69,
                R.string.t70,R.string.t71,
                R.string.t72,R.string.t73,
                R.string.t74,R.string.t75,
                R.string.t76,R.string.t77,
                R.string.t78,R.string.t79,
                R.string.t80,R.string.t81,
                R.string.t82,R.string.t83,
                R.string.t84,R.string.t85,
                R.string.t86,R.string.t87,
                R.string.t88,R.string.t90,
                R.string.t91,R.string.t92,
                R.string.t93,R.string.t94,
                R.string.t95,R.string.t96,
                R.string.t97,R.string.t98,
                R.string.t100,R.string.t101,


        };


        // subjects, parts and texts are read by the same index, so all three arrays must keep
        // the same length and order. Each holds 101 entries now. A shorter parts or texts
        // throws ArrayIndexOutOfBoundsException, and extra entries past subjects.length are
        // silently ignored. The numbering gaps (89 and 99) are the same in all three lists and
        // must stay matched.
        for (int i = 0; i < subjects.length; i++) {
            // subjects holds resolved strings, while parts and texts hold R.string resource ids
            // that are passed through unresolved.
            dataList.add(new Data(subjects[i], parts[i], texts[i]));



        }

        // The plain adapter is installed first, so the list still shows its rows if both native-ad
        // attempts in loadNativeAd fail.
        adapter = new ExtraAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // The value 3 goes to adItemIterval and sets the spacing of native ads among the rows;
        // "custom" is passed through unchanged as the ad type.
        loadNativeAd(recyclerView, adapter, 3, "custom");

        // The listener is registered on the ExtraAdapter held in the adapter field, even though
        // the RecyclerView may now hold the native-ad wrapper around it.
        adapter.setOnSettingsClickListener(new ExtraAdapter.OnSettingsClickListener() {
            @Override
            public void onClicked(int position, final Data model) {
                // When an interstitial is ready, navigation is deferred: show() puts up the ad and
                // the detail screen opens only from onAdClosed below. Otherwise the detail screen
                // opens at once and no ad is shown for this tap.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
else{
                    Intent intent = new Intent(SubjectList.this, Singleitem.class);
                    // Only the subject and text values are sent, under the keys "subjectt" and
                    // "textt"; the part value held in Data is not passed on, and the receiving
                    // activity must read these exact key names.
                    intent.putExtra("subjectt", model.getSubject1());
                    intent.putExtra("textt", model.getText1());
                    startActivity(intent);
                }
                // A new listener replaces the previous one on every tap, in both branches, so
                // onAdClosed opens the item from the most recent tap rather than from an earlier
                // one.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {

                        // Repeats the direct-open intent from the else branch, using the model
                        // captured by this tap's listener.
                        Intent intent = new Intent(SubjectList.this, Singleitem.class);
                        intent.putExtra("subjectt", model.getSubject1());
                        intent.putExtra("textt", model.getText1());
                        startActivity(intent);

                        // A shown interstitial is not shown again, so a fresh request starts here;
                        // until it finishes loading, taps skip the ad and open the detail screen
                        // directly.
                        AdRequest adRequest= new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }
                });


            }
        });


    }




    /**
     * This wraps recyclerAdapter in an AdmobNativeAdAdapter and installs it on recyclerView. There
     * are two attempts, and each one calls setAdapter only if build() returns without throwing. A
     * failure is logged under "ssss" and swallowed, leaving whatever adapter was set before. The
     * second attempt runs only when the first one failed.
     */
    public void loadNativeAd(RecyclerView recyclerView, RecyclerView.Adapter recyclerAdapter, int adItemInterval, String adType){
        try {
            // This is the first attempt, with the native ad unit id. If build() or setAdapter
            // throws, control passes to the catch and then to the second attempt.
            AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with("YOUR_NATIVE_AD_UNIT_ID"
                    , recyclerAdapter, adType)
                    .adItemIterval(adItemInterval)
                    .build();
            recyclerView.setAdapter(admobNativeAdAdapter);
            // Returning here is what keeps the fallback below from running after a success.
            return;
        }catch (Exception e){
            // Only the exception message is logged, not the stack trace, and the error is not
            // rethrown, so onCreate carries on.
            Log.d("ssss", "loadNativeAd: "+e.getMessage());
        }

        try {
            // The fallback differs from the first attempt only in the ad unit id passed to with();
            // the interval and type are the same.
            AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with( ""
                    , recyclerAdapter, adType)
                    .adItemIterval(adItemInterval)
                    .build();
            recyclerView.setAdapter(admobNativeAdAdapter);
        }catch (Exception e){
            // If this also fails, the RecyclerView keeps the adapter set before the call, which in
            // onCreate is the plain ExtraAdapter.
            Log.d("ssss", "loadNativeAd: "+e.getMessage());
        }

    }




}
