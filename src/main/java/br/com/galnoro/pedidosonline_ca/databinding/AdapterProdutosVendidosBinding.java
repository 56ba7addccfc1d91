/*
 * Holds typed references to the views of the adapter_produtos_vendidos layout: one CardView and
 * ten TextViews under a ConstraintLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order. It builds the holder only when
 * every lookup succeeds, and otherwise throws with the name of the first id it could not find.
 * Code that already has an inflated tree, such as a recycled item view, can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

/**
 * Implements ViewBinding so that generic code can reach the tree through getRoot. Instances come
 * only from bind, because the constructor is private, so every holder wraps one fully resolved
 * tree.
 */
public final class AdapterProdutosVendidosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProdutosVendidosAdapter;

  @NonNull
  public final TextView textCodigoProdutoVendido;

  @NonNull
  public final TextView textDescricaoProdutoVendido;

  @NonNull
  public final TextView textQuantidadeProdutoVendido;

  @NonNull
  public final TextView textValorTotalProdutoVendido;

  @NonNull
  public final TextView textValorUnitarioProdutoVendido;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView51;

  /**
   * Only called from bind after all eleven lookups have returned non-null, which is what makes the
   * NonNull annotations on these parameters hold.
   */
  private AdapterProdutosVendidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProdutosVendidosAdapter,
      @NonNull TextView textCodigoProdutoVendido, @NonNull TextView textDescricaoProdutoVendido,
      @NonNull TextView textQuantidadeProdutoVendido,
      @NonNull TextView textValorTotalProdutoVendido,
      @NonNull TextView textValorUnitarioProdutoVendido, @NonNull TextView textView35,
      @NonNull TextView textView41, @NonNull TextView textView43, @NonNull TextView textView47,
      @NonNull TextView textView51) {
    this.rootView = rootView;
    this.cardProdutosVendidosAdapter = cardProdutosVendidosAdapter;
    this.textCodigoProdutoVendido = textCodigoProdutoVendido;
    this.textDescricaoProdutoVendido = textDescricaoProdutoVendido;
    this.textQuantidadeProdutoVendido = textQuantidadeProdutoVendido;
    this.textValorTotalProdutoVendido = textValorTotalProdutoVendido;
    this.textValorUnitarioProdutoVendido = textValorUnitarioProdutoVendido;
    this.textView35 = textView35;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView47 = textView47;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout root get no parent to build
   * layout params from. Use the three-argument form when the view goes into a list or other
   * container.
   */
  @NonNull
  public static AdapterProdutosVendidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProdutosVendidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is always left false here and done below, so the View returned is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.adapter_produtos_vendidos, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProdutosVendidosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first null leaves the block with id still set.
    // Example: if textView41 is absent, the card through textView35 resolve, id stays
    // R.id.textView41, the remaining views are never checked, and the message names only that
    // resource.
    missingId: {
      id = R.id.cardProdutosVendidosAdapter;
      CardView cardProdutosVendidosAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardProdutosVendidosAdapter == null) {
        break missingId;
      }

      id = R.id.textCodigoProdutoVendido;
      TextView textCodigoProdutoVendido = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoProdutoVendido == null) {
        break missingId;
      }

      id = R.id.textDescricaoProdutoVendido;
      TextView textDescricaoProdutoVendido = ViewBindings.findChildViewById(rootView, id);
      if (textDescricaoProdutoVendido == null) {
        break missingId;
      }

      id = R.id.textQuantidadeProdutoVendido;
      TextView textQuantidadeProdutoVendido = ViewBindings.findChildViewById(rootView, id);
      if (textQuantidadeProdutoVendido == null) {
        break missingId;
      }

      id = R.id.textValorTotalProdutoVendido;
      TextView textValorTotalProdutoVendido = ViewBindings.findChildViewById(rootView, id);
      if (textValorTotalProdutoVendido == null) {
        break missingId;
      }

      id = R.id.textValorUnitarioProdutoVendido;
      TextView textValorUnitarioProdutoVendido = ViewBindings.findChildViewById(rootView, id);
      if (textValorUnitarioProdutoVendido == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root of another type therefore fails
      // with a ClassCastException rather than a missing-view error.
      return new AdapterProdutosVendidosBinding((ConstraintLayout) rootView,
          cardProdutosVendidosAdapter, textCodigoProdutoVendido, textDescricaoProdutoVendido,
          textQuantidadeProdutoVendido, textValorTotalProdutoVendido,
          textValorUnitarioProdutoVendido, textView35, textView41, textView43, textView47,
          textView51);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
