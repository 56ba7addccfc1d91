/*
 * Holds direct references to the views of the fragment_vendas_fechamento layout so callers need no
 * id lookups. Both inflate overloads inflate that layout and hand its root to bind. bind looks up
 * thirteen child views by id in a fixed order and builds the holder only when every one is found.
 * If a view is absent, bind stops at that point and throws a NullPointerException naming the
 * missing resource. Callers show getRoot and then use the public final fields, which never change
 * after construction.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, through the inflate methods or directly, so every field of an
 * existing binding refers to a view that was found.
 */
public final class FragmentVendasFechamentoBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so binding a view of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the resource id of the same name. The
   * constructor sets it once, and it is never null.
   */
  @NonNull
  public final TextView btnFormaPagamento;

  @NonNull
  public final TextView btnTiposPagamento;

  @NonNull
  public final EditText editDiaVencimentoVenda;

  @NonNull
  public final EditText editObservacao;

  @NonNull
  public final FloatingActionButton fabCriarPdfVenda;

  @NonNull
  public final FloatingActionButton fabImprimirVenda;

  @NonNull
  public final FloatingActionButton fabSalvarVenda;

  @NonNull
  public final RecyclerView rvFormaPagamento;

  @NonNull
  public final RecyclerView rvTipoPagamento;

  @NonNull
  public final TextView textTituloDia;

  @NonNull
  public final TextView textTituloForma;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView42;

  /**
   * Private, so its only caller is bind, which passes it views already checked for null.
   */
  private FragmentVendasFechamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFormaPagamento, @NonNull TextView btnTiposPagamento,
      @NonNull EditText editDiaVencimentoVenda, @NonNull EditText editObservacao,
      @NonNull FloatingActionButton fabCriarPdfVenda, @NonNull FloatingActionButton fabImprimirVenda,
      @NonNull FloatingActionButton fabSalvarVenda, @NonNull RecyclerView rvFormaPagamento,
      @NonNull RecyclerView rvTipoPagamento, @NonNull TextView textTituloDia,
      @NonNull TextView textTituloForma, @NonNull TextView textView13, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.btnFormaPagamento = btnFormaPagamento;
    this.btnTiposPagamento = btnTiposPagamento;
    this.editDiaVencimentoVenda = editDiaVencimentoVenda;
    this.editObservacao = editObservacao;
    this.fabCriarPdfVenda = fabCriarPdfVenda;
    this.fabImprimirVenda = fabImprimirVenda;
    this.fabSalvarVenda = fabSalvarVenda;
    this.rvFormaPagamento = rvFormaPagamento;
    this.rvTipoPagamento = rvTipoPagamento;
    this.textTituloDia = textTituloDia;
    this.textTituloForma = textTituloForma;
    this.textView13 = textView13;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendasFechamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout parameters from the XML are
    // then not worked out against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendasFechamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below. The parent is still passed so the root gets
    // layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_vendas_fechamento, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a lookup failure throws after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVendasFechamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id into id before the null check, so after a break id names the first
    // absent view. For example, if only editObservacao is missing, the first three lookups
    // succeed, the fourth breaks with id equal to R.id.editObservacao, and no later view is looked
    // up.
    missingId: {
      id = R.id.btnFormaPagamento;
      TextView btnFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnFormaPagamento == null) {
        break missingId;
      }

      id = R.id.btnTiposPagamento;
      TextView btnTiposPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnTiposPagamento == null) {
        break missingId;
      }

      id = R.id.editDiaVencimentoVenda;
      EditText editDiaVencimentoVenda = ViewBindings.findChildViewById(rootView, id);
      if (editDiaVencimentoVenda == null) {
        break missingId;
      }

      id = R.id.editObservacao;
      EditText editObservacao = ViewBindings.findChildViewById(rootView, id);
      if (editObservacao == null) {
        break missingId;
      }

      id = R.id.fabCriarPdfVenda;
      FloatingActionButton fabCriarPdfVenda = ViewBindings.findChildViewById(rootView, id);
      if (fabCriarPdfVenda == null) {
        break missingId;
      }

      id = R.id.fabImprimirVenda;
      FloatingActionButton fabImprimirVenda = ViewBindings.findChildViewById(rootView, id);
      if (fabImprimirVenda == null) {
        break missingId;
      }

      id = R.id.fabSalvarVenda;
      FloatingActionButton fabSalvarVenda = ViewBindings.findChildViewById(rootView, id);
      if (fabSalvarVenda == null) {
        break missingId;
      }

      id = R.id.rvFormaPagamento;
      RecyclerView rvFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (rvFormaPagamento == null) {
        break missingId;
      }

      id = R.id.rvTipoPagamento;
      RecyclerView rvTipoPagamento = ViewBindings.findChildViewById(rootView, id);
      if (rvTipoPagamento == null) {
        break missingId;
      }

      id = R.id.textTituloDia;
      TextView textTituloDia = ViewBindings.findChildViewById(rootView, id);
      if (textTituloDia == null) {
        break missingId;
      }

      id = R.id.textTituloForma;
      TextView textTituloForma = ViewBindings.findChildViewById(rootView, id);
      if (textTituloForma == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast expects the root itself to
      // be a ConstraintLayout.
      return new FragmentVendasFechamentoBinding((ConstraintLayout) rootView, btnFormaPagamento,
          btnTiposPagamento, editDiaVencimentoVenda, editObservacao, fabCriarPdfVenda,
          fabImprimirVenda, fabSalvarVenda, rvFormaPagamento, rvTipoPagamento, textTituloDia,
          textTituloForma, textView13, textView42);
    }
    // Turns the numeric id left by the break into its full resource name for the message, as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
