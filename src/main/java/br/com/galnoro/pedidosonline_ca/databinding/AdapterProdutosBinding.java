/*
 * Binds the views of the adapter_produtos layout (a CardView, a Guideline and fifteen TextViews)
 * to typed final fields. The inflate methods inflate R.layout.adapter_produtos, optionally add it
 * to a parent, and hand the root to bind. bind looks up all seventeen ids one after another, stops
 * at the first that is absent and throws a NullPointerException with its resource name. When every
 * view is found, it casts the root to ConstraintLayout and calls the private constructor, and
 * getRoot later returns that root.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

public final class AdapterProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProdutos;

  /**
   * Required by bind like every other field; a layout without guideline3 fails with the
   * missing-view exception.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView textCodigo;

  @NonNull
  public final TextView textDescricao;

  /**
   * textEstoque1 to textEstoque4 and textFilial1 to textFilial4 are eight separate fields, each
   * looked up by its own id, and none of them is optional.
   */
  @NonNull
  public final TextView textEstoque1;

  @NonNull
  public final TextView textEstoque2;

  @NonNull
  public final TextView textEstoque3;

  @NonNull
  public final TextView textEstoque4;

  @NonNull
  public final TextView textFilial1;

  @NonNull
  public final TextView textFilial2;

  @NonNull
  public final TextView textFilial3;

  @NonNull
  public final TextView textFilial4;

  @NonNull
  public final TextView textValor;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Private; bind is the only caller, and it passes the views in the same order it looked them up.
   */
  private AdapterProdutosBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardProdutos,
      @NonNull Guideline guideline3, @NonNull TextView textCodigo, @NonNull TextView textDescricao,
      @NonNull TextView textEstoque1, @NonNull TextView textEstoque2,
      @NonNull TextView textEstoque3, @NonNull TextView textEstoque4,
      @NonNull TextView textFilial1, @NonNull TextView textFilial2, @NonNull TextView textFilial3,
      @NonNull TextView textFilial4, @NonNull TextView textValor, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cardProdutos = cardProdutos;
    this.guideline3 = guideline3;
    this.textCodigo = textCodigo;
    this.textDescricao = textDescricao;
    this.textEstoque1 = textEstoque1;
    this.textEstoque2 = textEstoque2;
    this.textEstoque3 = textEstoque3;
    this.textEstoque4 = textEstoque4;
    this.textFilial1 = textFilial1;
    this.textFilial2 = textFilial2;
    this.textFilial3 = textFilial3;
    this.textFilial4 = textFilial4;
    this.textValor = textValor;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root unattached, so its layout parameters are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when a parent is given, it
    // still decides which layout parameter type the root receives.
    View root = inflater.inflate(R.layout.adapter_produtos, parent, false);
    if (attachToParent) {
      // addView runs on parent directly, so passing true for attachToParent with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all seventeen ids, or binding fails with an
   * exception.
   */
  @NonNull
  public static AdapterProdutosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardProdutos;
      CardView cardProdutos = ViewBindings.findChildViewById(rootView, id);
      if (cardProdutos == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.textCodigo;
      TextView textCodigo = ViewBindings.findChildViewById(rootView, id);
      if (textCodigo == null) {
        break missingId;
      }

      id = R.id.textDescricao;
      TextView textDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textDescricao == null) {
        break missingId;
      }

      // When several views are missing, only the first in check order is named: if textEstoque1
      // and textFilial4 are both absent, the message names textEstoque1.
      id = R.id.textEstoque1;
      TextView textEstoque1 = ViewBindings.findChildViewById(rootView, id);
      if (textEstoque1 == null) {
        break missingId;
      }

      id = R.id.textEstoque2;
      TextView textEstoque2 = ViewBindings.findChildViewById(rootView, id);
      if (textEstoque2 == null) {
        break missingId;
      }

      id = R.id.textEstoque3;
      TextView textEstoque3 = ViewBindings.findChildViewById(rootView, id);
      if (textEstoque3 == null) {
        break missingId;
      }

      id = R.id.textEstoque4;
      TextView textEstoque4 = ViewBindings.findChildViewById(rootView, id);
      if (textEstoque4 == null) {
        break missingId;
      }

      id = R.id.textFilial1;
      TextView textFilial1 = ViewBindings.findChildViewById(rootView, id);
      if (textFilial1 == null) {
        break missingId;
      }

      id = R.id.textFilial2;
      TextView textFilial2 = ViewBindings.findChildViewById(rootView, id);
      if (textFilial2 == null) {
        break missingId;
      }

      id = R.id.textFilial3;
      TextView textFilial3 = ViewBindings.findChildViewById(rootView, id);
      if (textFilial3 == null) {
        break missingId;
      }

      id = R.id.textFilial4;
      TextView textFilial4 = ViewBindings.findChildViewById(rootView, id);
      if (textFilial4 == null) {
        break missingId;
      }

      id = R.id.textValor;
      TextView textValor = ViewBindings.findChildViewById(rootView, id);
      if (textValor == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast happens only after all seventeen lookups pass, so a root of the wrong type that
      // has every id present throws ClassCastException here.
      return new AdapterProdutosBinding((ConstraintLayout) rootView, cardProdutos, guideline3,
          textCodigo, textDescricao, textEstoque1, textEstoque2, textEstoque3, textEstoque4,
          textFilial1, textFilial2, textFilial3, textFilial4, textValor, textView, textView3,
          textView5, textView7);
    }
    // id still holds the id of the failed lookup; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
