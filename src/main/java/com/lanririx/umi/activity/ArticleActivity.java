/*
 * Displays one article whose data arrives entirely through the starting intent's extras: id,
 * title, HTML content, author and photo path. onCreate binds the views, then fills in the title,
 * the content converted to plain text and the author. The image is loaded without cache from the
 * photo path appended to a fixed base URL.
 */
package com.lanririx.umi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.adapter.ArticleListAdapter;
import com.lanririx.umi.util.ImageLoader;
import com.lanririx.umi.util.Utils;

public class ArticleActivity extends AppCompatActivity {

    private static final String TAG = "ArticleActivity";
    @BindView(R.id.tv_itinerary_description)
    TextView descriptionText;
    @BindView(R.id.tv_itinerary_title)
    TextView titleText;
    @BindView(R.id.authorTextView)
    TextView authorTextView;
    @BindView(R.id.imageView)
    ImageView imageView;

    private int currentPackage;
    private int articleId;
    private String title;
    private String content;
    private String admin;
    private String photoUrl;

    private ArticleListAdapter articleListAdapter;

    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        // getSupportActionBar returns null when the theme has no action bar, so these calls need a
        // theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Missing extras give 0 for the id and null for the strings.
        articleId = getIntent().getIntExtra("article_id", 0);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        admin = getIntent().getStringExtra("admin");
        photoUrl = getIntent().getStringExtra("photo_url");

        setTitle(title);
        titleText.setText(title);
        descriptionText.setText(Utils.html2text(content));
        authorTextView.setText(admin);
        // A null photo path is concatenated as the text "null" after the base URL.
        ImageLoader.loadImageWithNoCache(this, "https://app.example/" + photoUrl, imageView);
    }

}
