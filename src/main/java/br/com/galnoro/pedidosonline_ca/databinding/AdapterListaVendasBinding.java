/*
 * Binds the views of the adapter_lista_vendas layout (two CardViews, a Guideline and eight
 * TextViews) to typed final fields. inflate inflates R.layout.adapter_lista_vendas, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves the eleven ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. If all are present,
 * it casts the root to ConstraintLayout and builds the instance through the private constructor,
 * and getRoot returns that root.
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

public final class AdapterListaVendasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAdapterListaVendas;

  @NonNull
  public final CardView cardStatusVenda;

  /**
   * Kept as a field like the visible views; bind requires it, so a layout without guideline2 fails
   * binding just as a missing TextView would.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textClienteAdapter;

  @NonNull
  public final TextView textCodigoVendaAdapter;

  @NonNull
  public final TextView textDataAdapter;

  @NonNull
  public final TextView textValorTotalAdapter;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  /**
   * Private, so instances come only from bind, after every view has been resolved.
   */
  private AdapterListaVendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAdapterListaVendas, @NonNull CardView cardStatusVenda,
      @NonNull Guideline guideline2, @NonNull TextView textClienteAdapter,
      @NonNull TextView textCodigoVendaAdapter, @NonNull TextView textDataAdapter,
      @NonNull TextView textValorTotalAdapter, @NonNull TextView textView45,
      @NonNull TextView textView52, @NonNull TextView textView54, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.cardAdapterListaVendas = cardAdapterListaVendas;
    this.cardStatusVenda = cardStatusVenda;
    this.guideline2 = guideline2;
    this.textClienteAdapter = textClienteAdapter;
    this.textCodigoVendaAdapter = textCodigoVendaAdapter;
    this.textDataAdapter = textDataAdapter;
    this.textValorTotalAdapter = textValorTotalAdapter;
    this.textView45 = textView45;
    this.textView52 = textView52;
    this.textView54 = textView54;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListaVendasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListaVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root, which is what bind needs;
    // parent is still used to shape the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_lista_vendas, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListaVendasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardAdapterListaVendas;
      CardView cardAdapterListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (cardAdapterListaVendas == null) {
        break missingId;
      }

      // Checks run in declaration order: if cardStatusVenda and textView56 are both missing,
      // cardStatusVenda is reported because the search stops at the first gap.
      id = R.id.cardStatusVenda;
      CardView cardStatusVenda = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusVenda == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textClienteAdapter;
      TextView textClienteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textClienteAdapter == null) {
        break missingId;
      }

      id = R.id.textCodigoVendaAdapter;
      TextView textCodigoVendaAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoVendaAdapter == null) {
        break missingId;
      }

      id = R.id.textDataAdapter;
      TextView textDataAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textDataAdapter == null) {
        break missingId;
      }

      id = R.id.textValorTotalAdapter;
      TextView textValorTotalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textValorTotalAdapter == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; because the cast is unchecked, a root of
      // another type throws ClassCastException here rather than the missing-view message.
      return new AdapterListaVendasBinding((ConstraintLayout) rootView, cardAdapterListaVendas,
          cardStatusVenda, guideline2, textClienteAdapter, textCodigoVendaAdapter, textDataAdapter,
          textValorTotalAdapter, textView45, textView52, textView54, textView56);
    }
    // id keeps the value of the failing lookup; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
