/*
 * Drives the launcher under Robolectric and checks the privacy dialog's text. It also checks that
 * agreeing stores consent and stops later prompts, that refusing finishes the activity, that each
 * link starts a view intent, and that the content view's height follows display height changes
 * through the resize helper.
 */
package com.bratenor.cxhg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import unnamed.PrivacyManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void agreeStoresConsentAndTheNextLaunchAsksNoMore() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        assertEquals("欢迎使用\n请阅读并同意隐私政策和用户协议后再使用本应用。", content.getText().toString());

        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(PrivacyManager.getInstance().isUserPrivacyAccepted());
        assertFalse(dialog.isShowing());

        // A second launch after agreeing must not add a dialog, so the shown count stays at the
        // one from the first launch.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refuseFinishesWithoutConsent() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_refuse).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(PrivacyManager.getInstance().isUserPrivacyAccepted());
    }

    @Test
    public void linksOpenThePolicyAndTheAgreement() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link click is read back as the next started activity intent, so the two clicks and
        // their checks must run in this order.
        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://docs.example/yszc.html", privacy.getDataString());
        dialog.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals("https://docs.example/yhxy.html", agreement.getDataString());
    }

    @Test
    public void contentShrinksAboveTheKeyboardAndGrowsBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first child of the content frame is the view the helper resizes; its starting height
        // is kept to check the restore later.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int firstHeight = content.getHeight();
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));

        // Shrinking the display and dispatching a global layout runs the helper's listener; the
        // expected height is the new 200-unit display height plus the status bar height.
        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "h200dp");
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(200 + statusBar, content.getLayoutParams().height);

        // Returning to a 470dp display must give the content its first measured height back.
        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "h470dp");
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(firstHeight, content.getLayoutParams().height);
    }
}
