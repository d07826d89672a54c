// Stand-in for the ad SDK's SplashAdLauncherActivity (SDK not in the tree): shows the app's splash view, asks for the agreement on first run, finds no splash ad, then calls onSplashFinished() and finishes.
package com.ralterix.android.ad.core.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenia.base.util.MMKVUtil;

import unnamed.LaunchChain;
import unnamed.SplashView;
import unnamed.SplashViewImpl;

public abstract class SplashAdLauncherActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashView splashView;
    private boolean launched;

    public abstract void onSplashFinished();

    public abstract void showAgreementDialog(LaunchChain chain, boolean prefetchOnly);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashView = new SplashViewImpl();
        setContentView(splashView.createView(this));
        splashView.startProgressAnimator();
        if (MMKVUtil.INSTANCE.get("has_show_agreement", Boolean.FALSE)) {
            launch();
        } else {
            showAgreementDialog(next -> {
                next.invoke();
                launch();
            }, false);
        }
    }

    /** No splash ad is ever filled, so the splash ends as soon as the current work is done. */
    private void launch() {
        if (launched) {
            return;
        }
        launched = true;
        handler.post(() -> {
            if (isFinishing()) {
                return;
            }
            splashView.cancelAnimator();
            onSplashFinished();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (splashView != null) {
            splashView.cancelAnimator();
            splashView.onDestroy();
        }
        super.onDestroy();
    }
}
