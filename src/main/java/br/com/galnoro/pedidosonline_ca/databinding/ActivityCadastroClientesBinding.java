/*
 * Wraps the activity_cadastro_clientes layout in an object whose final fields hold its
 * ConstraintLayout root and 32 views found under it: a Guideline, an ImageView, the RecyclerView
 * rvContatos and 29 TextViews. Callers get a binding from either inflate overload, which creates
 * the view tree and hands it to bind, or they call bind directly on a tree they already have. bind
 * looks up every ID in a fixed order and either returns a fully filled binding or throws on the
 * first missing view, so every field is non-null once an instance exists. The only constructor is
 * private, so bind is the one place instances are made.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityCadastroClientesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fetched first in bind, so if it is absent the error message names this ID even when other
   * views are missing too.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView5;

  /**
   * No adapter or layout manager is set here; the code using the binding has to supply them.
   */
  @NonNull
  public final RecyclerView rvContatos;

  @NonNull
  public final TextView textBairroCadastroCliente;

  @NonNull
  public final TextView textCepCadastroCliente;

  @NonNull
  public final TextView textCidadeCadastroCliente;

  @NonNull
  public final TextView textCnpjCadastroCliente;

  @NonNull
  public final TextView textCodigoCadastroCliente;

  @NonNull
  public final TextView textComplementoCadastroCliente;

  @NonNull
  public final TextView textEnderecoCadastroCliente;

  @NonNull
  public final TextView textEstadoCadastroCliente;

  @NonNull
  public final TextView textEstadualCadastroCliente;

  @NonNull
  public final TextView textFantasiaCadastroCliente;

  @NonNull
  public final TextView textMunicipalCadastroCliente;

  @NonNull
  public final TextView textNomeCadastroCliente;

  @NonNull
  public final TextView textNumeroCadastroCliente;

  @NonNull
  public final TextView textRgCadastroCliente;

  /**
   * Fields named textView plus a number are used as they stand; bind fetches them after the
   * text...CadastroCliente views, in the order listed here, with textView4 fetched after
   * textView38.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  /**
   * Takes the root and the 32 views in the same order bind passes them; since most parameters
   * share the TextView type, swapping two arguments would still compile and store a view in the
   * wrong field.
   */
  private ActivityCadastroClientesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView5,
      @NonNull RecyclerView rvContatos, @NonNull TextView textBairroCadastroCliente,
      @NonNull TextView textCepCadastroCliente, @NonNull TextView textCidadeCadastroCliente,
      @NonNull TextView textCnpjCadastroCliente, @NonNull TextView textCodigoCadastroCliente,
      @NonNull TextView textComplementoCadastroCliente,
      @NonNull TextView textEnderecoCadastroCliente,
      @NonNull TextView textEstadoCadastroCliente, @NonNull TextView textEstadualCadastroCliente,
      @NonNull TextView textFantasiaCadastroCliente,
      @NonNull TextView textMunicipalCadastroCliente,
      @NonNull TextView textNomeCadastroCliente, @NonNull TextView textNumeroCadastroCliente,
      @NonNull TextView textRgCadastroCliente, @NonNull TextView textView11,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView22, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView textView30, @NonNull TextView textView32,
      @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView textView38,
      @NonNull TextView textView4, @NonNull TextView textView40) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which calls this
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView5 = imageView5;
    this.rvContatos = rvContatos;
    this.textBairroCadastroCliente = textBairroCadastroCliente;
    this.textCepCadastroCliente = textCepCadastroCliente;
    this.textCidadeCadastroCliente = textCidadeCadastroCliente;
    this.textCnpjCadastroCliente = textCnpjCadastroCliente;
    this.textCodigoCadastroCliente = textCodigoCadastroCliente;
    this.textComplementoCadastroCliente = textComplementoCadastroCliente;
    this.textEnderecoCadastroCliente = textEnderecoCadastroCliente;
    this.textEstadoCadastroCliente = textEstadoCadastroCliente;
    this.textEstadualCadastroCliente = textEstadualCadastroCliente;
    this.textFantasiaCadastroCliente = textFantasiaCadastroCliente;
    this.textMunicipalCadastroCliente = textMunicipalCadastroCliente;
    this.textNomeCadastroCliente = textNomeCadastroCliente;
    this.textNumeroCadastroCliente = textNumeroCadastroCliente;
    this.textRgCadastroCliente = textRgCadastroCliente;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView40 = textView40;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the top of the bound view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout parameters are not derived from any
   * container.
   */
  @NonNull
  public static ActivityCadastroClientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout root itself;
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_cadastro_clientes, parent, false);
    // Attaching is done here by hand; with attachToParent true and a null parent, addView throws a
    // NullPointerException, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 32 IDs; it neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static ActivityCadastroClientesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message uses.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the throw; reaching the return means all 32 lookups succeeded.
    missingId: {
      id = R.id.guideline;
      // The result is cast to the declared local type, so a view with this ID but of another class
      // fails with a ClassCastException rather than a null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Checked like the others; a tree without rvContatos makes bind throw here instead of
      // leaving the field null.
      id = R.id.rvContatos;
      RecyclerView rvContatos = ViewBindings.findChildViewById(rootView, id);
      if (rvContatos == null) {
        break missingId;
      }

      id = R.id.textBairroCadastroCliente;
      TextView textBairroCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textBairroCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textCepCadastroCliente;
      TextView textCepCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textCepCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textCidadeCadastroCliente;
      TextView textCidadeCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textCidadeCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textCnpjCadastroCliente;
      TextView textCnpjCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textCnpjCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textCodigoCadastroCliente;
      TextView textCodigoCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textComplementoCadastroCliente;
      TextView textComplementoCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textComplementoCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textEnderecoCadastroCliente;
      TextView textEnderecoCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textEnderecoCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textEstadoCadastroCliente;
      TextView textEstadoCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textEstadoCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textEstadualCadastroCliente;
      TextView textEstadualCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textEstadualCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textFantasiaCadastroCliente;
      TextView textFantasiaCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textFantasiaCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textMunicipalCadastroCliente;
      TextView textMunicipalCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textMunicipalCadastroCliente == null) {
        break missingId;
      }

      // Example: if textNomeCadastroCliente is absent but all earlier lookups succeed, id equals
      // R.id.textNomeCadastroCliente at the break and the exception text ends with that ID's full
      // resource name.
      id = R.id.textNomeCadastroCliente;
      TextView textNomeCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textNomeCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textNumeroCadastroCliente;
      TextView textNumeroCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textNumeroCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textRgCadastroCliente;
      TextView textRgCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (textRgCadastroCliente == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Later lookups still run only if textView4 was found; the order matters only for which ID
      // the exception reports when several are missing.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise;
      // it is only reached after every child lookup returned non-null.
      return new ActivityCadastroClientesBinding((ConstraintLayout) rootView, guideline, imageView5,
          rvContatos, textBairroCadastroCliente, textCepCadastroCliente, textCidadeCadastroCliente,
          textCnpjCadastroCliente, textCodigoCadastroCliente, textComplementoCadastroCliente,
          textEnderecoCadastroCliente, textEstadoCadastroCliente, textEstadualCadastroCliente,
          textFantasiaCadastroCliente, textMunicipalCadastroCliente, textNomeCadastroCliente,
          textNumeroCadastroCliente, textRgCadastroCliente, textView11, textView15, textView18,
          textView20, textView22, textView24, textView26, textView28, textView30, textView32,
          textView34, textView36, textView38, textView4, textView40);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
