/*
 * Binds the adapter_forma_pagamento layout, whose root ConstraintLayout also serves as the
 * clFormaPagamento field, plus one TextView. inflate passes the inflated root to bind. bind throws
 * a NullPointerException naming textFormaPagamentoAdapter when that view is absent, and otherwise
 * builds the instance.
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

public final class AdapterFormaPagamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one and the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clFormaPagamento;

  @NonNull
  public final TextView textFormaPagamentoAdapter;

  private AdapterFormaPagamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFormaPagamento, @NonNull TextView textFormaPagamentoAdapter) {
    this.rootView = rootView;
    this.clFormaPagamento = clFormaPagamento;
    this.textFormaPagamentoAdapter = textFormaPagamentoAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFormaPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormaPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_forma_pagamento, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormaPagamentoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the child id is absent.
      ConstraintLayout clFormaPagamento = (ConstraintLayout) rootView;

      id = R.id.textFormaPagamentoAdapter;
      TextView textFormaPagamentoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textFormaPagamentoAdapter == null) {
        break missingId;
      }

      return new AdapterFormaPagamentoBinding((ConstraintLayout) rootView, clFormaPagamento,
          textFormaPagamentoAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only textFormaPagamentoAdapter can be missing here, so it is the only id this message can
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
