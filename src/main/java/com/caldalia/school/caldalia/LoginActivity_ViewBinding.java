/*
 * Fills each @BindView field of LoginActivity from a view tree and clears the fields again in
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up every id in that root, and unbind nulls every field and may run only once.
 */
package com.caldalia.school.caldalia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Needs the content view to be set first, because every lookup goes through the decor view.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // tree.
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'inputName'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sigin, "field 'btnSignIn'", Button.class);
    target.imgParent = Utils.findRequiredViewAsType(source, R.id.imgLoginParent, "field 'imgParent'", ImageView.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.imgLoginTeacher, "field 'imgTeacher'", ImageView.class);
    target.imgAdmin = Utils.findRequiredViewAsType(source, R.id.imgLoginAdmin, "field 'imgAdmin'", ImageView.class);
    target.txtForgotPassword = Utils.findRequiredViewAsType(source, R.id.txtForgotPassword, "field 'txtForgotPassword'", TextView.class);
    target.tv_stateSelection = Utils.findRequiredViewAsType(source, R.id.tv_stateSelection, "field 'tv_stateSelection'", TextView.class);
    target.relfrombottom = Utils.findRequiredViewAsType(source, R.id.relfrombottom, "field 'relfrombottom'", RelativeLayout.class);
    target.imgclearuser = Utils.findRequiredViewAsType(source, R.id.imgclearuser, "field 'imgclearuser'", ImageView.class);
    target.imgclearpwd = Utils.findRequiredViewAsType(source, R.id.imgclearpwd, "field 'imgclearpwd'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputName = null;
    target.inputPassword = null;
    target.btnSignIn = null;
    target.imgParent = null;
    target.imgTeacher = null;
    target.imgAdmin = null;
    target.txtForgotPassword = null;
    target.tv_stateSelection = null;
    target.relfrombottom = null;
    target.imgclearuser = null;
    target.imgclearpwd = null;
  }
}
