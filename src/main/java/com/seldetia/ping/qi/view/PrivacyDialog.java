/*
 * showPrivacy checks the "agreed" flag in the "privacy" preferences and, when it is unset, shows a
 * dialog that cannot be cancelled. The caller learns the choice only through the listener.
 */
package com.seldetia.ping.qi.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.seldetia.ping.qi.R;

/**
 * Asks for consent to the user agreement and the privacy policy, once.
 */
public class PrivacyDialog {
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * @return true when the dialog shows, false when consent was given before
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Activity.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_privacy);
        // Back and outside taps cannot close it, so one of the two buttons must be used.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.content)).setText(activity.getString(R.string.privacy_content, activity.getString(R.string.app_name)));
        dialog.findViewById(R.id.agree).setOnClickListener(v -> {
            // Only agreeing stores the flag, so after a refusal the next call shows the dialog
            // again.
            prefs.edit().putBoolean("agreed", true).apply();
            dialog.dismiss();
            listener.onPositiveClick();
        });
        dialog.findViewById(R.id.disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegtiveClick();
        });
        dialog.show();
        // Returns while the dialog is still open, before any choice.
        return true;
    }
}
