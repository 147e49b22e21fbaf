/*
 * Reads name, email and phone from the form, checks email and phone locally, then posts all three
 * through the app's Api client while an indeterminate progress dialog shows. A reply with a user
 * body is saved through RealmController, Api's cached instance is dropped, and MainActivity starts
 * in a fresh task with the old one cleared, so back does not lead to the form. A failed call or an
 * empty body dismisses the dialog and shows the failure alert, and the form keeps what was typed
 * for another try.
 */
package com.lanririx.umi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.lanririx.umi.R;
import com.lanririx.umi.model.User;
import com.lanririx.umi.network.Api;
import com.lanririx.umi.realm.RealmController;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up form. The user that the server returns is stored, and the app starts again at a home
 * screen that is logged in.
 */
public class SignupActivity extends AppCompatActivity {

    private EditText nameEditText;
    private EditText emailEditText;
    private EditText phoneEditText;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Done here so the default Realm exists when onResponse stores the user.
        Realm.init(this);
        setTitle("Daftar");

        nameEditText = (EditText) findViewById(R.id.input_name);
        emailEditText = (EditText) findViewById(R.id.input_email);
        phoneEditText = (EditText) findViewById(R.id.input_phone);
        findViewById(R.id.btn_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signup();
            }
        });
    }

    public void signup() {
        // Invalid input stops here, before any request is sent.
        if (!validate()) {
            return;
        }

        // A new dialog on each attempt; the field holds the one that the callbacks dismiss.
        progressDialog = new ProgressDialog(this, R.style.Theme_AppCompat_DayNight_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Mendaftar...");
        progressDialog.show();

        Api.getInstance(this).getApiClient().signup(nameEditText.getText().toString(),
                emailEditText.getText().toString(), phoneEditText.getText().toString()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx status codes as well as for a JSON null,
                // so a server error takes this branch too.
                User user = response.body();
                if (user == null) {
                    onSignupFailed();
                    return;
                }
                RealmController.with(SignupActivity.this).setUser(user);
                // The next Api is built with the new user's token.
                Api.setNull();
                Intent intent = new Intent(SignupActivity.this, MainActivity.class);
                // CLEAR_TASK removes every activity of the old task, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
                // Network and parsing errors land here; the dialog goes first so it does not stay
                // above the alert.
                progressDialog.dismiss();
                onSignupFailed();
            }
        });
    }

    public void onSignupFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Gagal");
        builder.setMessage("Maaf, pendaftaran gagal.");
        // A null listener just closes the alert.
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * Email must match Patterns.EMAIL_ADDRESS and phone must be non-empty; both errors show at once.
     */
    public boolean validate() {
        boolean validEmail = Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches();
        emailEditText.setError(validEmail ? null : "Masukkan alamat email yang benar");
        boolean validPhone = !phoneEditText.getText().toString().isEmpty();
        phoneEditText.setError(validPhone ? null : "Masukkan nomor telepon");
        // Name is not checked, so an empty name still reaches the server.
        return validEmail && validPhone;
    }
}
