/*
 * Home screen with an auto-advancing image slideshow and page indicator, a privacy-policy link,
 * and two cards that both open QRGenerateActivity. setupPager fills the pager from IMAGES and
 * starts a Timer. The Timer's background ticks post to a Handler made on the main thread, since
 * views may only be changed on the UI thread. The static currentPage is shared by the tick, which
 * shows the page and advances it, and by the indicator listener, which sets it when the user
 * swipes. onDestroy cancels the timer. An install-referrer connection is started, but its
 * callbacks are empty.
 */
package com.gardetra.prank.mobile.hacking;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final Integer[] IMAGES = {R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5};
    /**
     * Static, like currentPage and pager, so these values outlive one activity instance. A
     * recreated activity resumes the slideshow from the page the previous one left.
     */
    private static int NUM_PAGES = 0;
    private static ViewPager pager;
    private static int currentPage = 0;
    CardView inCountryCard;
    CardView outerCountryCard;
    Intent privacyIntent;
    TextView privacyLink;
    Intent qrIntent;
    /**
     * Filled in setupPager, which runs once per onCreate, so it holds the five drawable ids in
     * IMAGES order.
     */
    private ArrayList<Integer> mImages = new ArrayList<>();
    private Timer slideshowTimer;

    private void setupCountryCards() {
        this.inCountryCard = (CardView) findViewById(R.id.in_country);
        this.inCountryCard.setOnClickListener(this);
        this.outerCountryCard = (CardView) findViewById(R.id.outer_country);
        this.outerCountryCard.setOnClickListener(this);
    }

    private void setupPager() {
        for (int i = 0; i < IMAGES.length; i++) {
            this.mImages.add(IMAGES[i]);
        }
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(this, this.mImages));
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        // The radius is given in pixels: 5 dp scaled by density, e.g. 5 × 2.0 = 10 px on a
        // density-2.0 screen.
        indicator.setRadius(5.0f * getResources().getDisplayMetrics().density);
        NUM_PAGES = IMAGES.length;
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                // With five pages, ticks show pages 0, 1, 2, 3 and 4 and leave currentPage at 5.
                // The next tick then resets it to 0, so the slideshow wraps to the first image.
                if (MainActivity.currentPage == MainActivity.NUM_PAGES) {
                    MainActivity.currentPage = 0;
                }
                // Shows currentPage and then advances it for the next tick. onPageSelected sets it
                // to the page shown, so it is advanced only after the page is set.
                MainActivity.pager.setCurrentItem(MainActivity.currentPage, true);
                MainActivity.currentPage++;
            }
        };
        // Advance the slideshow every two seconds, until this activity is destroyed
        this.slideshowTimer = new Timer();
        // Both the first delay and the period are 2000 ms. Timer runs this task on its own thread,
        // so the task only posts Update to the Handler.
        this.slideshowTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000L, 2000L);
        // Keeps currentPage in step with manual swipes, so the next tick continues from the page
        // the user chose.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MainActivity.currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View v) {
        // Both ids open the same activity, so it makes no difference which card is tapped. A view
        // has one id, so at most one branch runs per tap.
        if (v.getId() == R.id.in_country) {
            this.qrIntent = new Intent(this, QRGenerateActivity.class);
            startActivity(this.qrIntent);
        }
        if (v.getId() == R.id.outer_country) {
            this.qrIntent = new Intent(this, QRGenerateActivity.class);
            startActivity(this.qrIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_main);
        this.privacyLink = (TextView) findViewById(R.id.privacy);
        this.privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https URI lets the system choose an app that can show web
                // pages.
                MainActivity.this.privacyIntent = new Intent(Intent.ACTION_VIEW);
                MainActivity.this.privacyIntent.setData(Uri.parse("https://privacy-policy.example/home"));
                MainActivity.this.startActivity(MainActivity.this.privacyIntent);
            }
        });
        setupPager();
        // The client is built and connected but not kept, and both callbacks are empty, so no
        // referrer data is read.
        InstallReferrerClient.newBuilder(this).build().startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
            }
        });
        setupCountryCards();
    }

    @Override
    protected void onDestroy() {
        // Without cancel, the Timer thread would keep posting ticks to the pager after the
        // activity is gone.
        this.slideshowTimer.cancel();
        super.onDestroy();
    }
}
