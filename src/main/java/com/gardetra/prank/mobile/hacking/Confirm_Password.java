/*
 * Shows a password dialog over the confirm_password layout as soon as the activity opens, and
 * again each time the Password_Clicked view is tapped. showPasswordDialog builds a new untitled
 * dialog on every call and stores its two buttons in the fields, so the fields always point at the
 * most recent dialog. Cancel just closes the dialog. OK always shows the "wrong password" toast
 * and then closes the dialog, because neither listener reads any input.
 */
package com.gardetra.prank.mobile.hacking;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Confirm_Password extends AppCompatActivity {
    TextView cancelButton;
    TextView okButton;

    public void showPasswordDialog() {
        // The dialog is a final local so both click listeners dismiss this same instance. Touches
        // outside it are ignored, so only the two buttons close it.
        final Dialog dialog = new Dialog(this);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.password);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.cancelButton = (TextView) dialog.findViewById(R.id.cancel);
        this.okButton = (TextView) dialog.findViewById(R.id.ok);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Confirm_Password.this, "You Entered Wrong Password!!!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value and the mask are equal, so only that flag is changed.
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.confirm_password);
        // Called after setContentView so the dialog opens at once over the loaded layout.
        showPasswordDialog();
        findViewById(R.id.Password_Clicked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Confirm_Password.this.showPasswordDialog();
            }
        });
    }
}
