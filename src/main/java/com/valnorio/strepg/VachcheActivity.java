/*
 * Shows a screen with a continue button, two optional link images and ads whose sources are picked
 * by string flags from MyPreference, where only "1" turns a feature on. onCreate first binds the
 * views and starts loading an Appnext interstitial, then registers the click handlers. After that
 * it requests an optional native ad and places either a Google banner or an Appnext banner. The
 * button opens DisplayAvtivity and then tries to show the preloaded interstitial.
 */
package com.valnorio.strepg;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

public class VachcheActivity extends Activity {
TemplateView template;
	AdView view;
	Button btnm;
	Interstitial inter;
    ImageView img1,img2;
    /**
     * Read once when the activity object is constructed, before onCreate, and shared by both image
     * handlers.
     */
    String url= MyPreference.getFacebookqreka();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vachche_activity);
		btnm = findViewById(R.id.btnm);
		img1=findViewById(R.id.img1);
		img2=findViewById(R.id.img2);
		template = findViewById(R.id.my_template);



		Appnext.init(this);

		// initialize an Interstitial object type

		try {
			// Loading starts here so the ad may be ready by the time the button is pressed; if
			// construction throws, inter stays null and the later showAd call throws, which its
			// own catch absorbs.
			inter = new Interstitial(VachcheActivity.this,MyPreference.getAppnext());

			// load an ad
			inter.loadAd();
			inter.setMute(true);
			inter.setBackButtonCanClose(false);
		} catch (Exception e) {
			e.printStackTrace();
		}


	btnm.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The next screen is started before showAd, so the interstitial appears over
			// DisplayAvtivity.
			Intent k=new Intent(VachcheActivity.this,DisplayAvtivity.class);
			startActivity(k);
			try {
				inter.showAd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	});

	// Unless the flag is exactly "1", the images keep whatever visibility the layout gives them.
	if (MyPreference.getFacebook().equals("1")){
		img2.setVisibility(View.VISIBLE);
		img1.setVisibility(View.VISIBLE);

	}
	img1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// NEW_TASK opens the page in a separate task from this screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The intent is first pinned to one browser package; the catch clears the package so
			// any app that can view the URL is offered.
			intent.setPackage("com.android.chrome");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				//Chrome browser presumably not installed so allow user to choose instead
				intent.setPackage(null);
				startActivity(intent);

			}
		}
	});
		// Behaves the same as the img1 handler, opening the same url.
		img2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setPackage("com.android.chrome");
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					//Chrome browser presumably not installed so allow user to choose instead
					intent.setPackage(null);
					startActivity(intent);
				}
			}
		});


		try {
			// The native template is shown and filled only when the Google flag is "1".
			if (MyPreference.getGoogle().equals("1")) {
				template.setVisibility(View.VISIBLE);
				AdLoader adLoader = new AdLoader.Builder(this, MyPreference.getGoogleNativ())
						.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
							// OnUnifiedNativeAdLoadedListener implementation.
							@Override
							public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
								// Styles are set before the ad so the template renders with them.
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
		try {
			// With the flag "1", an AdMob banner is built in code and added to banner_container;
			// otherwise the layout's Appnext banner is loaded with the Appnext placement id.
			if (MyPreference.getGoogle().equals("1")) {
				view = new AdView(this);
				try {
					// A failing unit id is caught on its own, so the request and layout steps
					// still run.
					view.setAdUnitId(MyPreference.getGoogleBanner());
				} catch (Exception e) {
					e.printStackTrace();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				view.setAdSize(AdSize.BANNER);
				view.loadAd(adRequest);
				LinearLayout layout = findViewById(R.id.banner_container);
				layout.setVisibility(View.VISIBLE);
				layout.addView(view);
			}else {
				// create banner object type
				BannerView banner = new BannerView(this);

// find banner view in the layout
				BannerView bannerView = findViewById(R.id.banner);

// load an ad with placement id
				try {
					bannerView.setPlacementId(MyPreference.getAppnext());
				} catch (Exception e) {
					e.printStackTrace();
				}
				bannerView.loadAd(new BannerAdRequest());


// set banner size
				banner.setBannerSize(BannerSize.BANNER);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {

		try {
			// StartApp back handling runs only when its flag is "1"; super.onBackPressed runs
			// afterwards in every case, even if the flag check throws.
			if (MyPreference.getStartapp().equals("1")) {
			StartAppAd.onBackPressed(this);
		}
		}catch (Exception e){
			e.printStackTrace();
		}
		super.onBackPressed();

	}
}
