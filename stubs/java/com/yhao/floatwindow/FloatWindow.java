/*
 * Stand-in for the float-window library, which no registry serves: each window is a view added to
 * the WindowManager as an overlay, hidden until show(), found again by its tag. A drag moves it and
 * reports the new spot; it hides while a filtered activity is in front and, unless it shows on the
 * desktop, when the app's last activity leaves the front.
 */
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FloatWindow {

    private static final Map<String, FloatWindow> sWindows = new HashMap<>();
    private static Application sTracked;
    private static int sStarted;

    private final B mB;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private float mDownX, mDownY;
    private int mStartX, mStartY;
    private boolean mDragging;

    public static B with(Context context) {
        return new B(context);
    }

    public static FloatWindow get(String tag) {
        return sWindows.get(tag);
    }

    public static void destroy(String tag) {
        FloatWindow window = sWindows.remove(tag);
        if (window != null) {
            window.mWindowManager.removeView(window.mB.mView);
            if (window.mB.mListener != null) window.mB.mListener.onDismiss();
        }
    }

    private FloatWindow(B b) {
        mB = b;
        mWindowManager = (WindowManager) b.mContext.getSystemService(Context.WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams = new WindowManager.LayoutParams(b.mWidth, b.mHeight, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.x = b.mX;
        mParams.y = b.mY;
        b.mView.setVisibility(View.GONE);
        b.mView.setOnTouchListener(this::onTouch);
        mWindowManager.addView(b.mView, mParams);
    }

    public void show() {
        mB.mView.setVisibility(View.VISIBLE);
        if (mB.mListener != null) mB.mListener.onShow();
    }

    public void hide() {
        mB.mView.setVisibility(View.GONE);
        if (mB.mListener != null) mB.mListener.onHide();
    }

    public void updateX(int x) {
        mParams.x = x;
        mWindowManager.updateViewLayout(mB.mView, mParams);
    }

    public void updateY(int y) {
        mParams.y = y;
        mWindowManager.updateViewLayout(mB.mView, mParams);
    }

    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartX = mParams.x;
                mStartY = mParams.y;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - mDownX);
                int dy = (int) (event.getRawY() - mDownY);
                if (!mDragging && Math.hypot(dx, dy) < ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    return false;
                }
                if (!mDragging) {
                    mDragging = true;
                    view.cancelLongPress();
                    view.setPressed(false);
                }
                mParams.x = mStartX + dx;
                mParams.y = mStartY + dy;
                mWindowManager.updateViewLayout(view, mParams);
                if (mB.mListener != null) mB.mListener.onPositionUpdate(mParams.x, mParams.y);
                return true;
            case MotionEvent.ACTION_UP:
                return mDragging;
            default:
                return false;
        }
    }

    private static void track(Application app) {
        if (sTracked == app) return;
        sTracked = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // This stub only ever hides here, and only for setFilter(false, ...). The library
                // also shows the window again when an allowed activity resumes, and with
                // setFilter(true, ...) shows it only on the listed activities.
                for (FloatWindow window : sWindows.values()) {
                    if (!window.mB.mFilterShow && Arrays.asList(window.mB.mFilter).contains(activity.getClass())) {
                        window.hide();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                sStarted++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--sStarted > 0) return;
                for (FloatWindow window : sWindows.values()) {
                    if (!window.mB.mDesktopShow) window.hide();
                    if (window.mB.mListener != null) window.mB.mListener.onBackToDesktop();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static class B {
        private final Context mContext;
        private View mView;
        private String mTag;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mX, mY;
        private boolean mDesktopShow;
        private boolean mFilterShow = true;
        private Class[] mFilter = new Class[0];
        private ViewStateListener mListener;

        private B(Context context) {
            mContext = context;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setTag(String tag) {
            mTag = tag;
            return this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return this;
        }

        public B setX(int x) {
            mX = x;
            return this;
        }

        public B setY(int y) {
            mY = y;
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }

        /** With show false the window hides while one of these activities is in front. */
        public B setFilter(boolean show, Class... activities) {
            mFilterShow = show;
            mFilter = activities;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            mListener = listener;
            return this;
        }

        public void build() {
            track((Application) mContext.getApplicationContext());
            // A tag already in the map is replaced here, whereas the library throws
            // IllegalArgumentException when a window with that tag was already added.
            sWindows.put(mTag, new FloatWindow(this));
        }
    }
}
