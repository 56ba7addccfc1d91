/*
 * Binds the four TextViews of the adapter_contatos layout to typed fields. inflate inflates
 * R.layout.adapter_contatos, optionally attaches it, and passes the root to bind, which resolves
 * each id in order and throws a NullPointerException naming the first absent one. Otherwise the
 * private constructor stores the views, and getRoot returns the root ConstraintLayout.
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

public final class AdapterContatosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDescricaoContatoAdapter;

  @NonNull
  public final TextView textObservacaoContatoAdapter;

  @NonNull
  public final TextView textTipoContatoAdapter;

  @NonNull
  public final TextView textView17;

  private AdapterContatosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDescricaoContatoAdapter,
      @NonNull TextView textObservacaoContatoAdapter, @NonNull TextView textTipoContatoAdapter,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.textDescricaoContatoAdapter = textDescricaoContatoAdapter;
    this.textObservacaoContatoAdapter = textObservacaoContatoAdapter;
    this.textTipoContatoAdapter = textTipoContatoAdapter;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContatosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached and without layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_contatos, parent, false);
    // Inflation never attaches, so root stays the layout root for bind; a true flag with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContatosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textDescricaoContatoAdapter;
      TextView textDescricaoContatoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textDescricaoContatoAdapter == null) {
        break missingId;
      }

      // Reached only if textDescricaoContatoAdapter was found; when several views are missing,
      // only the first in this order is reported.
      id = R.id.textObservacaoContatoAdapter;
      TextView textObservacaoContatoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textObservacaoContatoAdapter == null) {
        break missingId;
      }

      id = R.id.textTipoContatoAdapter;
      TextView textTipoContatoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textTipoContatoAdapter == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // rootView is cast here without a check, so a non-ConstraintLayout root that holds all four
      // ids throws ClassCastException.
      return new AdapterContatosBinding((ConstraintLayout) rootView, textDescricaoContatoAdapter,
          textObservacaoContatoAdapter, textTipoContatoAdapter, textView17);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
