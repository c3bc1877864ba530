// Stand-in for the vivo ad SDK, not vivo's code: what the stand-in's ads share.
package com.vivo.mobilead;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class AdStub {
    public static final String OFFLINE = "network unavailable";

    private AdStub() {
    }

    /** Answers an ad request later on the main looper: served with a connected network, else offline. */
    public static void answer(Context context, Runnable served, Runnable offline) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(network != null && network.isConnected() ? served : offline);
    }

    /** The ad itself: its text in white on a solid colour; tapping it runs onTap. */
    public static TextView view(Context context, String text, int color, final Runnable onTap) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        view.setOnClickListener(v -> onTap.run());
        return view;
    }

    public static Button button(Context context, String word, final Runnable onClick) {
        Button button = new Button(context);
        button.setText(word);
        button.setOnClickListener(v -> onClick.run());
        return button;
    }

    /** Shows the ad in a dialog that only its button closes, and runs onButton then. */
    public static AlertDialog dialog(Context context, View ad, String word, final Runnable onButton) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(ad).setCancelable(false)
                .setNegativeButton(word, (d, which) -> onButton.run()).create();
        dialog.show();
        return dialog;
    }
}
