/*
 * Wraps the adapter_tipos_pagamento layout, whose ConstraintLayout root also serves as
 * constraintTipoPagamento and holds one required TextView. inflate builds the tree and defers to
 * bind. bind either returns the holder or throws with the name of the missing text view's id.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

public final class AdapterTiposPagamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTipoPagamento;

  @NonNull
  public final TextView textTipoPagamentoAdapter;

  private AdapterTiposPagamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTipoPagamento,
      @NonNull TextView textTipoPagamentoAdapter) {
    this.rootView = rootView;
    this.constraintTipoPagamento = constraintTipoPagamento;
    this.textTipoPagamentoAdapter = textTipoPagamentoAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTiposPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiposPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below and never done by the inflater, so the view passed to
    // bind is the layout root itself.
    View root = inflater.inflate(R.layout.adapter_tipos_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiposPagamentoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Not looked up: this is the root itself cast, so this field and getRoot return the same
      // object. A root of any other type fails here with a ClassCastException before the child
      // lookup.
      ConstraintLayout constraintTipoPagamento = (ConstraintLayout) rootView;

      id = R.id.textTipoPagamentoAdapter;
      TextView textTipoPagamentoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textTipoPagamentoAdapter == null) {
        break missingId;
      }

      return new AdapterTiposPagamentoBinding((ConstraintLayout) rootView, constraintTipoPagamento,
          textTipoPagamentoAdapter);
    }
    // Only reached when textTipoPagamentoAdapter was not found, so id always holds that view's id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
