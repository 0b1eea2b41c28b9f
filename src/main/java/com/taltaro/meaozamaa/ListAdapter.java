/*
 * Fills a ListView from a list of Data, filters it by title, and opens the Singleitem screen for a
 * tapped row, showing an interstitial ad first when one is ready. The constructor starts loading
 * that ad. A tap either shows the ad or opens the detail at once. The listener set on each tap
 * opens the detail after the ad closes and then loads a new ad. filter rebuilds the shown list
 * from the full copy and redraws.
 */
package com.taltaro.meaozamaa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private List<Data> dataList = null;
    private ArrayList<Data> fullList;
    private InterstitialAd mInterstitialAd;

    public ListAdapter(Activity context, List<Data> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
        // dataList is the caller's list and filter clears and refills it. fullList is a copy of
        // the full set taken here, so filtering never loses items.
        this.fullList = new ArrayList<Data>();
        this.fullList.addAll(dataList);

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");

        mInterstitialAd.loadAd(adRequest);

    }


    @Override
    public int getCount() {
        // The count comes from dataList, the filtered list, so every position given to getView and
        // getItem indexes into it.
        return dataList.size();
    }
    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Each call inflates a new row and ignores the recycled view, so every row gets its own
        // click listener holding its own position.
        View rowView = inflater.inflate(R.layout.listview_item, null, true);


        TextView title = rowView.findViewById(R.id.titleid);
        TextView part = rowView.findViewById(R.id.partid);



        title.setText(dataList.get(position).getSubject1());
        part.setText(dataList.get(position).getPart1());

        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                        /** عرض الاعلان*/
                if(mInterstitialAd.isLoaded()){
                    // With an ad ready, the detail screen is not opened here; onAdClosed below
                    // opens it.
                    mInterstitialAd.show();
                }else {
                    Intent intent = new Intent(context, Singleitem.class);

                    intent.putExtra("subjectt", dataList.get(position).getSubject1());
                    intent.putExtra("textt", dataList.get(position).getText1());

                    context.startActivity(intent);
                }

                // Set on every tap and replacing the earlier listener, so onAdClosed opens the row
                // tapped last. It is set even when no ad was shown; it then waits for the next ad
                // that closes.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Reads dataList at close time, so if filter ran while the ad was open,
                        // position may point to another row or past the end.
                        Intent intent = new Intent(context, Singleitem.class);

                        intent.putExtra("subjectt", dataList.get(position).getSubject1());
                        intent.putExtra("textt", dataList.get(position).getText1());

                        context.startActivity(intent);
                        // An interstitial shows only once, so a new one is requested after every
                        // close to have one ready for the next tap.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);


                    }
                });
                /** تم الانتهاء من عرض الاعلان*/

            }
        });
        return rowView;
    }



    public void filter(String charText) {
        // Matching is a case-insensitive substring test in the default locale; for example, "ab"
        // matches the titles "Abc" and "Cab" but not "Ba".
        charText = charText.toLowerCase(Locale.getDefault());
        dataList.clear();
        // Empty text restores every item from fullList in its original order.
        if (charText.length() == 0) {
            dataList.addAll(fullList);
        } else {
            for (Data data :fullList) {
                if (data.getSubject1().toLowerCase(Locale.getDefault()).contains(charText)) {
                    dataList.add(data);
                }
            }
        }
        // dataList is the list given to the constructor, so the caller's list changes along with
        // the view.
        notifyDataSetChanged();
    }}
