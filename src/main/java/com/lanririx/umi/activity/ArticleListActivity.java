/*
 * Lists the articles of one category. The category id comes from the intent, and setArticles
 * requests that category's articles through the shared Api client. When the response has a body,
 * the list is reversed and shown in the RecyclerView through a new ArticleListAdapter. The
 * progress bar is hidden on every outcome, and a network failure also shows a toast.
 */
package com.lanririx.umi.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.adapter.ArticleListAdapter;
import com.lanririx.umi.model.Article;
import com.lanririx.umi.network.Api;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleListActivity extends AppCompatActivity {

    private static final String TAG = "ArticleListActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTextView;
    @BindView(R.id.pb_loading_indicator)
    ProgressBar pb_loading_indicator;

    private ArrayList<Article> articles = new ArrayList<>();
    private int currentPackage;
    private ArticleListAdapter articleListAdapter;

    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        ButterKnife.bind(this);
        setTitle("Daftar Artikel");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without the extra the id is 0, and that value is still sent as the category.
        categoryId = getIntent().getIntExtra("category_id", 0);

        setArticles();
    }

    public void setArticles(){
        // Retrofit on Android delivers both callbacks on the main thread, so views are changed
        // directly inside them.
        Api.getInstance(this).getApiClient().getArticles(categoryId).enqueue(new Callback<ArrayList<Article>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<Article>> call, Response<ArrayList<Article>> response) {
                // body() is null for a non-success status, so such a reply hides the progress bar
                // and shows neither a list nor a message.
                articles = response.body();
                pb_loading_indicator.setVisibility(View.GONE);
                if (articles != null){
                    // A new adapter and layout manager are attached on each call, so calling
                    // setArticles again replaces the whole list.
                    articleListAdapter = new ArticleListAdapter();
                    // The received list is reversed in place, so the last item sent comes first:
                    // for example, ids 1, 2, 3 are shown as 3, 2, 1.
                    Collections.reverse(articles);
                    articleListAdapter.setArticles(articles);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ArticleListActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(articleListAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<Article>> call, Throwable t) {
                pb_loading_indicator.setVisibility(View.GONE);
                Toast.makeText(ArticleListActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
