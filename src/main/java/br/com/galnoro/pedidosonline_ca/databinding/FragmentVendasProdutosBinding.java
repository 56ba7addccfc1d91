/*
 * Holds direct references to the views of the fragment_vendas_produtos layout: two cards, two
 * lists, a search field, buttons and texts. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up eleven child views by id, one after another, and creates the holder
 * only if all of them exist. A missing view makes bind throw a NullPointerException carrying that
 * view's resource name. After that, getRoot gives the view to display and the public fields give
 * its parts.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Every instance is built by bind after all eleven lookups succeed, so no field is ever null.
 */
public final class FragmentVendasProdutosBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is cast from the view passed to bind, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field matches the resource id of the same name and is fixed at construction.
   */
  @NonNull
  public final Button btnCancelaAdicionarProdutosVendas;

  @NonNull
  public final ImageView btnPesquisaProdutoVendas;

  @NonNull
  public final CardView cardAdicionaProdutos;

  @NonNull
  public final CardView cardProdutosVendidos;

  @NonNull
  public final EditText editPesquisaProdutosVenda;

  @NonNull
  public final FloatingActionButton fabAdicionaProdutosVenda;

  @NonNull
  public final RecyclerView rvAdicionaProdutos;

  @NonNull
  public final RecyclerView rvProdutosVendidos;

  @NonNull
  public final TextView textValorTotalVenda;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView39;

  /**
   * Private and called only from bind, once all views are known to be present.
   */
  private FragmentVendasProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelaAdicionarProdutosVendas,
      @NonNull ImageView btnPesquisaProdutoVendas, @NonNull CardView cardAdicionaProdutos,
      @NonNull CardView cardProdutosVendidos, @NonNull EditText editPesquisaProdutosVenda,
      @NonNull FloatingActionButton fabAdicionaProdutosVenda,
      @NonNull RecyclerView rvAdicionaProdutos, @NonNull RecyclerView rvProdutosVendidos,
      @NonNull TextView textValorTotalVenda, @NonNull TextView textView19,
      @NonNull TextView textView39) {
    this.rootView = rootView;
    this.btnCancelaAdicionarProdutosVendas = btnCancelaAdicionarProdutosVendas;
    this.btnPesquisaProdutoVendas = btnPesquisaProdutoVendas;
    this.cardAdicionaProdutos = cardAdicionaProdutos;
    this.cardProdutosVendidos = cardProdutosVendidos;
    this.editPesquisaProdutosVenda = editPesquisaProdutosVenda;
    this.fabAdicionaProdutosVenda = fabAdicionaProdutosVenda;
    this.rvAdicionaProdutos = rvAdicionaProdutos;
    this.rvProdutosVendidos = rvProdutosVendidos;
    this.textValorTotalVenda = textValorTotalVenda;
    this.textView19 = textView19;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendasProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendasProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, while the
    // parent is still used to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_vendas_produtos, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so a missing child makes bind throw after the
    // view has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVendasProdutosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, and id is set before each one. A break therefore leaves id
    // holding the first missing view's id. For example, if cardProdutosVendidos and textView39 are
    // both absent, id ends as R.id.cardProdutosVendidos and textView39 is never looked up.
    missingId: {
      id = R.id.btnCancelaAdicionarProdutosVendas;
      Button btnCancelaAdicionarProdutosVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelaAdicionarProdutosVendas == null) {
        break missingId;
      }

      id = R.id.btnPesquisaProdutoVendas;
      ImageView btnPesquisaProdutoVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaProdutoVendas == null) {
        break missingId;
      }

      id = R.id.cardAdicionaProdutos;
      CardView cardAdicionaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (cardAdicionaProdutos == null) {
        break missingId;
      }

      id = R.id.cardProdutosVendidos;
      CardView cardProdutosVendidos = ViewBindings.findChildViewById(rootView, id);
      if (cardProdutosVendidos == null) {
        break missingId;
      }

      id = R.id.editPesquisaProdutosVenda;
      EditText editPesquisaProdutosVenda = ViewBindings.findChildViewById(rootView, id);
      if (editPesquisaProdutosVenda == null) {
        break missingId;
      }

      id = R.id.fabAdicionaProdutosVenda;
      FloatingActionButton fabAdicionaProdutosVenda = ViewBindings.findChildViewById(rootView, id);
      if (fabAdicionaProdutosVenda == null) {
        break missingId;
      }

      id = R.id.rvAdicionaProdutos;
      RecyclerView rvAdicionaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (rvAdicionaProdutos == null) {
        break missingId;
      }

      id = R.id.rvProdutosVendidos;
      RecyclerView rvProdutosVendidos = ViewBindings.findChildViewById(rootView, id);
      if (rvProdutosVendidos == null) {
        break missingId;
      }

      id = R.id.textValorTotalVenda;
      TextView textValorTotalVenda = ViewBindings.findChildViewById(rootView, id);
      if (textValorTotalVenda == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // Only reached when all eleven views were found. The cast needs the root to be a
      // ConstraintLayout.
      return new FragmentVendasProdutosBinding((ConstraintLayout) rootView,
          btnCancelaAdicionarProdutosVendas, btnPesquisaProdutoVendas, cardAdicionaProdutos,
          cardProdutosVendidos, editPesquisaProdutosVenda, fabAdicionaProdutosVenda,
          rvAdicionaProdutos, rvProdutosVendidos, textValorTotalVenda, textView19, textView39);
    }
    // Converts the id left by the break into its full resource name so the exception message can
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
