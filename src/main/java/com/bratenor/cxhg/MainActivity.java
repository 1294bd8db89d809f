/*
 * Sets up the launcher screen and hooks the resize helper onto it. When no consent is stored, it
 * shows the privacy dialog, whose agree action stores consent and whose refuse action closes the
 * screen.
 */
package com.bratenor.cxhg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bratenor.cxhg.widget.WindowResizeHelper;

import unnamed.PrivacyDialog;
import unnamed.PrivacyManager;

/**
 * The launcher: keeps its content above the keyboard and asks for consent until it is given.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WindowResizeHelper.attach(this);
        // Consent is checked on every creation, so once stored the dialog never appears again.
        if (!PrivacyManager.getInstance().isUserPrivacyAccepted()) {
            PrivacyDialog dialog = new PrivacyDialog(this, getString(R.string.privacy_text));
            dialog.setAgreeListener(new PrivacyDialog.OnAgreeListener() {
                @Override
                public void onAgree(View view) {
                    PrivacyManager.getInstance().setUserPrivacyAccepted(true);
                }
            });
            dialog.setRefuseListener(new PrivacyDialog.OnRefuseListener() {
                @Override
                public void onRefuse(View view) {
                    // Refusing stores nothing, so the dialog returns on the next launch.
                    finish();
                }
            });
            dialog.show();
        }
    }
}
