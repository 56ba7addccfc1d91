/*
 * Binds the activity_lista_produtos layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up fourteen child views by id and
 * stores them in public final fields. An instance is created only after every lookup succeeds, so
 * each field is non-null for as long as the binding exists. If an id is absent, bind stops at the
 * first missing one in its fixed search order and throws with that id's resource name. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.galnoro.pedidosonline_ca.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityListaProdutosBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, and its type
   * requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpcoesClose;

  @NonNull
  public final ImageView btnOpcoesOpen;

  @NonNull
  public final ImageView btnPesquisar;

  @NonNull
  public final CardView cardOpcoes;

  @NonNull
  public final CardView cardViewFamilias;

  @NonNull
  public final CardView cardViewOpcoes;

  @NonNull
  public final EditText editPesquisa;

  @NonNull
  public final FloatingActionButton fabClientesProdutos;

  @NonNull
  public final FloatingActionButton fabHomeProdutos;

  @NonNull
  public final FloatingActionButton fabVendasProdutos;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProdutos;

  @NonNull
  public final Spinner spinnerFamilias;

  @NonNull
  public final Spinner spinnerTipoPesquisa;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null. The constructor only stores references and does no lookups of its own.
   */
  private ActivityListaProdutosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOpcoesClose, @NonNull ImageView btnOpcoesOpen,
      @NonNull ImageView btnPesquisar, @NonNull CardView cardOpcoes,
      @NonNull CardView cardViewFamilias, @NonNull CardView cardViewOpcoes,
      @NonNull EditText editPesquisa, @NonNull FloatingActionButton fabClientesProdutos,
      @NonNull FloatingActionButton fabHomeProdutos, @NonNull FloatingActionButton fabVendasProdutos,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProdutos,
      @NonNull Spinner spinnerFamilias, @NonNull Spinner spinnerTipoPesquisa) {
    this.rootView = rootView;
    this.btnOpcoesClose = btnOpcoesClose;
    this.btnOpcoesOpen = btnOpcoesOpen;
    this.btnPesquisar = btnPesquisar;
    this.cardOpcoes = cardOpcoes;
    this.cardViewFamilias = cardViewFamilias;
    this.cardViewOpcoes = cardViewOpcoes;
    this.editPesquisa = editPesquisa;
    this.fabClientesProdutos = fabClientesProdutos;
    this.fabHomeProdutos = fabHomeProdutos;
    this.fabVendasProdutos = fabVendasProdutos;
    this.progressBar = progressBar;
    this.rvProdutos = rvProdutos;
    this.spinnerFamilias = spinnerFamilias;
    this.spinnerTipoPesquisa = spinnerTipoPesquisa;
  }

  /**
   * Returns the same root view that bind received, so a caller can attach or display the whole
   * tree from it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityListaProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create layout params for
    // the root from parent. Attaching then depends only on the flag below.
    View root = inflater.inflate(R.layout.activity_lista_produtos, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaProdutosBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. Each step writes it before the lookup, so when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it. Only a run that
    // passes every check reaches the return.
    missingId: {
      id = R.id.btnOpcoesClose;
      // findChildViewById searches below rootView. The result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      ImageView btnOpcoesClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoesClose == null) {
        break missingId;
      }

      id = R.id.btnOpcoesOpen;
      ImageView btnOpcoesOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoesOpen == null) {
        break missingId;
      }

      // Worked case: if btnOpcoesClose and btnOpcoesOpen are found but nothing carries
      // R.id.btnPesquisar, the break leaves id equal to R.id.btnPesquisar and the message names
      // that entry. Later ids are never checked.
      id = R.id.btnPesquisar;
      ImageView btnPesquisar = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisar == null) {
        break missingId;
      }

      id = R.id.cardOpcoes;
      CardView cardOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (cardOpcoes == null) {
        break missingId;
      }

      id = R.id.cardViewFamilias;
      CardView cardViewFamilias = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFamilias == null) {
        break missingId;
      }

      id = R.id.cardViewOpcoes;
      CardView cardViewOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOpcoes == null) {
        break missingId;
      }

      id = R.id.editPesquisa;
      EditText editPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (editPesquisa == null) {
        break missingId;
      }

      id = R.id.fabClientesProdutos;
      FloatingActionButton fabClientesProdutos = ViewBindings.findChildViewById(rootView, id);
      if (fabClientesProdutos == null) {
        break missingId;
      }

      id = R.id.fabHomeProdutos;
      FloatingActionButton fabHomeProdutos = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeProdutos == null) {
        break missingId;
      }

      id = R.id.fabVendasProdutos;
      FloatingActionButton fabVendasProdutos = ViewBindings.findChildViewById(rootView, id);
      if (fabVendasProdutos == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list of products is looked up like every other view; a null here aborts the binding
      // exactly as for the buttons above.
      id = R.id.rvProdutos;
      RecyclerView rvProdutos = ViewBindings.findChildViewById(rootView, id);
      if (rvProdutos == null) {
        break missingId;
      }

      id = R.id.spinnerFamilias;
      Spinner spinnerFamilias = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFamilias == null) {
        break missingId;
      }

      id = R.id.spinnerTipoPesquisa;
      Spinner spinnerTipoPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipoPesquisa == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityListaProdutosBinding((ConstraintLayout) rootView, btnOpcoesClose,
          btnOpcoesOpen, btnPesquisar, cardOpcoes, cardViewFamilias, cardViewOpcoes, editPesquisa,
          fabClientesProdutos, fabHomeProdutos, fabVendasProdutos, progressBar, rvProdutos,
          spinnerFamilias, spinnerTipoPesquisa);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent from the tree, and no binding
    // object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
