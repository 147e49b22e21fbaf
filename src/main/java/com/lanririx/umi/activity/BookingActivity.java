/*
 * Collects a booking for one listing, whose id and name come from the intent. When a User is
 * stored in Realm, it pre-fills the contact form and becomes the first traveler profile. getDetail
 * loads the listing's variants into the spinner and enables the book and add buttons. Further
 * travelers are added through a dialog, and each one appends a Profile and a row to the container
 * layout. book validates email and phone, then sends the listing id with all profiles. On success
 * it stores the returned User and closes the screen; a rejected or failed request shows a failure
 * dialog that offers a call.
 */
package com.lanririx.umi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanririx.umi.R;
import com.lanririx.umi.adapter.VariantsAdapter;
import com.lanririx.umi.model.Booking;
import com.lanririx.umi.model.Listing;
import com.lanririx.umi.model.Profile;
import com.lanririx.umi.model.User;
import com.lanririx.umi.model.Variant;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.realm.RealmController;
import com.lanririx.umi.util.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingActivity extends AppCompatActivity {
    private static final String TAG = "BookingActivity";
    /**
     * Request code checked in onActivityResult, where this code with RESULT_OK closes the screen.
     */
    private static final int REQUEST_SIGNUP = 0;
    private static final String PREF_LANRIRIX_USER_NAME = "lanririx-user-name";
    private static final String PREF_LANRIRIX_APP = "com.lanririx.app";
    public static final String BASE_URL = "https://app.example/";
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.containerLayout)
    LinearLayout containerLayout;
    @BindView(R.id.listingTextView)
    TextView listingTextView;
    @BindView(R.id.variantSpinner)
    Spinner variantSpinner;
    @BindView(R.id.input_name)
    EditText nameEditText;
    @BindView(R.id.input_email)
    EditText emailEditText;
    @BindView(R.id.input_phone)
    EditText phoneEditText;
    @BindView(R.id.btn_login)
    Button bookingButton;
    @BindView(R.id.btn_add)
    Button addButton;

    /**
     * Set by onGetDetailSuccess and null until then. The add dialog and book both index it by
     * spinner position, so they depend on the detail having loaded.
     */
    private List<Variant> variants;

    private int listingId;
    private String listingName;
    private String slug;

    /**
     * Names in the same order as variants, so one spinner position indexes both lists.
     */
    private ArrayList<String> variantsNames;

    private ProgressDialog progressDialog;
    private User user;
    private Realm realm;
    private RealmController realmController;
    private VariantsAdapter variantsAdapter;
    /**
     * Travelers sent with the booking. Index 0 is the signed-in user's own profile when
     * initProfile ran, and dialog additions follow in the order they were saved.
     */
    List<Profile> profiles = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        ButterKnife.bind(this);
        // Realm has to be initialized with a context before any Realm instance is opened below.
        Realm.init(this);
        setTitle("Formulir Pemesanan");

        // When getInstance gives null, the controller comes from with(this) instead, and the first
        // stored User is queried from its Realm. Either path leaves user null when none is stored.
        realmController = RealmController.getInstance();
        if (realmController != null){
            realm = RealmController.getInstance().getRealm();
            user = realmController.getUser();
        } else {
            realm = RealmController.with(this).getRealm();
            user = realm.where(User.class).findFirst();
        }

        listingId = getIntent().getIntExtra("listing_id", 0);
        listingName = getIntent().getStringExtra("listing_name");
        slug = getIntent().getStringExtra("slug");

        listingTextView.setText(listingName);

        // With no stored user, profiles starts empty, the form fields stay blank and only
        // dialog-added travelers are sent.
        if (user != null){
            initProfile();
        }

        getDetail();
    }

    @OnClick({R.id.btn_login, R.id.btn_add})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_add:
                showAddDialog();
                break;
            case R.id.btn_login:
                book();
                break;
        }
    }

    private void showAddDialog(){

        // Inflated with a null parent, because setView places it in the dialog's own container.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_pax, null);
        final Spinner dialogVariantSpinner = (Spinner) view.findViewById(R.id.variantSpinner);
        // The dialog spinner lists the same names in the same order as variants, so its position
        // picks the variant id when saving. For example, with variants A and B and B selected,
        // position 1 gives B's id.
        ArrayAdapter<String> spinnerArrayAdapter =  new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, variantsNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dialogVariantSpinner.setAdapter(spinnerArrayAdapter);
        final EditText nameEditText = (EditText) view.findViewById(R.id.input_name);

        final AlertDialog addDialog = new AlertDialog.Builder(this).create();
        addDialog.setView(view);
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Profile profile = new Profile();
                profile.setName(nameEditText.getText().toString());
                profile.setVariantId(variants.get(dialogVariantSpinner.getSelectedItemPosition()).getId());
                profiles.add(profile);

                LayoutInflater inflater = LayoutInflater.from(BookingActivity.this);
                // Each saved traveler adds one item_pax row to containerLayout. Rows and profiles
                // stay in step only because both are appended together and nothing removes either.
                View view = inflater.inflate(R.layout.item_pax, null);
                TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
                TextView variantTextView = (TextView) view.findViewById(R.id.variantTextView);
                nameTextView.setText(nameEditText.getText().toString());
                variantTextView.setText(variants.get(dialogVariantSpinner.getSelectedItemPosition()).getName());
                containerLayout.addView(view);
                addDialog.dismiss();
                hidekeyboard();
                // Posted so the scroll runs after the added row has been laid out, when
                // addButton's bottom reflects the new height.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, addButton.getBottom());
                    }
                });
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog.dismiss();
            }
        });
        addDialog.show();

    }

    /**
     * The first profile gets the user's name but no variant id. onGetDetailSuccess then sets the
     * first variant, and book later overwrites both from the form.
     */
    private void initProfile(){
        Profile profile = new Profile();
        profile.setName(user.getName());
        profiles.add(profile);
        nameEditText.setText(user.getName());
        emailEditText.setText(user.getEmail());
        phoneEditText.setText(user.getPhone());
    }

    private void getDetail() {
        // Both callbacks run on the main thread, so they update the buttons and show toasts
        // directly.
        Api.getInstance(this).getApiClient().getListingDetail(listingId).enqueue(new Callback<Listing>() {
            @Override
            public void onResponse(@NonNull Call<Listing> call, Response<Listing> response) {
                Listing listing = response.body();
                // A non-success answer has no body: without its variants the form can't be sent.
                if (listing == null) {
                    Toast.makeText(BookingActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
                    return;
                }
                bookingButton.setEnabled(true);
                addButton.setEnabled(true);
                onGetDetailSuccess(listing);
            }

            @Override
            public void onFailure(@NonNull Call<Listing> call, Throwable t) {
                // No retry is made, so the screen stays without variants.
                Toast.makeText(BookingActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Expects at least one variant. It sets the first variant as the default for the user's own
     * profile, if there is one, matching the spinner's initial selection; book() sends the
     * spinner's selection in its place.
     */
    private void onGetDetailSuccess(Listing listing) {
        Utils.logd("listing name " + listing.getName());

        variants = listing.getVariants();
        variantsNames = new ArrayList<>();
        for (Variant variant : variants
             ) {
            variantsNames.add(variant.getName());
        }

        if (!profiles.isEmpty()) profiles.get(0).setVariantId(variants.get(0).getId());

        // The adapter is rebuilt each time the detail arrives, replacing any earlier list in the
        // main spinner.
        ArrayAdapter<String> spinnerArrayAdapter =  new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, variantsNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        variantSpinner.setAdapter(spinnerArrayAdapter);



    }

    /**
     * A validation failure returns before any request is made. Otherwise the progress dialog stays
     * open until one of the callbacks dismisses it.
     */
    public void book() {
        Log.e(TAG, "Booking...");

        if (!validate()) {
            onBookingFailed();
            return;
        }

        // A new dialog is created for each attempt and stored in the field that the callbacks
        // dismiss.
        progressDialog = new ProgressDialog(this, R.style.Theme_AppCompat_DayNight_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Authenticating...");
        progressDialog.show();

        Booking booking = new Booking();
        booking.setListingId(listingId);
        // The user's own profile, if there is one, takes the name and variant of the form.
        if (!profiles.isEmpty()) {
            profiles.get(0).setName(nameEditText.getText().toString());
            profiles.get(0).setVariantId(variants.get(variantSpinner.getSelectedItemPosition()).getId());
        }
        // The whole profiles list is sent as it stands, including dialog-added travelers. It is
        // empty when no user was stored and no traveler was added.
        booking.setProfiles(profiles);

        // The request body is also serialized with Gson for the debug log.
        Utils.logd(new Gson().toJson(booking));

        Api.getInstance(this).getApiClient().book(booking).enqueue(new Callback<User>() {
            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                bookingButton.setEnabled(true);
                hidekeyboard();
                // Every answer ends the wait, as a failed request does below.
                progressDialog.dismiss();

                // 200 or 201 is a booking made; a non-null body is the User, stored through
                // RealmController. Any other code is a rejected booking.
                if (response.code() == 401){
                    Utils.logd("book 401");
                    onBookingFailed();
                } else if (response.code() == 200 || response.code() == 201) {
                    Utils.logd("book berhasil");
                    User user = response.body();
                    // A success code with an empty body shows neither success nor failure; only
                    // the progress dialog closes.
                    if (user != null){
                        Utils.logd("user name :  " + user.getName());

                        // The User is stored before onBookingSuccess finishes the activity.
                        RealmController.with(BookingActivity.this).setUser(user);

                        onBookingSuccess(user);
                    }
                } else {
                    onBookingFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
                bookingButton.setEnabled(true);
                hidekeyboard();
                Log.e(TAG, t.toString());

                progressDialog.dismiss();
                onBookingFailed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for REQUEST_SIGNUP closes the screen; any other code or result is
        // ignored.
        if (requestCode == REQUEST_SIGNUP) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Shows the returned user's name in a toast and then closes the screen.
     */
    public void onBookingSuccess(User user) {
        Toast.makeText(this, "Pemesanan berhasil, terima kasih " + user.getName(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Shown for validation errors as well as for rejected or failed requests. Its button uses
     * ACTION_DIAL, which opens the dialer with a fixed number instead of calling, so no call
     * permission is needed.
     */
    public void onBookingFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Gagal");
        builder.setMessage("Maaf, data booking tidak valid.");
        builder.setPositiveButton("Hubungi Kami", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent phoneNumberIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+6281200000000", null));
                startActivity(phoneNumberIntent);
            }
        });
        builder.show();
        bookingButton.setEnabled(true);
    }

    /**
     * Both fields are checked, and each error is set or cleared, so every invalid field is marked
     * at once. The name is not checked. For example, an empty email with phone 0812 returns false
     * with only the email marked.
     */
    public boolean validate() {
        boolean valid = true;

        String email = emailEditText.getText().toString();
        String phone = phoneEditText.getText().toString();

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEditText.setError("Masukkan alamat email yang benar");
            valid = false;
        } else {
            emailEditText.setError(null);
        }

        if (phone.isEmpty()) {
            phoneEditText.setError("Masukkan nomor telepon");
            valid = false;
        } else {
            phoneEditText.setError(null);
        }

        return valid;
    }

    /**
     * With nothing focused there is no window token to pass, so nothing is hidden.
     */
    private void hidekeyboard(){
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
