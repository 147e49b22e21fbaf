/*
 * Runs the home screen: it restores the signed-in user from Realm, fetches the listings from the
 * API into a picture slider, and routes the feature buttons and menu items. The listings field is
 * filled only by a successful fetch. The slider, the bottom sheet and every button that starts a
 * screen with the selected listing's id all share it, and that id is taken at the position
 * UserSetting stores. The user field is set once in onCreate. It decides whether booking, profile
 * and the extra menu item go ahead or show the login prompt, and whether the menu offers logout.
 */
package com.lanririx.umi.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.lanririx.umi.R;
import com.lanririx.umi.bottom_sheet.ListingsFragment;
import com.lanririx.umi.model.Listing;
import com.lanririx.umi.model.User;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.realm.RealmController;
import com.lanririx.umi.util.UserSetting;
import com.lanririx.umi.util.Utils;

import io.realm.Realm;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the slider click and page change listener interfaces so the activity itself can be
 * handed to the slider; its own handlers for both are empty.
 */
public class MainActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.slider) SliderLayout listingSlider;
    @BindView(R.id.selectedListingTextView) TextView selectedListingTextView;

    private Realm realm;
    /**
     * Bundle key under which each slide keeps its picture address.
     */
    private static final String SLIDER_URL = "slider_url";
    /**
     * Starts empty, so index reads must stay behind the size check in onClick until a successful
     * listings response replaces the whole list.
     */
    private ArrayList<Listing> listings = new ArrayList<>();

    private RealmController realmController;

    /**
     * Null means no one is signed in; it is assigned only in onCreate and is not refreshed
     * afterwards in this class.
     */
    protected User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Realm.init must run before any Realm instance is opened, which is why it comes before
        // both branches below.
        Realm.init(this);
        realmController = RealmController.getInstance();
        // When getInstance gives null, the else branch goes through RealmController.with(this)
        // instead and queries the first stored User directly rather than asking the controller.
        if (realmController != null) {
            Utils.logd("realmController not null");
            realm = RealmController.getInstance().getRealm();
            user = realmController.getUser();
        } else {
            Utils.logd("realmController null");
            realm = RealmController.with(this).getRealm();
            user = realm.where(User.class).findFirst();
        }
        if (user != null) Utils.logd("auth_token: " + user.getAuthToken());

        // Called last so the bound views and the user are ready; the fetch is asynchronous and the
        // slider stays empty until it answers.
        setSlider();
    }

    private void showBottonSheet() {
        // Passes the list of the last successful response. Before one arrives, that is the empty
        // initial list.
        ListingsFragment listingsFragment = ListingsFragment.newInstance(1, listings);
        listingsFragment.show(getSupportFragmentManager(), listingsFragment.getTag());
    }

    /**
     * Shows a placeholder label, then requests the listings in the background; Retrofit on Android
     * delivers the callback on the main thread, so the views can be touched directly inside it.
     */
    public void setSlider() {
        selectedListingTextView.setText("- tidak ada -");
        Api.getInstance(this).getApiClient().getListings().enqueue(new Callback<ArrayList<Listing>>() {
            @Override
            public void onResponse(Call<ArrayList<Listing>> call, Response<ArrayList<Listing>> response) {
                // body() is null for non-success responses. In that case listings keeps its list,
                // no slides are added and the slider options below are never applied.
                ArrayList<Listing> body = response.body();
                if (body != null) {
                    listings = body;
                    // Example: a body of three listings yields three slides, and the label shows
                    // the name of listing 0, not necessarily the saved selection.
                    for (int i=0; i<listings.size(); i++) {
                        Utils.logd("listing id: " + listings.get(i).getId());
                        if (i==0) selectedListingTextView.setText(listings.get(i).getName());

                        final Listing listing = listings.get(i);
                        TextSliderView textSliderView = new TextSliderView(getApplicationContext());
                        // The image address is the fixed host joined with the picture's relative
                        // path.
                        final String pictUrl = "https://app-host.example/" + listing.getPict().getUrl();

                        textSliderView.description(listing.getName())
                                .image(pictUrl)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(MainActivity.this);

                        // Opens the listing's public page in a browser, built from its slug;
                        // listing is a final copy for each loop step, so each slide opens its own
                        // page.
                        textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                            @Override
                            public void onSliderClick(BaseSliderView slider) {
                                String listingUrl = "https://app-host.example/listings/" + listing.getSlug();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(listingUrl));
                                startActivity(i);
                            }
                        });

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        // Stores the picture address on the slide under SLIDER_URL so it can be
                        // read back from the slide's bundle.
                        textSliderView.getBundle().putString(SLIDER_URL, pictUrl);

                        listingSlider.addSlider(textSliderView);
                    }

                    // These options are applied once, after all slides exist, and only when the
                    // body is non-null; 5000 ms is the delay between automatic slide changes.
                    listingSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                    listingSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    listingSlider.setCustomAnimation(new DescriptionAnimation());
                    listingSlider.setDuration(5000);
                    listingSlider.addOnPageChangeListener(MainActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Listing>> call, Throwable t) {
                // A network or conversion failure only shows a toast; listings and the placeholder
                // label stay as they were.
                Toast.makeText(MainActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * All eight ids are bound to this method. Every branch that reads listings requires an entry
     * at the position returned by UserSetting.getSelectedListingPos; without one, they only say so.
     */
    @SuppressWarnings("unused")
    @OnClick({R.id.btn_tawaf, R.id.btn_tuntunan, R.id.btn_tour, R.id.btn_itineraries, R.id.btn_flight, R.id.btn_hotel, R.id.listingOptionView, R.id.bookingButton})
    public void onClick(View view) {
        Intent intent;
        // Opening the bottom sheet, and booking while signed out, never index listings, so they
        // skip the guard; all other ids go through it.
        boolean readsListings = view.getId() != R.id.listingOptionView && (view.getId() != R.id.bookingButton || user != null);
        // Example: before the first response listings is empty, so a stored position of 0 gives 0
        // >= 0 and the click ends with a toast instead of an IndexOutOfBoundsException.
        if (readsListings && UserSetting.getSelectedListingPos(this) >= listings.size()) {
            Toast.makeText(this, "Daftar paket belum tersedia", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each of the six feature buttons starts its screen with the selected listing's id under
        // the key listing_id.
        switch (view.getId()) {
            case R.id.btn_tawaf:
                intent = new Intent(this, TawafActivity.class);
                intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                startActivity(intent);
                break;
            case R.id.btn_tuntunan:
                intent = new Intent(this, SaiManualActivity.class);
                intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                startActivity(intent);
                break;
            case R.id.btn_tour:
                intent = new Intent(this, CategoryActivity.class);
                intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                startActivity(intent);
                break;
            case R.id.btn_itineraries:
                intent = new Intent(this, ItineraryActivity.class);
                intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                startActivity(intent);
                break;
            case R.id.btn_flight:
                intent = new Intent(this, FlightActivity.class);
                intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                startActivity(intent);
                break;
            case R.id.btn_hotel:
                intent = new Intent(this, HotelActivity.class);
                intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                startActivity(intent);
                break;
            case R.id.listingOptionView:
                showBottonSheet();
                break;
            case R.id.bookingButton:
                // Signed-out users get the login prompt; signed-in users open booking with both
                // the id and the name of the selected listing.
                if (user==null) {
                    showLoginDialog();
                } else {
                    intent = new Intent(this, BookingActivity.class);
                    intent.putExtra("listing_id", listings.get(UserSetting.getSelectedListingPos(this)).getId());
                    intent.putExtra("listing_name", listings.get(UserSetting.getSelectedListingPos(this)).getName());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menutab, menu);
        // Relabels the login item for a signed-in user; since user does not change after onCreate,
        // the label reflects the state at activity start.
        if (user!=null) {
            MenuItem loginMenuItem = menu.findItem(R.id.action_login);
            loginMenuItem.setTitle("Logout");
        }
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Every branch ends in the superclass call, whose result is returned; the profile item acts
     * only when no user is signed in.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        Intent i = new Intent(this, MainActivity.class);

        switch (id) {
            case R.id.action_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.action_profile:
                if (user==null) {
                    showLoginDialog();
                }
                break;
            case R.id.action_login:
                // Logout needs confirmation; the negative button has no listener, so it only
                // closes the dialog.
                if (user!=null) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setTitle("Konfirmasi");
                    adb.setMessage("Apakah Anda akan logout");
                    adb.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            logout();
                        }
                    });
                    adb.setNegativeButton("Batal", null);
                    adb.show();
                } else {
                    startActivity(new Intent(this, SignupActivity.class));
                }
                break;
            case R.id.action_radio:
                if (user==null) {
                    showLoginDialog();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes the stored User records, calls Api.setNull, opens the sign-up screen and finishes
     * this activity so Back does not return to a screen still holding the old user.
     */
    private void logout() {
        RealmController.with(this).delete(User.class);
        Api.setNull();
        startActivity(new Intent(this, SignupActivity.class));
        finish();
    }

    /**
     * Shared prompt for actions that need a signed-in user; confirming opens the sign-up screen
     * and declining only closes the dialog.
     */
    private void showLoginDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Diperlukan Login");
        adb.setMessage("Untuk mengakses halaman ini, Anda harus book. " +
                "Apakah Anda ingin book?");
        adb.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(MainActivity.this, SignupActivity.class));
            }
        });
        adb.setNegativeButton("Tidak", null);
        adb.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Empty, so slide clicks routed to the activity have no effect here.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * The page change callbacks below are registered in setSlider and do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
