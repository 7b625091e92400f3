/*
 * Shows a menu of eight image buttons over a background image, runs a banner and an interstitial
 * ad, and on a tap opens call_view with an android.resource uri for the matching raw clip.
 * onCreate inflates the layout, then init draws the images through MyCommon, then AdMobStart sets
 * up both ads. The interstitial listener shows the ad as soon as a load finishes, so each loadAd
 * call, at creation and on back press, ends in display if the load succeeds. playUri is shared
 * state: a click handler writes it and CallViewStart reads it, so it must be set before
 * CallViewStart runs.
 */
package com.cytalia.goblincall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    //Main用共通関数用のクラスを作成
    MyCommon myCommon = new MyCommon();

    //for AdMob
    InterstitialAd interstitial;
    AdView mAdView;
    AdRequest request;

    //Pass Uri
    private Uri playUri;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init and AdMobStart, since both look up views by id
        // and would find nothing otherwise.
        setContentView(R.layout.activity_main);
        init();
        //for AdMob
        AdMobStart();
    }

    //for AdMob
    private void AdMobStart(){
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        //広告リクエスト生成
        request = new AdRequest.Builder().build();

        //リスナーの設定
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Display is tied to load completion here; displayInterstitial still checks
                // isLoaded before showing.
                displayInterstitial();
            }
        });

        //広告データのロード
        interstitial.loadAd(request);

        //バナー部
        mAdView = findViewById(R.id.adView);
        // The banner gets its own request, separate from the request field kept for interstitial
        // reloads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    @Override
    protected void onDestroy(){
        // The banner lifecycle calls are guarded because mAdView stays null if the adView lookup
        // found nothing.
        if(mAdView != null){
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Resume runs after super.onResume, mirroring onPause, which pauses the banner before
        // super.onPause.
        if(mAdView != null){
            mAdView.resume();
        }
    }

    @Override
    protected void onPause(){
        if(mAdView != null){
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * This depends on interstitial and request having been set by AdMobStart during onCreate.
     */
    @Override
    public void onBackPressed(){
        //戻るボタンが押されたときの挙動
        //広告を再ロードする（ロード完了時に表示される）
        interstitial.loadAd(request);
        //Activityを終了する（元の動作）
        super.onBackPressed();
    }


    /**
     * Overload choice follows the declared type: the background goes through the ImageView version
     * (sample size 4), and each button goes through the ImageButton version (sample size 2).
     */
    private void init(){
        // 背景画像の表示
        ImageView ImageView1 = findViewById(R.id.imageView);
        myCommon.drawBigImage(this.getResources(), ImageView1, R.drawable.main);

        //ボタン画像を用意
        ImageButton ImageButton1 = findViewById(R.id.button1);
        myCommon.drawBigImage(this.getResources(), ImageButton1, R.drawable.pic01);
        ImageButton ImageButton2 = findViewById(R.id.button2);
        myCommon.drawBigImage(this.getResources(), ImageButton2, R.drawable.pic02);
        ImageButton ImageButton3 = findViewById(R.id.button3);
        myCommon.drawBigImage(this.getResources(), ImageButton3, R.drawable.pic03);
        ImageButton ImageButton4 = findViewById(R.id.button4);
        myCommon.drawBigImage(this.getResources(), ImageButton4, R.drawable.pic04);
        ImageButton ImageButton5 = findViewById(R.id.button5);
        myCommon.drawBigImage(this.getResources(), ImageButton5, R.drawable.pic05);
        ImageButton ImageButton6 = findViewById(R.id.button6);
        myCommon.drawBigImage(this.getResources(), ImageButton6, R.drawable.pic06);
        ImageButton ImageButton7 = findViewById(R.id.button7);
        myCommon.drawBigImage(this.getResources(), ImageButton7, R.drawable.pic07);
        ImageButton ImageButton8 = findViewById(R.id.button8);
        myCommon.drawBigImage(this.getResources(), ImageButton8, R.drawable.pic08);

    }

    /**
     * Handlers are public void with one View parameter, the form a layout onClick attribute
     * requires. Each builds an android.resource uri from the package name and a clip's raw id, then
     * opens the next screen.
     */
    public void onButton1Clicked(View view){
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call01);
        //次画面へ動作指示
        CallViewStart();
    }

    public void onButton2Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call02);
        CallViewStart();
    }

    public void onButton3Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call03);
        CallViewStart();
    }

    public void onButton4Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call04);
        CallViewStart();
    }

    public void onButton5Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call05);
        CallViewStart();
    }

    public void onButton6Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call06);
        CallViewStart();
    }

    public void onButton7Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call07);
        CallViewStart();
    }

    public void onButton8Clicked(View view)throws Exception{
        //Uriに入れて受け渡し
        playUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call08);
        CallViewStart();
    }

    /**
     * Sends playUri as a String extra under the key "uri", so the receiving screen must read a
     * string with that key. The Intent is built from the application context, and 1001 is the
     * request code tied to this launch.
     */
    private void CallViewStart(){
        final int REQUEST_CALL_DETAIL = 1001;

        //Activityを呼び出す
        Intent intentChild = new Intent(getApplicationContext(), call_view.class);
        //Uri用
        intentChild.putExtra("uri", playUri.toString());
        // Activityを起動（結果を受け取る）startActivityForResult()を実行
        startActivityForResult(intentChild, REQUEST_CALL_DETAIL);
    }


}
