/*
 * Startup screen that runs two timed tracks at once. After 800 ms it animates the logo views and
 * asks for an interstitial, and after 4500 ms it runs the application startup. When the startup
 * reports back, the consent flag is stored and the main screen opens, finishing this one.
 * startupHandler holds the delayed startup so that onDestroy can cancel it.
 */
package com.melmevan.routerpassword.ractivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.routeradmin.routerpasswords.wifirouter.R;
import com.melmevan.routerpassword.RPwdApplication;

import d.j.k.d_2;

import app.binding.SplashBinding;
import app.ads.InterstitialAdManager;
import app.ads.ConsentManager;
import app.ads.ResultCallback;

public class SplashActivity extends SuperActivity<SplashBinding> {
    // Posts the delayed startup, so onDestroy can take it back.
    public final Handler startupHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Returning no toolbar makes SuperActivity.setupToolbar skip its work, so the splash has no
     * action bar or title.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void setupData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        scheduleInitialization();
        startLogoSequence();
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // d_2.c runs before super.onCreate, so it comes before the locale, layout and view setup
        // that SuperActivity.onCreate performs.
        d_2.c(this);
        super.onCreate(savedInstanceState);
    }

    public final void scheduleInitialization() {
        // The 4500 ms delay leaves room for the full logo sequence: an 800 ms wait plus two 1500
        // ms animations end at 3800 ms.
        startupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RPwdApplication.getInstance().runStartup(SplashActivity.this, new ResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        // The stored consent is the inverse of the startup result: success true
                        // stores false, and success false stores true.
                        ConsentManager.getInstance().setConsent(!success);
                        openMainScreen();
                    }
                });
            }
        }, 4500L);
    }

    @Override
    public void onDestroy() {
        // Leaving before the delay ends starts nothing, and the task no longer holds this screen.
        startupHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Supplies empty bodies for three callbacks, so each anonymous listener only has to provide
     * onAnimationEnd.
     */
    public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    }

    public final void animateViewFromAbove(View v, SimpleAnimatorListener listener) {
        v.setVisibility(View.VISIBLE);
        // Moves the view from 30 px above its layout position down into place while it fades in,
        // with both animations lasting 1500 ms.
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(v, "translationY", -30, 0);
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(v, "alpha", 0, 1);
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(animation1, animation2);
        if (listener != null) {
            animation.addListener(listener);
        }
        animation.setDuration(1500);
        animation.start();
    }

    public final void startLogoSequence() {
        // Posting on bottomView's queue delays the sequence by 800 ms. The bottom view animates
        // only after the top view's animation ends, which chains the two.
        binding.bottomView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateViewFromAbove(binding.topView, new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateViewFromBelow(binding.bottomView, new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                    }
                });
                // Ad loading starts together with the top animation, not after it.
                InterstitialAdManager.getInstance().loadAdIfNeeded();
            }
        }, 800);
    }

    public final void openMainScreen() {
        // Hides the loading indicator before the handover. finish removes the splash, so back from
        // the main screen does not return here.
        RPwdApplication.getInstance().release();
        binding.loadingView.setVisibility(View.INVISIBLE);
        Intent i = new Intent(this, RouterMainActivity.class);
        startActivity(i);
        finish();
    }

    public final void animateViewFromBelow(View v, SimpleAnimatorListener listener) {
        v.setVisibility(View.VISIBLE);
        // Works the same as animateViewFromAbove, but the view starts 10 px below its place.
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(v, "translationY", 10, 0);
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(v, "alpha", 0, 1);
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(animation1, animation2);
        if (listener != null) {
            animation.addListener(listener);
        }
        animation.setDuration(1500);
        animation.start();
    }

}
