/*
 * Resizes the first child of an activity's content frame when the window's visible area shrinks by
 * more than a quarter of the root view height, and restores the height seen on the first layout
 * otherwise. The constructor registers a global-layout listener; each pass records that first
 * height once, then runs adjustLayout, which reads the visible frame and rewrites the child's
 * layout params.
 */
package com.bratenor.cxhg.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowResizeHelper {

    private int statusBarHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    /**
     * Captured once, on the first layout pass, and restored whenever the visible area is no longer
     * reduced by more than a quarter.
     */
    private int initialContentHeight;
    /**
     * Starts at 0, so the first pass applies params unless the visible height is 0.
     */
    private int lastDisplayHeight;
    private boolean firstLayout = true;

    private WindowResizeHelper(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    initialContentHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustLayout();
            }
        });
        // adjustLayout changes this params object in place and then calls requestLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }


    public static void attach(Activity activity) {
        new WindowResizeHelper(activity);
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void adjustLayout() {
        int displayHeight = computeVisibleHeight();
        if (displayHeight != lastDisplayHeight) {
            int height = contentView.getRootView().getHeight();
            int heightDifference = height - displayHeight;
            // Example: root height 2000 and visible 1200 give a difference of 800, which is above
            // 500, so the child becomes 1200 tall (plus the status bar height on KitKat and
            // later); a visible height of 1900 gives 100, so the initial height is restored.
            if (heightDifference > (height / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = height - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = height - heightDifference;
                }
            } else {
                contentParams.height = initialContentHeight;
            }
            contentView.requestLayout();
            // Remembered so that later layout passes with the same visible height, including the
            // one requestLayout triggers, change nothing.
            lastDisplayHeight = displayHeight;
        }
    }
}
