/*
 * Requires a non-empty email, stores it in the static victimEmail field and opens Country_City. An
 * empty field only shows a toast and leaves the user on this screen.
 */
package com.gardetra.prank.mobile.hacking;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Email_Activity extends AppCompatActivity {
    static String victimEmail;
    EditText emailInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.email_act);
        this.emailInput = (EditText) findViewById(R.id.Email_of_Victim);
        findViewById(R.id.hack_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(Email_Activity.this.emailInput.getText().toString())) {
                    Toast.makeText(Email_Activity.this, "Email Cannot be Empty", Toast.LENGTH_SHORT).show();
                } else {
                    // The stored value is the raw field text, not trimmed and not checked for
                    // email format.
                    Email_Activity.victimEmail = Email_Activity.this.emailInput.getText().toString();
                    Email_Activity.this.startActivity(new Intent(Email_Activity.this, Country_City.class));
                }
            }
        });
    }
}
