/*
 * Builds the stop sub button, a 48-pixel float 64 pixels below the main button on the same right
 * edge. A click closes the sub buttons, resets the toggle and main icons to idle and stops the
 * script, whatever the engine state. Like the other sub buttons, it computes its spot again from
 * the display size on every show and position update.
 */
package com.mivolia.gorgeous.ui;

import android.widget.ImageView;

import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.MainActivity;
import com.mivolia.gorgeous.R;
import com.mivolia.gorgeous.core.Engine;
import com.mivolia.gorgeous.utils.DisplayUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.ViewStateListener;

public class StopFloat {

    private static String tag = "stop";
    private ImageView mImageView;


    public StopFloat() {

        FloatWindow.destroy(tag);

        mImageView = new ImageView(App.getCtx());
        mImageView.setImageResource(R.drawable.stop);
        // The icons are reset before scriptStop is called, and hideAll runs first, cancelling the
        // pending hide timer.
        mImageView.setOnClickListener(view -> {
            MainFloat.get().hideAll();
            ToggleFloat.get().switchImage(false);
            MainFloat.get().switchImage(false);
            Engine.scriptStop();
        });

        DisplayUtil util = new DisplayUtil(App.getCtx());
        int posX = util.getWidth() - 48;
        // With a height of 1920 this gives y = 576 + 64 = 640, directly under the main button at
        // 576.
        int posY = (int)(util.getHeight() * 0.3f) + 64;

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
                    // The reported coordinates are ignored; the window returns to the computed
                    // spot.
                    @Override
                    public void onPositionUpdate(int x, int y) {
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
        int posY = (int)(util.getHeight() * 0.3f) + 64;
        FloatWindow.get(tag).updateX(posX);
        FloatWindow.get(tag).updateY(posY);
    }

    public void show() {
        FloatWindow.get(tag).show();
    }

    public void hide() {
        FloatWindow.get(tag).hide();
    }


}
