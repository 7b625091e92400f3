/*
 * Decodes a drawable resource at reduced size and puts it on an ImageView or ImageButton. The two
 * overloads differ only in the sample factor. Java picks one by the argument's declared type. Any
 * exception is caught and printed, so the view keeps whatever it showed before.
 */
package com.cytalia.goblincall;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageButton;
import android.widget.ImageView;

public class MyCommon extends Application {
    public void drawBigImage(Resources res, ImageView draw, int pic){
        try {
            Bitmap bmp;
            Bitmap resizeBmp;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 decodes each side at a quarter, e.g. 2000x1200 becomes 500x300,
            // about a sixteenth of the pixels.
            options.inSampleSize = 4;
            // 画像のBitmap取得（縮小して読み込み）
            bmp = BitmapFactory.decodeResource(res, pic, options);
            // 読み込み後の画像のサイズ取得
            int width = options.outWidth;
            // These are the dimensions the decoder reported, so the rebuild keeps that size, and
            // false means no filtering.
            int height = options.outHeight;
            // 取得したサイズで画像を作り直す
            resizeBmp = Bitmap.createScaledBitmap(bmp, width, height, false);
            // 画像をImageViewに表示
            draw.setImageBitmap(resizeBmp);
        } catch (Exception e) {
            // A failed decode, for example a null bitmap reaching createScaledBitmap, lands here.
            e.printStackTrace();
        }
    }
    public void drawBigImage(Resources res, ImageButton draw, int pic){
        try {
            Bitmap bmp;
            Bitmap resizeBmp;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Buttons use half size per side, e.g. 800x600 becomes 400x300.
            options.inSampleSize = 2;
            // 画像のBitmap取得（縮小して読み込み）
            bmp = BitmapFactory.decodeResource(res, pic, options);
            // 読み込み後の画像のサイズ取得
            int width = options.outWidth;
            int height = options.outHeight;
            // 取得したサイズで画像を作り直す
            resizeBmp = Bitmap.createScaledBitmap(bmp, width, height, false);
            // 画像をImageButtonに表示
            draw.setImageBitmap(resizeBmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
