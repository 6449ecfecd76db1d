/*
 * Logs a student in, or skips straight to the dashboard when a student id is already saved in
 * shared preferences. The login button first checks that both fields are non-blank, then sends the
 * username and password in a ReqLoginModel through the Retrofit login call. A successful reply
 * stores the student's id, first name, class id and login id and opens the dashboard. A refused
 * login, an error body or a failure is shown to the user instead.
 */
package com.tt.schoolmessenger.login_screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.dash_board_screen.DashBoardActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginActivity extends AppCompatActivity{

    private final static String TAG = "LoginActivity";
    @Bind(R.id.et_username)
    MaterialEditText etUsername;
    @Bind(R.id.et_password)
    MaterialEditText etPassword;
    @Bind(R.id.bt_login)
    AppCompatButton btLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty default, any stored non-empty student_id counts as logged in; callLogin
        // writes this key on success.
        String student_id = HelperMethods.getSharedPrefs(this, "student_id", "");

        if (!student_id.equals("")) {
            startActivity(new Intent(this, DashBoardActivity.class));
            finish();

        } else {
            // The layout and bindings are set only on this branch, so the bound fields stay null
            // when the activity forwards to the dashboard.
            setContentView(R.layout.activity_login);
            ButterKnife.bind(this);

            btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isValidData()) {
                        callLogin();
                    } else {
                        Toast.makeText(LoginActivity.this, "Username or password is not valid. Please check and try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private boolean isValidData() {
        // Trimming applies only to this blank check; callLogin sends the text as typed, so
        // surrounding spaces still reach the server.
        return !etUsername.getText().toString().trim().equals("") && !etPassword.getText().toString().trim().equals("");
    }

    private void callLogin() {

        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        ReqLoginModel reqLoginModel = new ReqLoginModel(username, password);

        Call<ResLoginModel> loginCall = HelperMethods.ApisWithConverter().login(reqLoginModel);
        // enqueue runs the request off the main thread and returns at once; Retrofit delivers the
        // callbacks on the main thread, so they may touch views and show toasts.
        loginCall.enqueue(new Callback<ResLoginModel>() {
            @Override
            public void onResponse(Response<ResLoginModel> response) {
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());

                    // A body with isSuccess false carries the server's own message, which is shown
                    // as it is.
                    if (response.body().isSuccess()) {
                        ResLoginModel.Parameters parameters = response.body().getParameters();

                        HelperMethods.setSharedPrefs(LoginActivity.this, "student_id", parameters.getStudentId());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "student_name", parameters.getFirstName());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "class_id", parameters.getClassId());
                        HelperMethods.setSharedPrefs(LoginActivity.this, "login_id", parameters.getLogin_id());

                        startActivity(new Intent(LoginActivity.this, DashBoardActivity.class));
                        LoginActivity.this.finish();
                    } else {
                        Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Checked separately from the body, so a non-success HTTP reply shows its error
                // text in a toast.
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(LoginActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failures end here with no response at all.
                HelperMethods.onFailureHandler(LoginActivity.this, t, TAG);
            }
        });

    }

    // Wrap the context so Calligraphy fonts are applied
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
