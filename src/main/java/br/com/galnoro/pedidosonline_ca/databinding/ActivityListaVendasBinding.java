/*
 * Binds the activity_lista_vendas layout to typed view references. inflate creates the view tree
 * from that layout and always finishes by calling bind on the new root. bind resolves thirteen
 * child views by id in a fixed order and builds the binding only if all of them are present.
 * Otherwise it throws with the resource name of the first id it could not find. Because
 * construction is gated this way, each public field is non-null and never reassigned.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityListaVendasBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private. Callers reach it through getRoot, and bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAbrirPesquisaVendas;

  @NonNull
  public final ImageView btnFecharPesquisaVendas;

  @NonNull
  public final ImageView btnPesquisaVendas;

  @NonNull
  public final CardView cardPesquisaVendas;

  @NonNull
  public final FloatingActionButton fabClientesListaVendas;

  @NonNull
  public final FloatingActionButton fabHomeListaVendas;

  @NonNull
  public final FloatingActionButton fabNovoPedido;

  @NonNull
  public final FloatingActionButton fabProdutosListaVendas;

  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view from the tree that was bound.
   */
  @NonNull
  public final FloatingActionButton fabUpdateListaVendas;

  @NonNull
  public final ProgressBar progressListaVendas;

  @NonNull
  public final RecyclerView rvListaVendas;

  @NonNull
  public final TextView textDataFinal;

  @NonNull
  public final TextView textDataInicial;

  private ActivityListaVendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAbrirPesquisaVendas, @NonNull ImageView btnFecharPesquisaVendas,
      @NonNull ImageView btnPesquisaVendas, @NonNull CardView cardPesquisaVendas,
      @NonNull FloatingActionButton fabClientesListaVendas,
      @NonNull FloatingActionButton fabHomeListaVendas, @NonNull FloatingActionButton fabNovoPedido,
      @NonNull FloatingActionButton fabProdutosListaVendas,
      @NonNull FloatingActionButton fabUpdateListaVendas, @NonNull ProgressBar progressListaVendas,
      @NonNull RecyclerView rvListaVendas, @NonNull TextView textDataFinal,
      @NonNull TextView textDataInicial) {
    this.rootView = rootView;
    this.btnAbrirPesquisaVendas = btnAbrirPesquisaVendas;
    this.btnFecharPesquisaVendas = btnFecharPesquisaVendas;
    this.btnPesquisaVendas = btnPesquisaVendas;
    this.cardPesquisaVendas = cardPesquisaVendas;
    this.fabClientesListaVendas = fabClientesListaVendas;
    this.fabHomeListaVendas = fabHomeListaVendas;
    this.fabNovoPedido = fabNovoPedido;
    this.fabProdutosListaVendas = fabProdutosListaVendas;
    this.fabUpdateListaVendas = fabUpdateListaVendas;
    this.progressListaVendas = progressListaVendas;
    this.rvListaVendas = rvListaVendas;
    this.textDataFinal = textDataFinal;
    this.textDataInicial = textDataInicial;
  }

  /**
   * Gives back the root that bind received, which holds all the views referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left without container-specific
   * layout params.
   */
  @NonNull
  public static ActivityListaVendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Supplying parent only shapes the root's layout
    // params, and the flag below decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_lista_vendas, parent, false);
    // With attachToParent set, parent is dereferenced directly, so that combination requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaVendasBinding bind(@NonNull View rootView) {
    // Tracks the id under test. It is assigned before each lookup, so after a break it identifies
    // exactly which view was missing.
    int id;
    // Every null result breaks out of this block to the throw below. The constructor call at the
    // end runs only when all thirteen lookups have succeeded.
    missingId: {
      id = R.id.btnAbrirPesquisaVendas;
      // The found view is cast to ImageView on assignment, so a view of a different class under
      // this id raises ClassCastException rather than being treated as missing.
      ImageView btnAbrirPesquisaVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnAbrirPesquisaVendas == null) {
        break missingId;
      }

      id = R.id.btnFecharPesquisaVendas;
      ImageView btnFecharPesquisaVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharPesquisaVendas == null) {
        break missingId;
      }

      id = R.id.btnPesquisaVendas;
      ImageView btnPesquisaVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaVendas == null) {
        break missingId;
      }

      id = R.id.cardPesquisaVendas;
      CardView cardPesquisaVendas = ViewBindings.findChildViewById(rootView, id);
      if (cardPesquisaVendas == null) {
        break missingId;
      }

      id = R.id.fabClientesListaVendas;
      FloatingActionButton fabClientesListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (fabClientesListaVendas == null) {
        break missingId;
      }

      id = R.id.fabHomeListaVendas;
      FloatingActionButton fabHomeListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeListaVendas == null) {
        break missingId;
      }

      // Worked case: if the first six views exist but no view has R.id.fabNovoPedido, id holds
      // R.id.fabNovoPedido when the block is left. The error then names it, and the remaining six
      // ids are not searched.
      id = R.id.fabNovoPedido;
      FloatingActionButton fabNovoPedido = ViewBindings.findChildViewById(rootView, id);
      if (fabNovoPedido == null) {
        break missingId;
      }

      id = R.id.fabProdutosListaVendas;
      FloatingActionButton fabProdutosListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (fabProdutosListaVendas == null) {
        break missingId;
      }

      id = R.id.fabUpdateListaVendas;
      FloatingActionButton fabUpdateListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateListaVendas == null) {
        break missingId;
      }

      id = R.id.progressListaVendas;
      ProgressBar progressListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (progressListaVendas == null) {
        break missingId;
      }

      id = R.id.rvListaVendas;
      RecyclerView rvListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (rvListaVendas == null) {
        break missingId;
      }

      // The two date text views are checked last, so when several ids are missing, a gap in the
      // earlier views is the one reported.
      id = R.id.textDataFinal;
      TextView textDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (textDataFinal == null) {
        break missingId;
      }

      id = R.id.textDataInicial;
      TextView textDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (textDataInicial == null) {
        break missingId;
      }

      // Casting rootView ties bind to layouts whose root element is a ConstraintLayout; any other
      // type throws here.
      return new ActivityListaVendasBinding((ConstraintLayout) rootView, btnAbrirPesquisaVendas,
          btnFecharPesquisaVendas, btnPesquisaVendas, cardPesquisaVendas, fabClientesListaVendas,
          fabHomeListaVendas, fabNovoPedido, fabProdutosListaVendas, fabUpdateListaVendas,
          progressListaVendas, rvListaVendas, textDataFinal, textDataInicial);
    }
    // The numeric id is converted to its resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, and no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
