/*
 * Collects a name and a phone number, stores them in static fields and opens Email_Activity, while
 * loading a com.facebook.ads native ad into the screen. onCreate creates the NativeAd, registers
 * this activity as its listener and starts loading. The SDK later calls onAdLoaded, which checks
 * that the ad is the one created here, adds the AdOptionsView and fills the ad views through
 * renderNativeAd. Whether the ad container or the placeholder image shows is decided once at
 * start, from network availability rather than from whether an ad loads. The other listener
 * callbacks do nothing.
 */
package com.gardetra.prank.mobile.hacking;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class QRGenerateActivity extends AppCompatActivity implements NativeAdListener {
    static String victimName;
    static String victimNumber;
    NativeAdLayout adContainer;
    AdOptionsView adOptionsView;
    LinearLayout adChoicesContainer;
    private MediaView adMediaView;
    EditText nameInput;
    NativeAd nativeAd;
    EditText numberInput;
    ImageView placeholderImage;

    /**
     * Finds each ad subview by id inside the given view, so that view must contain every id looked
     * up here; a missing one leaves a null that the setText calls dereference.
     */
    private void renderNativeAd(NativeAd nativeAd, View view) {
        MediaView nativeAdIcon = (MediaView) view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);
        this.adMediaView = (MediaView) view.findViewById(R.id.native_ad_media);
        // The title view gets the advertiser name rather than a headline.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        // Only the icon, the media and the button are registered as click targets; the title and
        // body are shown but are not clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(this.adMediaView);
        clickableViews.add(nativeAdCallToAction);
        // Binds the container to the ad, with adMediaView as its main media, the icon view as its
        // icon and the listed views as clickable.
        nativeAd.registerViewForInteraction(this.adContainer, this.adMediaView, nativeAdIcon, clickableViews);
        // Each tag marks a view with the ad asset it displays.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Counts any active network as available without checking that it reaches the internet;
     * getActiveNetworkInfo returns null when no default network is active.
     */
    private boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Acts only when the loaded ad is the very object created in onCreate.
        if (this.nativeAd != null && this.nativeAd == ad) {
            // Clears any views bound earlier, before renderNativeAd registers them again.
            this.nativeAd.unregisterView();
            if (this.adChoicesContainer != null) {
                this.adOptionsView = new AdOptionsView(getApplicationContext(), this.nativeAd, this.adContainer);
                // Old children are removed before adding at index 0, so the container holds only
                // the newest options view.
                this.adChoicesContainer.removeAllViews();
                this.adChoicesContainer.addView(this.adOptionsView, 0);
            }
            renderNativeAd(this.nativeAd, this.adContainer);
            this.nativeAd.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        view.getId();
                    }
                    // Returning false leaves the touch unconsumed, so it still reaches the ad's
                    // own click handling.
                    return false;
                }
            });
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.content_main);
        this.placeholderImage = (ImageView) findViewById(R.id.s1);
        this.adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        this.adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        // The placement id comes from the fb_Native string resource, and the ad is created with
        // the application context rather than this activity.
        this.nativeAd = new NativeAd(getApplicationContext(), getResources().getString(R.string.fb_Native));
        this.nativeAd.setAdListener(this);
        // Loading is asynchronous, and results arrive through this activity's listener methods.
        this.nativeAd.loadAd();
        // Decided only here; a later change in connectivity does not switch the two views.
        if (isNetworkAvailable()) {
            this.adContainer.setVisibility(View.VISIBLE);
            this.placeholderImage.setVisibility(View.GONE);
        } else {
            this.adContainer.setVisibility(View.GONE);
            this.placeholderImage.setVisibility(View.VISIBLE);
        }
        this.nameInput = (EditText) findViewById(R.id.Name_of_Victim);
        this.numberInput = (EditText) findViewById(R.id.Number_of_Victim);
        findViewById(R.id.hack_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is checked before the number, so a tap shows at most one toast. The
                // number is not checked for digits or length.
                if (TextUtils.isEmpty(QRGenerateActivity.this.nameInput.getText().toString())) {
                    Toast.makeText(QRGenerateActivity.this, "Name Cannot be Empty", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(QRGenerateActivity.this.numberInput.getText().toString())) {
                    Toast.makeText(QRGenerateActivity.this, "Number Cannot be Empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored only after both checks pass. The fields are static, so they outlive
                    // this activity instance.
                    QRGenerateActivity.victimName = QRGenerateActivity.this.nameInput.getText().toString();
                    QRGenerateActivity.victimNumber = QRGenerateActivity.this.numberInput.getText().toString();
                    QRGenerateActivity.this.startActivity(new Intent(QRGenerateActivity.this, Email_Activity.class));
                }
            }
        });
    }
}
