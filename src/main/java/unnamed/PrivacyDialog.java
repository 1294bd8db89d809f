/*
 * Non-cancelable dialog that shows HTML-formatted text with agree and refuse buttons, plus two
 * links that open fixed policy URLs in a viewing activity. The three-argument constructor inflates
 * the layout and wires every click handler. The agree and refuse handlers call the optional
 * listener set through the setters, then dismiss. onCreate runs when the dialog is first shown; it
 * stretches the window to the display width and centers it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratenor.cxhg.R;

public class PrivacyDialog extends Dialog {
    // 隐私政策
    private String privacyUrl = "https://docs.example/yszc.html";
    // 用户协议
    private String userAgreementUrl = "https://docs.example/yhxy.html";
    /**
     * Content, privacy-link and agreement-link views from the inflated layout.
     */
    private TextView tv_content, tv_privacy, tv_agreement;
    private OnAgreeListener agreeListener;
    private OnRefuseListener refuseListener;

    public PrivacyDialog(final Activity activity, String text) {
        this(activity, R.style.privacyDialog, text);
    }

    public void setAgreeListener(OnAgreeListener listener) {
        this.agreeListener = listener;
    }

    public void setRefuseListener(OnRefuseListener listener) {
        this.refuseListener = listener;
    }

    /**
     * 接口监听
     */
    public interface OnAgreeListener {
        void onAgree(View view);
    }

    public interface OnRefuseListener {
        void onRefuse(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The back key and outside touches can't close the dialog, so the user must tap agree or
        // refuse.
        setCancelable(false);
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();// 获取屏幕宽、高度
        window.setAttributes(wl);
        wl.width = d.getWidth(); // 宽度设置为屏幕宽度
        wl.gravity = Gravity.CENTER; // 设置dialog 在布局中的位置
        // Set again after width and gravity are changed, so the window uses the new values.
        window.setAttributes(wl);
    }

    public PrivacyDialog(final Activity activity, int theme, String text) {
        super(activity, theme);
        View view = getLayoutInflater().inflate(R.layout.activity_user_privacy, null);
        super.setContentView(view);
        tv_content = view.findViewById(R.id.tv_content);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        tv_agreement = view.findViewById(R.id.tv_agreement);
        // The caller's text is parsed as HTML, so tags in it format the content.
        tv_content.setText(Html.fromHtml(text));

        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a setter called after construction and
                // before the tap still takes effect.
                if (agreeListener != null) {
                    agreeListener.onAgree(v);
                }
                // Dismisses whether or not a listener is set.
                PrivacyDialog.this.dismiss();
            }
        });

        view.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refuseListener != null) {
                    refuseListener.onRefuse(v);
                }
                PrivacyDialog.this.dismiss();
            }
        });

        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link through an ACTION_VIEW intent started from the activity passed
                // in; an empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(privacyUrl)) {
                    Uri uri = Uri.parse(privacyUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                }
            }
        });

        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userAgreementUrl)) {
                    Uri uri = Uri.parse(userAgreementUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                }
            }
        });
    }

}
