/*
 * Builds the start/pause sub button, a 48-pixel float 64 pixels above the main button. A click
 * closes the sub buttons and steps the engine by its state. A running script is paused and both
 * icons go idle. Otherwise both icons switch to their active images, and the script continues if
 * paused or starts in any other state. The static instance lets ScriptUI and the other floats
 * reset this icon through get().
 */
package com.mivolia.gorgeous.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.MainActivity;
import com.mivolia.gorgeous.R;
import com.mivolia.gorgeous.core.Engine;
import com.mivolia.gorgeous.utils.DisplayUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.ViewStateListener;

public class ToggleFloat {

    private static String tag = "toggle";
    private ImageView mImageView;
    /**
     * Holds the most recently constructed instance, read by get().
     */
    private static ToggleFloat sInstance;

    public ToggleFloat() {

        sInstance = this;
        FloatWindow.destroy(tag);

        mImageView = new ImageView(App.getCtx());
        mImageView.setImageResource(R.drawable.start);
        mImageView.setOnClickListener(view -> {
            MainFloat.get().hideAll();
            // The state is read before any change, so one click pauses or resumes but never both.
            if (Engine.getState() == Engine.State.running) {
                MainFloat.get().switchImage(false);
                // Set directly rather than through switchImage, since the click runs on the main
                // thread.
                mImageView.setImageResource(R.drawable.start);
                Engine.scriptPause();
            } else {
                MainFloat.get().switchImage(true);
                mImageView.setImageResource(R.drawable.pause);
                // A paused script resumes where it stopped; any state other than running or pause
                // starts a new run.
                if (Engine.getState() == Engine.State.pause) {
                    Engine.scriptContinue();
                } else {
                    Engine.scriptStart();
                }
            }
        });

        DisplayUtil util = new DisplayUtil(App.getCtx());
        int posX = util.getWidth() - 48;
        // With a height of 1920 this gives y = 576 - 64 = 512, directly above the main button.
        int posY = (int)(util.getHeight() * 0.3f) - 64;

        FloatWindow.B builder = FloatWindow
                .with(App.getCtx())
                .setView(mImageView)
                .setTag(tag)
                .setWidth(48)
                .setHeight(48)
                .setX(posX)
                .setY(posY)
                .setFilter(false, MainActivity.class)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        // Snaps the window back to the computed spot, whatever coordinates are
                        // reported.
                        updatePosition();
                    }

                    @Override
                    public void onShow() {
                        updatePosition();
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
        builder.build();
    }

    private void updatePosition() {
        DisplayUtil util = new DisplayUtil(App.getCtx());
        int posX = util.getWidth() - 48;
        int posY = (int)(util.getHeight() * 0.3f) - 64;
        FloatWindow.get(tag).updateX(posX);
        FloatWindow.get(tag).updateY(posY);
    }

    public void show() {
        FloatWindow.get(tag).show();
    }

    public void hide() {
        FloatWindow.get(tag).hide();
    }

    /**
     * Posts to the main looper so it can be called from any thread; false shows the start icon and
     * true the pause icon.
     */
    public void switchImage(boolean ishigh) {
        if (!ishigh) {
            new Handler(Looper.getMainLooper()).post(()->{
                mImageView.setImageResource(R.drawable.start);
            });
        } else {
            new Handler(Looper.getMainLooper()).post(()->{
                mImageView.setImageResource(R.drawable.pause);
            });
        }
    }

    /**
     * Returns the last constructed instance, or null before one is built.
     */
    public static ToggleFloat get() {
        return sInstance;
    }
}
