/*
 * Hosts a Cocos2d-x game in an Android activity: it loads the native game library, adds a banner
 * ad over the GL view, and offers static helpers that open the store page or share a score through
 * other apps. onCreate stores the activity in the static mInstance field. Each helper casts that
 * field back to reach the activity, so the helpers work only after onCreate has run. The ad
 * listener callbacks are empty, so ad events change nothing in the game.
 */
package com.lorveria.pippasadventure;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PippasAdventure extends Cocos2dxActivity implements AdListener
{
    private static String googlePlayPath = "https://play.google.com/store/apps/details?id=com.lorveria.pippasadventure";
    
    static {
        // Runs once when the class loads, so the native code is available before any activity
        // instance or GL view exists.
        System.loadLibrary("cocos2dcpp");
    }
    
    private AdView adView;

    public static Object mInstance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Any exception while building the ad is only logged, so the game still starts without a
        // banner.
        try{
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // The banner spans the full display width in pixels and has a fixed height of 100
            // pixels.
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(width, 100);

            adView = new AdView(this, AdSize.SMART_BANNER, "ca-app-pub-0000000000000000/0000000000");
            adView.setAdListener(this);                        

            AdRequest request = new AdRequest();
            adView.loadAd(request);

            addContentView(adView, adParams);
            }
        catch(Exception ex)
        {
            Log.e("Pippa's Adventure", "Admob add error!");
        }

        // This is set after the ad block, so the static helpers still work if the ad setup failed.
        mInstance = this;
    }

    @Override
    protected void onDestroy() {
        // adView is null if the AdView constructor threw inside the try block.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView()
    {
        // The chooser arguments are red, green, blue, alpha, depth and stencil sizes, so there is
        // no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // 16 bit
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    public static void OpenURL() {
        Log.v("String--------", "_____________");
        PippasAdventure me = (PippasAdventure) mInstance;
        // ACTION_VIEW on the store URL lets the system pick a browser or store app to show the
        // page.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayPath));
        me.startActivity(i);

    }

    public static void postMessage(String strScore){
        PippasAdventure me = (PippasAdventure) mInstance;
        Log.d("activity", "Score = "+strScore);
        String shareText   = "I played Pippa's Adventure game and looks funny!" + strScore + " Please download here and challenge to my score. http://play.google.com/store/apps/details?id=com.lorveria.pippasadventure";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
        // The chooser makes the user pick a target app each time, even if a default is set.
        me.startActivity(Intent.createChooser(shareIntent, "Score Share"));
    }

    public static void postAWhatsapp(String strScore){
        Log.d("activity", "Score = "+strScore);

        PippasAdventure me = (PippasAdventure) mInstance;

        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        String text = "Hello ! I have just got " + strScore + " points in Pippa's Adventure for Android.";
        text += " Please download this game on Google Play and challenge my score!!!";

        waIntent.setPackage("com.whatsapp");
        
        // resolveActivity returns null when no installed app in that package handles text sharing,
        // and then a toast is shown instead.
        if (waIntent.resolveActivity(me.getPackageManager()) != null){
           waIntent.putExtra(Intent.EXTRA_TEXT, text);
           me.startActivity(Intent.createChooser(waIntent, "Pippa's Adventure Score Share"));
        }
       else{
           Toast.makeText(me, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
       }
    }

    public static void postATweet(String strScore){
        Log.d("activity", "Score = "+strScore);
        String tweetUrl = "https://twitter.com/intent/tweet?text=Hello ! I have just got " + strScore + " points in Pippa's Adventure for Android.";
        tweetUrl += " Please download this game on Google Play and challenge my score!!!";
        Uri tweetUri = Uri.parse(tweetUrl);
        Intent i = new Intent(Intent.ACTION_VIEW, tweetUri);
        // NEW_TASK starts the viewer in its own task rather than on this activity's back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PippasAdventure me = (PippasAdventure) mInstance;
        me.startActivity(i);
    }

    public static void postAFacebook(String strScore){
        PippasAdventure me = (PippasAdventure) mInstance;
        Log.d("activity", "Score = "+strScore);
        String shareText   = "Hello ! I have just got " + strScore + " points in Pippa's Adventure for Android. Please download this game on Google Play and challenge my score!!!";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
        me.startActivity(Intent.createChooser(shareIntent, "Score Share"));
    }

    /**
     * These callbacks must exist for the AdListener interface, but none of them react to ad
     * events.
     */
    @Override
    public void onDismissScreen(Ad ad) {
    }
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }
    @Override
    public void onLeaveApplication(Ad ad) {
    }
    @Override
    public void onPresentScreen(Ad ad) {
    }
    @Override
    public void onReceiveAd(Ad ad) {
    }
}
