/*
 * Shows an exit screen carrying ads: a Google banner and native template when
 * MyPreference.getGoogle() returns "1", or else the Appnext banner from the layout. The rate
 * button and the back key both start StartActivity, while the exit button ends the whole process.
 */
package com.valnorio.strepg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ExitActivity extends AppCompatActivity {

    Button btnexit,btnrate;
    /**
     * This holds only the Google banner. The Appnext branch declares a local of the same name that
     * hides this field inside that block.
     */
    AdView view;
    TemplateView template;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        btnexit=findViewById(R.id.btnexit);
        btnrate=findViewById(R.id.btnrate);
        template=findViewById(R.id.my_template);
        try {
            if(MyPreference.getGoogle().equals("1")) {
                view = new AdView(ExitActivity.this);
                try {
                    // A failure to set the unit id is caught here, so the size, load and attach
                    // steps still run.
                    view.setAdUnitId(MyPreference.getGoogleBanner());
                }catch (Exception e){ e.printStackTrace();}
                view.setAdSize(AdSize.BANNER);
                AdRequest adRequest = new AdRequest.Builder().build();
                view.loadAd(adRequest);
                // The container is made visible only in the Google branch. Otherwise it keeps the
                // visibility the layout gives it.
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(view);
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

        try {
            // The native ad uses the same flag as the banner. The template is filled only when the
            // load succeeds and the callback runs.
            if(MyPreference.getGoogle().equals("1")) {
                template.setVisibility(View.VISIBLE);
                AdLoader adLoader = new AdLoader.Builder(this, MyPreference.getGoogleNativ())
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(null).build();
                                template.setStyles(styles);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing this screen removes it from the back stack, so pressing back from
                // StartActivity does not return here.
                Intent intent = new Intent(ExitActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        });
        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This ends the process at once, without running the remaining lifecycle callbacks
                // of the open activities.
                System.exit(0);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // StartActivity is launched before super.onBackPressed finishes this activity, mirroring
        // the rate button.
        Intent intent=new Intent(this,StartActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }
}
