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
    private List<Data> Datalist = null;
    private ArrayList<Data> arraylist;
    private InterstitialAd mInterstitialAd;

    public ListAdapter(Activity context, List<Data> Datalist) {
        this.context = context;
        this.Datalist = Datalist;
        inflater = LayoutInflater.from(context);
        // Datalist is the caller's list and filter clears and refills it. arraylist is a copy of
        // the full set taken here, so filtering never loses items.
        this.arraylist = new ArrayList<Data>();
        this.arraylist.addAll(Datalist);

        AdRequest adRequesta = new AdRequest.Builder().build();

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");

        mInterstitialAd.loadAd(adRequesta);

    }


    @Override
    public int getCount() {
        return Datalist.size();
    }
    @Override
    public Object getItem(int position) {
        return Datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores the recycled view.
        View view1 = inflater.inflate(R.layout.listview_item, null, true);


        TextView TITLE = (TextView) view1.findViewById(R.id.titleid);
        TextView PART = (TextView) view1.findViewById(R.id.partid);



        TITLE.setText(Datalist.get(position).getSubject());
        PART.setText(Datalist.get(position).getPart());

        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                        /** عرض الاعلان*/
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else {
                    Intent intent = new Intent(context, Singleitem.class);

                    intent.putExtra("subjectt", (Datalist.get(position).getSubject()));
                    intent.putExtra("textt",(Datalist.get(position).getText()));

                    context.startActivity(intent);
                }

                // The listener is replaced on every click, so when the ad closes Singleitem opens
                // for the row tapped last. It is set after show() but within the same click,
                // before the ad can close.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Reads Datalist at close time, so if filter ran while the ad was open,
                        // position may point to another row or past the end.
                        Intent intent = new Intent(context, Singleitem.class);

                        intent.putExtra("subjectt", (Datalist.get(position).getSubject()));
                        intent.putExtra("textt",(Datalist.get(position).getText()));

                        context.startActivity(intent);
                        AdRequest adRequesta = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequesta);


                    }
                });
                /** تم الانتهاء من عرض الاعلان*/

            }
        });
        return view1;
    }



    public void filter(String charText) {
        // Matching is case-insensitive under the default locale; an empty query restores every
        // item.
        charText = charText.toLowerCase(Locale.getDefault());
        Datalist.clear();
        if (charText.length() == 0) {
            Datalist.addAll(arraylist);
        } else {
            for (Data wp :arraylist) {
                if (wp.getSubject().toLowerCase(Locale.getDefault()).contains(charText)) {
                    Datalist.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }}
