/*
 * Binds the activity_login layout to typed references for its two buttons, two text inputs, an
 * image and a text view. inflate builds the tree from that layout and hands the root to bind. bind
 * checks the six ids in order and either constructs the binding or throws naming the first missing
 * id.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root of the layout. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogar;

  @NonNull
  public final Button btnSair;

  @NonNull
  public final EditText editSenha;

  @NonNull
  public final EditText editUsuario;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textVersionApp;

  /**
   * Private; bind calls it only after all six views are found, so no field can be null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogar,
      @NonNull Button btnSair, @NonNull EditText editSenha, @NonNull EditText editUsuario,
      @NonNull ImageView imageView3, @NonNull TextView textVersionApp) {
    this.rootView = rootView;
    this.btnLogar = btnLogar;
    this.btnSair = btnSair;
    this.editSenha = editSenha;
    this.editUsuario = editUsuario;
    this.imageView3 = imageView3;
    this.textVersionApp = textVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params, and attaching is done below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // missing.
    int id;
    // Any null lookup jumps past the return to the exception. Example: if btnLogar and btnSair
    // exist but R.id.editSenha does not, the message names editSenha.
    missingId: {
      id = R.id.btnLogar;
      // Assignment casts the found view to Button, so a view of another class with this id throws
      // ClassCastException.
      Button btnLogar = ViewBindings.findChildViewById(rootView, id);
      if (btnLogar == null) {
        break missingId;
      }

      id = R.id.btnSair;
      Button btnSair = ViewBindings.findChildViewById(rootView, id);
      if (btnSair == null) {
        break missingId;
      }

      id = R.id.editSenha;
      EditText editSenha = ViewBindings.findChildViewById(rootView, id);
      if (editSenha == null) {
        break missingId;
      }

      id = R.id.editUsuario;
      EditText editUsuario = ViewBindings.findChildViewById(rootView, id);
      if (editUsuario == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textVersionApp;
      TextView textVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (textVersionApp == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogar, btnSair, editSenha,
          editUsuario, imageView3, textVersionApp);
    }
    // The id is resolved to its package:type/entry name for the exception text; no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
