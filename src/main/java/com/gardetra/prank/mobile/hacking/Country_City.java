/*
 * Collects a country and a city from two text fields. When both are non-empty, it stores them in
 * static fields and opens Hacking_Screen. The checks run in order, so an empty country is reported
 * before the city is looked at, and each tap shows at most one toast. The static fields keep the
 * last accepted values for as long as the process lives, and any class in the package can read
 * them without an Intent extra.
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

public class Country_City extends AppCompatActivity {
    /**
     * Null until the first accepted tap; each later accepted tap overwrites it.
     */
    static String victimCountry;
    static String victimCity;
    EditText countryInput;
    EditText cityInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.country_city);
        this.countryInput = (EditText) findViewById(R.id.Country_of_Victim);
        this.cityInput = (EditText) findViewById(R.id.City_of_Victim);
        findViewById(R.id.hack_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats only a zero-length string as empty, so input of just
                // spaces passes.
                if (TextUtils.isEmpty(Country_City.this.countryInput.getText().toString())) {
                    Toast.makeText(Country_City.this, "Country Cannot be Empty", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(Country_City.this.cityInput.getText().toString())) {
                    Toast.makeText(Country_City.this, "City Cannot be Empty", Toast.LENGTH_SHORT).show();
                } else {
                    Country_City.victimCountry = Country_City.this.countryInput.getText().toString();
                    Country_City.victimCity = Country_City.this.cityInput.getText().toString();
                    // This activity is not finished here, so Back returns to it with the fields
                    // still filled.
                    Country_City.this.startActivity(new Intent(Country_City.this, Hacking_Screen.class));
                }
            }
        });
    }
}
