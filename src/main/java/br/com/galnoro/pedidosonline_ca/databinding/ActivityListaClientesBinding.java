/*
 * Binds the view tree inflated from R.layout.activity_lista_clientes, giving typed access to an
 * ImageView, an EditText, three floating action buttons and a RecyclerView. The inflate overloads
 * build the tree and pass its root to bind. bind resolves each child by ID in order and either
 * returns a complete binding or throws with the name of the first missing ID.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("ALL")
public final class ActivityListaClientesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPesquisarCliente;

  @NonNull
  public final EditText editPesquisaCliente;

  @NonNull
  public final FloatingActionButton fabHomeCliente;

  @NonNull
  public final FloatingActionButton fabProdutosCliente;

  @NonNull
  public final FloatingActionButton fabVendasCliente;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so callers
   * must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView rvClientes;

  private ActivityListaClientesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPesquisarCliente, @NonNull EditText editPesquisaCliente,
      @NonNull FloatingActionButton fabHomeCliente,
      @NonNull FloatingActionButton fabProdutosCliente,
      @NonNull FloatingActionButton fabVendasCliente, @NonNull RecyclerView rvClientes) {
    this.rootView = rootView;
    this.btnPesquisarCliente = btnPesquisarCliente;
    this.editPesquisaCliente = editPesquisaCliente;
    this.fabHomeCliente = fabHomeCliente;
    this.fabProdutosCliente = fabProdutosCliente;
    this.fabVendasCliente = fabVendasCliente;
    this.rvClientes = rvClientes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned for bind; any attaching
    // happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lista_clientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaClientesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnPesquisarCliente;
      // Lookups run in field order; for example, if both editPesquisaCliente and rvClientes are
      // absent, only editPesquisaCliente is reported, because the first break skips the rest.
      ImageView btnPesquisarCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisarCliente == null) {
        break missingId;
      }

      id = R.id.editPesquisaCliente;
      EditText editPesquisaCliente = ViewBindings.findChildViewById(rootView, id);
      if (editPesquisaCliente == null) {
        break missingId;
      }

      id = R.id.fabHomeCliente;
      FloatingActionButton fabHomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeCliente == null) {
        break missingId;
      }

      id = R.id.fabProdutosCliente;
      FloatingActionButton fabProdutosCliente = ViewBindings.findChildViewById(rootView, id);
      if (fabProdutosCliente == null) {
        break missingId;
      }

      id = R.id.fabVendasCliente;
      FloatingActionButton fabVendasCliente = ViewBindings.findChildViewById(rootView, id);
      if (fabVendasCliente == null) {
        break missingId;
      }

      id = R.id.rvClientes;
      RecyclerView rvClientes = ViewBindings.findChildViewById(rootView, id);
      if (rvClientes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new ActivityListaClientesBinding((ConstraintLayout) rootView, btnPesquisarCliente,
          editPesquisaCliente, fabHomeCliente, fabProdutosCliente, fabVendasCliente, rvClientes);
    }
    // Reached only through a break, with id holding the first missing view's ID, which becomes its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
