/*
 * Drives the fake hacking log on the hacking screen: a CountDownTimer whose ticks append scripted
 * lines to the activity's command view at fixed whole-second marks, then on finish shows the pin,
 * hides the progress bar and moves on to an interstitial ad or the success dialog. All view work
 * is posted through runOnUiThread. The activity's phone number, generated number, country name and
 * pin fields are read only when each line is appended, so a field still null at that moment prints
 * as the text null.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.pritevio.phonenumberhackerprank.activity.HackingActivity;

public class HackingCountdownTimer extends CountDownTimer {
    public final HackingActivity activity;

    /**
     * Both durations are in milliseconds, as CountDownTimer expects; the scripted marks go up to
     * 22 seconds, so a shorter millisInFuture skips the earlier lines.
     */
    public HackingCountdownTimer(HackingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates to whole seconds, so 22999 ms and 22000 ms both map to case
        // 22; with a tick interval under one second a mark can match more than once and append its
        // line twice, and with an interval over one second a mark can be skipped.
        switch ((int) (millisUntilFinished / 1000)) {
            case 22: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Targeting number : " + activity.phoneNumber);
                    }
                });
                break;
            }
            case 20: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Spoofing number : " + activity.generatedNumber);
                    }
                });
                break;
            }
            case 18: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Setting up proxy : " + activity.countryName);
                    }
                });
                break;
            }
            case 15: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Proxy set!");
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Scanning network carrier.....");
                    }
                });
                break;
            }
            case 12: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Vulnerability found!!");
                    }
                });
                break;
            }
            case 8: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Searching local database...");
                    }
                });
                break;
            }
            case 4: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Hacking remote pin..");
                        activity.commandsView.append("............");
                    }
                });
                break;
            }
            case 2: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.commandsView.append("\n");
                        activity.commandsView.append("\n");
                        activity.commandsView.append("Remote pin received!");
                    }
                });
                break;
            }
            // Seconds without a scripted line, such as 21 or 0, append nothing.
            default: {
                break;
            }
        }
    }

    @Override
    public void onFinish() {
        // Runs after the last tick, so the pin follows the scripted lines.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.commandsView.append("\n");
                activity.commandsView.append("\n");
                activity.commandsView.append("Hacked pin: " + activity.pinCode);
                activity.progressBar.invalidate();
                activity.progressBar.setVisibility(View.INVISIBLE);
                // The finished flag is cleared here, while the back-press dialog listener sets it
                // to true.
                activity.finished = false;
                // This is the same test as the back-press path: the ad is shown only if it is
                // present, loaded and not invalidated; otherwise the success dialog appears at
                // once.
                if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded() && !activity.interstitialAd.isAdInvalidated()) {
                    activity.interstitialAd.show();
                } else {
                    activity.showSuccessDialog();
                }
            }
        });
    }
}
