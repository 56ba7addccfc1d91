/*
 * Binds the dialog_adiciona_produto layout: one EditText, two FloatingActionButtons and five
 * TextViews under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the eight children by id in a fixed order and builds the holder only if all of them are
 * found; otherwise it throws with the name of the first missing id. Callers read and write the
 * public final fields directly, and the holder attaches no listeners and does no validation of its
 * own.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogAdicionaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain EditText: whatever is typed reaches callers as raw text, and this class does no
   * parsing or range check on it.
   */
  @NonNull
  public final EditText editDialogQuantidade;

  @NonNull
  public final FloatingActionButton fabDialogAdicionarCancelar;

  @NonNull
  public final FloatingActionButton fabDialogAdicionarSalvar;

  @NonNull
  public final TextView textDialogCodigo;

  @NonNull
  public final TextView textDialogDescricao;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so the only way to get an instance is through bind, after each of the eight lookups
   * has succeeded.
   */
  private DialogAdicionaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDialogQuantidade,
      @NonNull FloatingActionButton fabDialogAdicionarCancelar,
      @NonNull FloatingActionButton fabDialogAdicionarSalvar,
      @NonNull TextView textDialogCodigo, @NonNull TextView textDialogDescricao,
      @NonNull TextView textView14, @NonNull TextView textView23, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.editDialogQuantidade = editDialogQuantidade;
    this.fabDialogAdicionarCancelar = fabDialogAdicionarCancelar;
    this.fabDialogAdicionarSalvar = fabDialogAdicionarSalvar;
    this.textDialogCodigo = textDialogCodigo;
    this.textDialogDescricao = textDialogDescricao;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent to build layout params from.
   * Prefer the three-argument form when a container is known.
   */
  @NonNull
  public static DialogAdicionaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdicionaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is always false here so that the
    // returned View is the dialog's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_adiciona_produto, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdicionaProdutoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order decides which id is reported. Example: if both buttons are absent,
    // editDialogQuantidade resolves first, then the lookup for fabDialogAdicionarCancelar fails
    // and only that id is named.
    missingId: {
      id = R.id.editDialogQuantidade;
      EditText editDialogQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (editDialogQuantidade == null) {
        break missingId;
      }

      id = R.id.fabDialogAdicionarCancelar;
      FloatingActionButton fabDialogAdicionarCancelar = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogAdicionarCancelar == null) {
        break missingId;
      }

      id = R.id.fabDialogAdicionarSalvar;
      FloatingActionButton fabDialogAdicionarSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogAdicionarSalvar == null) {
        break missingId;
      }

      id = R.id.textDialogCodigo;
      TextView textDialogCodigo = ViewBindings.findChildViewById(rootView, id);
      if (textDialogCodigo == null) {
        break missingId;
      }

      id = R.id.textDialogDescricao;
      TextView textDialogDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textDialogDescricao == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // The root is cast only after all children resolve, so a non-ConstraintLayout root surfaces
      // as a ClassCastException rather than a missing-view error.
      return new DialogAdicionaProdutoBinding((ConstraintLayout) rootView, editDialogQuantidade,
          fabDialogAdicionarCancelar, fabDialogAdicionarSalvar, textDialogCodigo,
          textDialogDescricao, textView14, textView23, textView37);
    }
    // Converts the numeric id held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
