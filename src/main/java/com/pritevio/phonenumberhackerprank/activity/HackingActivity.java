/*
 * Runs the fake hacking screen. On creation it starts loading an interstitial ad and builds a
 * random four-digit PIN, a random dashed number and a random country name. It then sets up a
 * spinning progress bar and an empty command text view, and starts a 24-second countdown that
 * ticks once a second. The countdown and the interstitial listener are both given this activity,
 * which keeps its state in public fields. showSuccessDialog reports the phone number passed in as
 * hacked, and onDestroy stops the timer and releases the ad.
 */
package com.pritevio.phonenumberhackerprank.activity;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pritevio.phonenumberhackerprank.R;

import app.ads.BackPressClickListener;
import app.ads.HackingCountdownTimer;
import app.ads.HackingInterstitialListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class HackingActivity extends AppCompatActivity {
    public boolean finished = false;


    public InterstitialAd interstitialAd;
    public String countryName;
    public NumberGenerator numberGenerator;
    public String pinCode;
    public String phoneNumber;
    public String generatedNumber;
    public ProgressBar progressBar;
    public TextView commandsView;
    public HackingCountdownTimer countdownTimer;


    @Override
    public void onBackPressed() {
        // Back presses go through the same ExitHelper routine that MainActivity uses, so both
        // screens handle leaving in one shared way.
        ExitHelper.handleBackPress(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hacking);
        // Keeps the display awake for the whole countdown, so the screen does not dim or lock
        // partway through.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // interstitial ad unit
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID_HACKING_INTERSTITIAL");

        // Set a listener to get notified on changes or when the interstitial ad activity is launched.
        InterstitialAdListener interstitialAdListener = new HackingInterstitialListener(this);

        // load the interstitial ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        numberGenerator = new NumberGenerator();

        // Unlike generateDigits, the PIN draws from all ten digits, zero included. For example, if
        // nextInt(10) returns 0, 4, 7, 2 the PIN is "0472".
        int length = 4;
        StringBuilder sb = new StringBuilder( length );
        for( int i = 0; i < length; i++ )
            sb.append( "0123456789".charAt( numberGenerator.random.nextInt(10)) );
        pinCode = sb.toString();

        // getStringExtra returns null when the extra is absent. PhoneNumberActivity only starts
        // this screen with non-empty input under this key.
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");

        // Three groups of digits from 1 to 9 joined by dashes, such as "482-917-3561". It never
        // contains a zero.
        generatedNumber = numberGenerator.generateDigits(3) + "-" + numberGenerator.generateDigits(3) + "-" + numberGenerator.generateDigits(4);

        String[] countries = { "Lithuania", "Kenya", "Canada", "Germany", "China", "Sweden" };
        List<String> countryList = Arrays.asList(countries);
        // Arrays.asList returns a view that writes through to countries, so the shuffle reorders
        // the array itself and countries[0] ends up as a random one of the six names.
        Collections.shuffle(countryList);
        countryName = countries[0];


        commandsView = findViewById(R.id.commands_textView);
        progressBar = findViewById(R.id.hacking_progressbar);
        // SRC_ATOP keeps the spinner's shape but paints it white.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        progressBar.setIndeterminate(true);


        /* setting font-style into text-views */
        commandsView.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Bold.ttf"));

        // set default text
        commandsView.setText("");

        // initialize timer
        countdownTimer = new HackingCountdownTimer(this, 24 * 1000, 1000);
        countdownTimer.start();
    }


    /**
     * The clipboard is fetched, but nothing in this method uses it. The dialog is shown only if
     * the activity is not finishing, because a dialog needs a live window to attach to.
     */
    public final void showSuccessDialog() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Phone Number hacked!!");

        builder.setMessage("\n" + phoneNumber + " has been successfully hacked!!");
        builder.setPositiveButton("Ok", new BackPressClickListener(this));

        if(!isFinishing()) builder.create().show();
    }


    /**
     * An inner class sharing one Random. In generateDigits, nextInt(9) gives an index from 0 to 8
     * into "123456789", so every digit is 1 to 9. A length of 0 returns "".
     */
    public class NumberGenerator {

        public Random random = new Random();
        public String generateDigits(int length)
        {
            StringBuilder sb = new StringBuilder( length );
            for( int i = 0; i < length; i++ )
                sb.append( "123456789".charAt( random.nextInt(9)) );

            return sb.toString();
        }
    }


    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer writes to this screen once it is gone.
        countdownTimer.cancel();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
