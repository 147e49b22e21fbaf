/*
 * Shows the about screen: once the layout's views are bound, the about string resource is read as
 * HTML and set into the description text view.
 */
package com.lanririx.umi.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        // On Android N and later the two-argument fromHtml with compact mode is used, while older
        // versions only offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            descriptionTextView.setText(Html.fromHtml(getString(R.string.about), Html.FROM_HTML_MODE_COMPACT));
        } else {
            descriptionTextView.setText(Html.fromHtml(getString(R.string.about)));
        }
    }
}
