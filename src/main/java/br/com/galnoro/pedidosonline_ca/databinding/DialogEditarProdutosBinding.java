/*
 * Binds the dialog_editar_produtos layout: one EditText, three FloatingActionButtons and five
 * TextViews under a ConstraintLayout root. Both inflate overloads create the tree and hand it to
 * bind. bind looks up the nine children by id in declaration order, builds the holder when all are
 * present, and otherwise throws with the name of the first id not found. The holder only carries
 * references; behaviour for the three buttons and the quantity field is attached by whatever code
 * receives it.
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

/**
 * Final, and creatable only through bind because the constructor is private. Each holder therefore
 * reflects one tree in which every listed view exists.
 */
public final class DialogEditarProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text entered here is exposed unparsed; this class applies no check to it.
   */
  @NonNull
  public final EditText editDialogEditarQuantidade;

  @NonNull
  public final FloatingActionButton fabDialogEditarCancelar;

  @NonNull
  public final FloatingActionButton fabDialogEditarExcluir;

  @NonNull
  public final FloatingActionButton fabDialogEditarSalvar;

  @NonNull
  public final TextView textDialogEditarCodigo;

  @NonNull
  public final TextView textDialogEditarDescricao;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView200;

  @NonNull
  public final TextView textView370;

  /**
   * Receives the nine resolved children plus the root, all already checked for null in bind.
   */
  private DialogEditarProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDialogEditarQuantidade,
      @NonNull FloatingActionButton fabDialogEditarCancelar,
      @NonNull FloatingActionButton fabDialogEditarExcluir,
      @NonNull FloatingActionButton fabDialogEditarSalvar,
      @NonNull TextView textDialogEditarCodigo, @NonNull TextView textDialogEditarDescricao,
      @NonNull TextView textView100, @NonNull TextView textView200, @NonNull TextView textView370) {
    this.rootView = rootView;
    this.editDialogEditarQuantidade = editDialogEditarQuantidade;
    this.fabDialogEditarCancelar = fabDialogEditarCancelar;
    this.fabDialogEditarExcluir = fabDialogEditarExcluir;
    this.fabDialogEditarSalvar = fabDialogEditarSalvar;
    this.textDialogEditarCodigo = textDialogEditarCodigo;
    this.textDialogEditarDescricao = textDialogEditarDescricao;
    this.textView100 = textView100;
    this.textView200 = textView200;
    this.textView370 = textView370;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into layout params. Use the
   * three-argument form when a container is at hand.
   */
  @NonNull
  public static DialogEditarProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditarProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always false here and done by addView
    // below, so the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_editar_produtos, parent, false);
    // addView runs on parent without a null check, so attachToParent true requires a non-null
    // parent or a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditarProdutosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Stops at the first null and leaves id pointing at that view. Example: if textView200 is
    // missing, the EditText, the three buttons, both text fields and textView100 resolve,
    // textView370 is never checked, and R.id.textView200 is the id reported.
    missingId: {
      id = R.id.editDialogEditarQuantidade;
      EditText editDialogEditarQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (editDialogEditarQuantidade == null) {
        break missingId;
      }

      id = R.id.fabDialogEditarCancelar;
      FloatingActionButton fabDialogEditarCancelar = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogEditarCancelar == null) {
        break missingId;
      }

      id = R.id.fabDialogEditarExcluir;
      FloatingActionButton fabDialogEditarExcluir = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogEditarExcluir == null) {
        break missingId;
      }

      id = R.id.fabDialogEditarSalvar;
      FloatingActionButton fabDialogEditarSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabDialogEditarSalvar == null) {
        break missingId;
      }

      id = R.id.textDialogEditarCodigo;
      TextView textDialogEditarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (textDialogEditarCodigo == null) {
        break missingId;
      }

      id = R.id.textDialogEditarDescricao;
      TextView textDialogEditarDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textDialogEditarDescricao == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView200;
      TextView textView200 = ViewBindings.findChildViewById(rootView, id);
      if (textView200 == null) {
        break missingId;
      }

      id = R.id.textView370;
      TextView textView370 = ViewBindings.findChildViewById(rootView, id);
      if (textView370 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only when all nine children exist, so a root of
      // another type gives a ClassCastException instead of the missing-view message.
      return new DialogEditarProdutosBinding((ConstraintLayout) rootView,
          editDialogEditarQuantidade, fabDialogEditarCancelar, fabDialogEditarExcluir,
          fabDialogEditarSalvar, textDialogEditarCodigo, textDialogEditarDescricao, textView100,
          textView200, textView370);
    }
    // getResourceName yields the full package:type/entry name for id, which makes the exception
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
