/*
 * Links LoginActivity's username field, password field and login button to their views by resource
 * id in bind, failing if any is missing or of the wrong type, and nulls the three fields in
 * unbind.
 */
package com.tt.schoolmessenger.login_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
  }

  /**
   * Drops only the references; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.btLogin = null;
  }
}
