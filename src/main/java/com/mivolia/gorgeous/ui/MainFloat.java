/*
 * Builds a 48-pixel round floating button near the right edge of the screen and uses it to open
 * three sub buttons: settings, stop and start/pause. A click shows all three and posts a timer
 * that hides them again after 2500 ms. hideAll hides them at once and cancels that timer, and the
 * sub buttons' own click handlers call it through get(). The constructor stores itself in the
 * static field before it builds the sub floats, because their handlers reach it through get(). The
 * window's spot is computed from the display size.
 */
package com.mivolia.gorgeous.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.R;
import com.mivolia.gorgeous.utils.DisplayUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.ViewStateListener;

public class MainFloat {

    /**
     * Key under which FloatWindow registers this window; destroying it first clears any window
     * already registered under the same tag before a new one is built.
     */
    private static String tag = "main";
    /**
     * True from a click until the timer or hideAll hides the sub buttons; it stops a second click
     * from posting another timer.
     */
    private boolean mSubShowing;
    private SettingFloat mSettingFloat;
    private ToggleFloat mToggleFloat;
    private StopFloat mStopFloat;
    private ImageView mImageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private static MainFloat sInstance;

    public MainFloat() {
        // Set before the sub floats are built, since their click handlers call MainFloat.get().
        sInstance = this;
        FloatWindow.destroy(tag);

        mSettingFloat = new SettingFloat();
        mToggleFloat = new ToggleFloat();
        mStopFloat = new StopFloat();
        mSubShowing = false;

        mImageView = new ImageView(App.getCtx());
        mImageView.setImageResource(R.drawable.sm_round);
        mImageView.setOnClickListener(view -> {
            // A click while the sub buttons are shown does nothing, and the earlier timer still
            // hides them.
            if (!mSubShowing) {
                mSettingFloat.show();
                mStopFloat.show();
                mToggleFloat.show();
                // The Handler is bound to the main looper, which runs this click listener.
                // hideAll() cancels this timer.
                mSubShowing = true;
                // hide the sub buttons again after a short delay
                mHandler.postDelayed(() -> {
                    mSettingFloat.hide();
                    mStopFloat.hide();
                    mToggleFloat.hide();
                    mSubShowing = false;
                }, 2500);
            }
        });



        DisplayUtil util = new DisplayUtil(App.getCtx());
        // On a display 1080 wide and 1920 high this gives x = 1032 and y = 576, so the 48-pixel
        // button's right edge meets the width and its top is 30% down.
        int posX = util.getWidth() - 48;
        int posY = (int)(util.getHeight() * 0.3f);

        FloatWindow.B builder = FloatWindow
                .with(App.getCtx())
                .setView(mImageView)
                .setTag(tag)
                .setWidth(48)
                .setHeight(48)
                .setX(posX)
                .setY(posY)
                .setDesktopShow(true)
                .setViewStateListener(new ViewStateListener() {
                    // Ignores the reported x and y and puts the window back on the computed spot,
                    // however it was moved.
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        DisplayUtil util = new DisplayUtil(App.getCtx());
                        int posX = util.getWidth() - 48;
                        int posY = (int)(util.getHeight() * 0.3f);
                        FloatWindow.get(tag).updateX(posX);
                        FloatWindow.get(tag).updateY(posY);
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onMoveAnimStart() {

                    }

                    @Override
                    public void onMoveAnimEnd() {

                    }

                    @Override
                    public void onBackToDesktop() {

                    }
                });
        // Registers the window under tag, which show and updatePosition then look up through
        // FloatWindow.get.
        builder.build();
    }

    public void show() {
        FloatWindow.get(tag).show();
    }

    /**
     * Posts to the main looper so it can be called from any thread; true selects the highlighted
     * icon and false the plain one.
     */
    public void switchImage(boolean ishigh) {
        if (!ishigh) {
            new Handler(Looper.getMainLooper()).post(()->{
                mImageView.setImageResource(R.drawable.sm_round);
            });
        } else {
            new Handler(Looper.getMainLooper()).post(()->{
                mImageView.setImageResource(R.drawable.sm_round_hi);
            });
        }
    }

    /**
     * Same formula as the constructor, so a new display size gives a new spot.
     */
    public void updatePosition() {

        DisplayUtil util = new DisplayUtil(App.getCtx());
        int posX = util.getWidth() - 48;
        int posY = (int)(util.getHeight() * 0.3f);
        FloatWindow.get(tag).updateX(posX);
        FloatWindow.get(tag).updateY(posY);

    }

    /**
     * Returns the last constructed instance, or null if none has been built.
     */
    public static MainFloat get() {
        return sInstance;
    }

    /**
     * Hides the sub buttons at once, clears the flag and cancels the pending hide.
     */
    public void hideAll() {
        // Removes everything pending on mHandler, and the only thing posted there is the hide
        // timer.
        mHandler.removeCallbacksAndMessages(null);
        mSettingFloat.hide();
        mStopFloat.hide();
        mToggleFloat.hide();
        mSubShowing = false;
    }
}
