/*
 * Builds the settings sub button, a 48-pixel float 64 pixels left of the main button at the same
 * height. A click closes the sub buttons and stops a running script, resetting both icons to idle,
 * and then opens the settings dialog. Its position is computed again from the display size on
 * every show and every position update.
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

public class SettingFloat {

    private static String tag = "setting";

    public SettingFloat() {
        FloatWindow.destroy(tag);

        ImageView imageView = new ImageView(App.getCtx());
        imageView.setImageResource(R.drawable.setting);
        imageView.setOnClickListener(view -> {
            // hideAll comes first so the 2500 ms hide timer does not fire while the dialog is
            // open.
            MainFloat.get().hideAll();
            // Only a running script is stopped; in any other state the dialog still opens and the
            // engine is left alone.
            if (Engine.getState() == Engine.State.running) {
                Engine.scriptStop();
                MainFloat.get().switchImage(false);
                ToggleFloat.get().switchImage(false);
            }
            // The dialog is opened from the view's own context.
            ScriptFuncDialog.showDialog(view.getContext());
        });

        DisplayUtil util = new DisplayUtil(App.getCtx());
        // With a width of 1080 this gives x = 968, 64 left of the main button's 1032, leaving a
        // 16-pixel gap between the two 48-pixel buttons.
        int posX = util.getWidth() - 48 - 64;
        int posY = (int)(util.getHeight() * 0.3f);

        FloatWindow.B builder = FloatWindow
                .with(App.getCtx())
                .setView(imageView)
                .setTag(tag)
                .setWidth(48)
                .setHeight(48)
                .setX(posX)
                .setY(posY)
                .setFilter(false, MainActivity.class)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        updatePosition();
                    }

                    // Recomputing on show puts the button at the spot for the current display size
                    // each time the sub buttons appear.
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
        int posX = util.getWidth() - 48 - 64;
        int posY = (int)(util.getHeight() * 0.3f);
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
