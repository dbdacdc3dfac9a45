/*
 * Shows a menu screen whose buttons open OpenActivity with fixed "name" and "upper" extras,
 * placing ads before or after several of them. onCreate finds the views, then creates an Appnext
 * interstitial and a Google interstitial that later button handlers reuse. It chooses Google
 * banner and native ads or an Appnext banner by whether MyPreference.getGoogle() returns "1". The
 * iv2, iv4 and iv6 buttons show a card for one second and then either route through Showgoogleadsc
 * and an ad listener, or navigate at once and show the Appnext interstitial. The iv3 and iv5
 * buttons navigate at once and may show a StartApp ad, and the five image views all open one URL.
 */
package com.valnorio.strepg;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class DisplayAvtivity extends Activity {
    ImageView img1,img2,img3,img4,img5;
    TemplateView template;
    CardView card;
    AdView adView;
    /**
     * onCreate makes the first load of this Google interstitial, and Showgoogleadsc and the
     * listeners set in the iv2, iv4 and iv6 handlers reuse it. Each of those handlers sets a new
     * listener, so only the most recently attached one receives the callbacks.
     */
    InterstitialAd ad;
    /**
     * Only the non-Google branches of the delayed handlers use this. If its constructor throws, it
     * stays null, and the later showAd calls throw and are caught.
     */
    Interstitial inter;
    MyPreference myPreference;
    Button iv2,iv3,iv4,iv5,iv6;
    /**
     * This is read once, when the activity object is constructed and before onCreate runs. Every
     * image click handler opens this same value, not a fresh read from MyPreference.
     */
    String url=MyPreference.getFacebookqreka();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_activity);

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        iv2=findViewById(R.id.iv2);
        iv3=findViewById(R.id.iv3);
        iv4=findViewById(R.id.iv4);
        iv5=findViewById(R.id.iv5);
        iv6=findViewById(R.id.iv6);
        template=findViewById(R.id.my_template);
        card=findViewById(R.id.card);

        // The Appnext SDK is initialised before any Appnext ad object below is created.
        Appnext.init(this);

        try {
            // The placement id is the same MyPreference.getAppnext() value that the Appnext banner
            // uses further down. Any exception leaves inter null and is only logged.
            inter= new Interstitial( this ,MyPreference.getAppnext());
            inter.loadAd();
            inter.setMute(true);
            inter.setBackButtonCanClose(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        // This single request serves both the first interstitial load and the Google banner load.
        // Later loads in Showgoogleadsc and the native loader build new requests.
        AdRequest adRequest = new AdRequest.Builder().build();

        try {
            ad = new InterstitialAd(DisplayAvtivity.this);
            ad.setAdUnitId(MyPreference.getGoogleInter());
            ad.loadAd(adRequest);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Only the exact string "1" makes the five image links visible. Any other value leaves
        // them as the layout set them.
        if(MyPreference.getFacebook().equals("1")){
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
            img4.setVisibility(View.VISIBLE);
            img5.setVisibility(View.VISIBLE);
        }

        // The click handlers are attached whether or not the flag above made the images visible.
        Picclick();

        try {
            // The template is made visible and a native ad requested only when the flag is "1".
            // The template fills in asynchronously when the load callback fires.
            if(MyPreference.getGoogle().equals("1")) {
                template.setVisibility(View.VISIBLE);
                AdLoader adLoader = new AdLoader.Builder(this, MyPreference.getGoogleNativ())
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                                // Styles are applied before the ad is handed to the template, so
                                // the ad is drawn with them.
                                template.setStyles(styles);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The Google and Appnext banners exclude each other on the same flag. With "1", an
            // AdView built in code is added to banner_container. With any other value, the
            // BannerView declared in the layout is loaded instead.
            if(MyPreference.getGoogle().equals("1")) {
                adView = new AdView(DisplayAvtivity.this);
                try {
                    // A failure to set the unit id is caught on its own, so the size, load and
                    // attach steps below still run.
                    adView.setAdUnitId(MyPreference.getGoogleBanner());
                }catch (Exception e){ e.printStackTrace();}
                adView.setAdSize(AdSize.BANNER);
                adView.loadAd(adRequest);
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(adView);
            }else {
                BannerView banneradView = new BannerView(this);
                BannerView view = findViewById(R.id.banner);
                try {
                    // If setting the placement fails, the load on the next line still runs.
                    view.setPlacementId(MyPreference.getAppnext());
                }catch (Exception e){
                    e.printStackTrace();
                }
                view.loadAd(new BannerAdRequest());
                banneradView.setBannerSize(BannerSize.BANNER);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        // The delay runs on a Handler bound to the main looper, because onClick runs on the UI
        // thread. The card stays visible for that one second and is hidden before any ad or
        // navigation.
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        card.setVisibility(View.GONE);
                        // The flag is read again at click time rather than reusing the value
                        // checked in onCreate.
                        if(MyPreference.getGoogle().equals("1")){
                            // This shows an ad that is already loaded, or else starts a load
                            // whose result the listener below shows or navigates on.
                            Showgoogleadsc();
                            // The listener is attached after Showgoogleadsc, yet an ad shown at
                            // once still reports its close here, because the listener is in place
                            // before the user can dismiss it.
                            ad.setAdListener(new AdListener(){

                                @Override
                                public void onAdLoaded() {
                                    // If a load is already in progress when Showgoogleadsc runs,
                                    // the interstitial appears as soon as that load finishes.
                                    if(ad.isLoaded()){
                                        ad.show();
                                    }
                                    super.onAdLoaded();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    // The user reaches the same destination on load failure as on
                                    // close, so navigation happens whichever way the ad ends.
                                    Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                                    intent.putExtra("name", "datathree");
                                    intent.putExtra("upper", "TV Firma");
                                    startActivity(intent);
                                    super.onAdFailedToLoad(i);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }

                                @Override
                                public void onAdClosed() {
                                    // Navigation waits until the user dismisses the interstitial,
                                    // so the new screen opens behind the closing ad.
                                    Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                                    intent.putExtra("name", "datathree");
                                    intent.putExtra("upper", "TV Firma");
                                    startActivity(intent);
                                    super.onAdClosed();
                                }
                            });

                        }else {
                            // Without Google ads, OpenActivity starts first and the Appnext
                            // interstitial is shown after it. A null or failing inter only logs
                            // its exception.
                            Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                            intent.putExtra("name", "datathree");
                            intent.putExtra("upper", "TV Firma");
                            startActivity(intent);

                            try {
                                inter.showAd();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                }, 1000);
            }
        });

        // There is no card or delay here. Navigation is immediate, and a StartApp ad follows only
        // when getStartapp() returns "1".
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                intent.putExtra("name", "datathree");
                intent.putExtra("upper", "TV Firma");
                startActivity(intent);

                try {
                    // An exception from the flag getter or the ad call is caught, so the
                    // navigation already started is not undone.
                    if(MyPreference.getStartapp().equals("1")) {
                        StartAppAd.showAd(DisplayAvtivity.this);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // The flow matches iv2 but uses the extras "datafour" and "Reporter".
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        card.setVisibility(View.GONE);

                        if(MyPreference.getGoogle().equals("1")){
                            Showgoogleadsc();
                            // This replaces the listener left by any earlier iv2 or iv6 click, so
                            // after the ad closes the destination follows whichever delayed
                            // handler ran last.
                            ad.setAdListener(new AdListener(){

                                @Override
                                public void onAdLoaded() {
                                    if(ad.isLoaded()){
                                        ad.show();
                                    }
                                    super.onAdLoaded();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    Intent intent=new Intent(DisplayAvtivity.this,OpenActivity.class);
                                    intent.putExtra("name", "datafour");
                                    intent.putExtra("upper", "Reporter");
                                    startActivity(intent);
                                    super.onAdFailedToLoad(i);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }

                                @Override
                                public void onAdClosed() {
                                    Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                                    intent.putExtra("name", "datafour");
                                    intent.putExtra("upper", "Reporter");
                                    startActivity(intent);
                                    super.onAdClosed();
                                }
                            });

                        }else {
                            // The fallback path matches iv2's: navigate first, then try the
                            // Appnext interstitial.
                            Intent intent=new Intent(DisplayAvtivity.this,OpenActivity.class);
                            intent.putExtra("name", "datafour");
                            intent.putExtra("upper", "Reporter");
                            startActivity(intent);

                            try {
                                inter.showAd();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                }, 1000);
            }
        });

        // The flow matches iv3 but uses the extras "datafive" and "Escanner QR".
        iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                intent.putExtra("name", "datafive");
                intent.putExtra("upper", "Escanner QR");
                startActivity(intent);

                try {
                    if(MyPreference.getStartapp().equals("1")) {
                        StartAppAd.showAd(DisplayAvtivity.this);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });

        // The flow matches iv2 but uses the extras "datasix" and "Racer".
        iv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        card.setVisibility(View.GONE);
                        if(MyPreference.getGoogle().equals("1")){
                            Showgoogleadsc();
                            // As with iv4, this listener replaces any earlier one on the shared
                            // interstitial.
                            ad.setAdListener(new AdListener(){

                                @Override
                                public void onAdLoaded() {
                                    if(ad.isLoaded()){
                                        ad.show();
                                    }
                                    super.onAdLoaded();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                                    intent.putExtra("name", "datasix");
                                    intent.putExtra("upper", "Racer");
                                    startActivity(intent);
                                    super.onAdFailedToLoad(i);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }

                                @Override
                                public void onAdClosed() {
                                    Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                                    intent.putExtra("name", "datasix");
                                    intent.putExtra("upper", "Racer");
                                    startActivity(intent);
                                    super.onAdClosed();
                                }
                            });

                        }else {
                            // On this path the Appnext interstitial is shown after OpenActivity
                            // has been started.
                            Intent intent=new Intent(DisplayAvtivity.this, OpenActivity.class);
                            intent.putExtra("name", "datasix");
                            intent.putExtra("upper", "Racer");
                            startActivity(intent);
                            try {
                                inter.showAd();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * The StartApp back-press hook runs only when its flag is "1", and always before
     * super.onBackPressed finishes the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            if(MyPreference.getStartapp().equals("1")) {
                StartAppAd.onBackPressed(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onBackPressed();
    }

    /**
     * Shows the Google interstitial if a previous load has finished, and otherwise starts a new
     * load.
     */
    public void Showgoogleadsc() {
        // This repeats the callers' flag check, so it does nothing when the flag is not "1". If
        // the interstitial's construction failed, ad is null and the resulting exception is only
        // logged.
        try {
            if (MyPreference.getGoogle().equals("1")) {
                if (ad.isLoaded()) {
                    ad.show();
                } else {
                    ad.loadAd(new AdRequest.Builder().build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The five image views get identical handlers that open url with ACTION_VIEW in a new task,
     * trying one specific browser package first.
     */
    public void Picclick(){

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Naming a package makes startActivity throw ActivityNotFoundException when that
                // app is missing, which sends control to the catch below.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This handler is the same as img1's: it tries the named package first, then lets
                // Android resolve the intent.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This handler is the same as img1's.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This handler is the same as img1's.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This handler is the same as img1's.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });
    }


}
