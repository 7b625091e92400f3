// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it fetches and shows no ads.
// An interstitial shows once: show() logs it under the tag "Ads" and it is then no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context){
    }

    /**
     * The id is ignored; the SDK requires one to be set before loadAd is called.
     */
    public void setAdUnitId(String adUnitId){
    }

    public void setAdListener(AdListener listener){
        this.listener = listener;
    }

    /**
     * Marks the ad loaded at once and calls onAdLoaded synchronously, where the SDK loads over the
     * network and calls back later.
     */
    public void loadAd(AdRequest request){
        loaded = true;
        if(listener != null){
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded(){
        return loaded;
    }

    /**
     * Only writes a log entry, where the SDK opens a full-screen ad.
     */
    public void show(){
        Log.i("Ads", "interstitial shown");
        loaded = false;
    }
}
