/*
 * Binds the views of the adapter_clientes layout to typed final fields so callers can read and set
 * them directly. Either inflate method inflates R.layout.adapter_clientes, optionally adds the
 * result to a parent, and hands the root to bind. bind looks up eleven child ids in a fixed order,
 * stops at the first one that is absent and throws a NullPointerException naming it. Only when all
 * eleven are found does it build the instance through the private constructor, and getRoot then
 * returns the same view that bind received, cast to ConstraintLayout.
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

public final class AdapterClientesBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is set once in the constructor and is never null,
   * because bind throws before constructing when any lookup fails.
   */
  @NonNull
  public final CardView cardAdapterClientes;

  @NonNull
  public final TextView textCnpjCliente;

  @NonNull
  public final TextView textCodigoCliente;

  @NonNull
  public final TextView textEmailCliente;

  @NonNull
  public final TextView textEmailTitulo;

  @NonNull
  public final TextView textNomeCliente;

  @NonNull
  public final TextView textTelefoneCliente;

  @NonNull
  public final TextView textTelefoneTitulo;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only path that creates an instance; it only stores views bind has
   * already resolved.
   */
  private AdapterClientesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAdapterClientes, @NonNull TextView textCnpjCliente,
      @NonNull TextView textCodigoCliente, @NonNull TextView textEmailCliente,
      @NonNull TextView textEmailTitulo, @NonNull TextView textNomeCliente,
      @NonNull TextView textTelefoneCliente, @NonNull TextView textTelefoneTitulo,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cardAdapterClientes = cardAdapterClientes;
    this.textCnpjCliente = textCnpjCliente;
    this.textCodigoCliente = textCodigoCliente;
    this.textEmailCliente = textEmailCliente;
    this.textEmailTitulo = textEmailTitulo;
    this.textNomeCliente = textNomeCliente;
    this.textTelefoneCliente = textTelefoneCliente;
    this.textTelefoneTitulo = textTelefoneTitulo;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root comes back detached and its XML
   * layout parameters are not resolved against any parent.
   */
  @NonNull
  public static AdapterClientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root and not parent; passing
    // parent still lets the root get layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.adapter_clientes, parent, false);
    // Attaching by hand keeps root as the view given to bind; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClientesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Check order decides what is reported: if textEmailCliente and textView8 are both absent,
      // the search stops at textEmailCliente and that is the id named in the exception.
      id = R.id.cardAdapterClientes;
      CardView cardAdapterClientes = ViewBindings.findChildViewById(rootView, id);
      if (cardAdapterClientes == null) {
        break missingId;
      }

      id = R.id.textCnpjCliente;
      TextView textCnpjCliente = ViewBindings.findChildViewById(rootView, id);
      if (textCnpjCliente == null) {
        break missingId;
      }

      id = R.id.textCodigoCliente;
      TextView textCodigoCliente = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoCliente == null) {
        break missingId;
      }

      id = R.id.textEmailCliente;
      TextView textEmailCliente = ViewBindings.findChildViewById(rootView, id);
      if (textEmailCliente == null) {
        break missingId;
      }

      id = R.id.textEmailTitulo;
      TextView textEmailTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textEmailTitulo == null) {
        break missingId;
      }

      id = R.id.textNomeCliente;
      TextView textNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (textNomeCliente == null) {
        break missingId;
      }

      id = R.id.textTelefoneCliente;
      TextView textTelefoneCliente = ViewBindings.findChildViewById(rootView, id);
      if (textTelefoneCliente == null) {
        break missingId;
      }

      id = R.id.textTelefoneTitulo;
      TextView textTelefoneTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTelefoneTitulo == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast is not checked until here, so a root that holds every id but is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new AdapterClientesBinding((ConstraintLayout) rootView, cardAdapterClientes,
          textCnpjCliente, textCodigoCliente, textEmailCliente, textEmailTitulo, textNomeCliente,
          textTelefoneCliente, textTelefoneTitulo, textView10, textView12, textView8);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
