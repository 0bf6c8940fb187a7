package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The activity that asks the user to agree on the disclaimer. If requested by
 * the caller, it also shows the new version alert.
 */
public class DisclaimerActivity extends Activity {

    /**
     * The disclaimer text fields.
     */
    TextView agreementEnView, agreementArView;

    /**
     * The agreement button.
     */
    ImageButton agreeButton;

    /**
     * Whether or not the version alert is to be shown.
     */
    boolean alertShown = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this activity, then System.exit(0) ends the whole process. Back here
        // therefore closes the app instead of returning to an earlier screen.
        System.exit(0);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer);

        // Show the new version dialog if the caller asked for it.
        alertShown = getIntent().getExtras().getBoolean("isAlertShown");
        if (alertShown) {
            AlertDialog alert = new AlertDialog.Builder(
                    DisclaimerActivity.this).create();
            alert.setMessage(Html.fromHtml(getString(R.string.NewVersion)));
            alert.setTitle(Html.fromHtml(getString(R.string.Alert)));
            alert.setButton(Html.fromHtml(getString(R.string.OK)),
                    new DisclaimerOkClickListener(this, alert));
            alert.setButton2(Html.fromHtml(getString(R.string.Cancel)),
                    new DisclaimerDismissClickListener(this, alert));
            // Neither an outside touch nor back dismisses the alert, so one of its two buttons
            // must be used.
            alert.setCanceledOnTouchOutside(false);
            alert.setCancelable(false);
            alert.show();
        }

        // Get references to the text fields.
        agreementArView = (TextView) findViewById(R.id.tvAgreementAr);
        agreementArView.setText(getString(R.string.AgreementAR1));
        agreementArView.append(" ");
        agreementArView.setClickable(true);
        // LinkMovementMethod is what makes the anchor tappable; without it the link shows but does
        // nothing.
        agreementArView.setMovementMethod(LinkMovementMethod.getInstance());
        // The same string serves as href and visible text, and this markup is reused for the
        // English view below.
        String link = "<a href='" + getString(R.string.AgreementLink) + "'>"
                + getString(R.string.AgreementLink) + "</a>";
        agreementArView.append(Html.fromHtml(link));
        agreementArView.append(" ");
        agreementArView.append(getString(R.string.AgreementAR2));

        agreementEnView = (TextView) findViewById(R.id.tvAgreementEn);
        agreementEnView.setText(getString(R.string.AgreementEN1));
        agreementEnView.append(" & ");
        agreementEnView.append(getString(R.string.AgreementEN2));
        agreementEnView.append(" ");
        agreementEnView.setClickable(true);
        agreementEnView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementEnView.append(Html.fromHtml(link));

        // Get a reference to the button and bind it to the listener.
        agreeButton = (ImageButton) findViewById(R.id.ibAgree);
        agreeButton.setOnClickListener(new DisclaimerAgreeListener(this));
    }

}
