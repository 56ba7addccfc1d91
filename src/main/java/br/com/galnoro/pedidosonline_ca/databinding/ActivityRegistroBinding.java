/*
 * Binds the activity_registro layout to typed references for its register button, two text inputs,
 * an image, a progress bar and a text view. inflate builds the view tree from that layout and
 * passes the root to bind. bind looks up the six ids in a fixed order and returns a binding only
 * when all are present; otherwise it throws with the first missing id's name.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

public final class ActivityRegistroBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Its type requires a ConstraintLayout at the top of the
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final EditText editCnpj;

  @NonNull
  public final EditText editCodigoRegistro;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar pBarRegistro;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind constructs instances, and only after checking every view, so the non-null contract
   * on the fields holds.
   */
  private ActivityRegistroBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegistrar,
      @NonNull EditText editCnpj, @NonNull EditText editCodigoRegistro,
      @NonNull ImageView imageView2, @NonNull ProgressBar pBarRegistro,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnRegistrar = btnRegistrar;
    this.editCnpj = editCnpj;
    this.editCodigoRegistro = editCodigoRegistro;
    this.imageView2 = imageView2;
    this.pBarRegistro = pBarRegistro;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching: the root is returned detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it; the flag then decides whether addView runs, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it pointing at the missing view's id.
    int id;
    // A null from any lookup exits this block to the throw. Example: with btnRegistrar and
    // editCnpj present but R.id.editCodigoRegistro absent, the error names editCodigoRegistro and
    // the last three ids are never checked.
    missingId: {
      id = R.id.btnRegistrar;
      Button btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
        break missingId;
      }

      id = R.id.editCnpj;
      // The found view is cast to EditText on assignment, so a view of another class here throws
      // ClassCastException.
      EditText editCnpj = ViewBindings.findChildViewById(rootView, id);
      if (editCnpj == null) {
        break missingId;
      }

      id = R.id.editCodigoRegistro;
      EditText editCodigoRegistro = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoRegistro == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pBarRegistro;
      ProgressBar pBarRegistro = ViewBindings.findChildViewById(rootView, id);
      if (pBarRegistro == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ActivityRegistroBinding((ConstraintLayout) rootView, btnRegistrar, editCnpj,
          editCodigoRegistro, imageView2, pBarRegistro, textView2);
    }
    // The numeric id becomes its package:type/entry name for the message; no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
