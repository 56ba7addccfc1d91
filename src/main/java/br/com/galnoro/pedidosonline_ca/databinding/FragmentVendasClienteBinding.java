/*
 * Wraps one inflated layout tree and exposes forty-one of its child views, plus the root
 * ConstraintLayout, as final typed fields, so callers reach them without repeated ID lookups. Both
 * inflate overloads turn the layout resource into a View and hand it to bind. Bind resolves every
 * child by resource ID in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when every listed view was found; otherwise bind throws before any object
 * is built. Instances hold no other state, and no field changes after construction, so each
 * binding stays tied to the single view tree it was built from.
 */
package br.com.galnoro.pedidosonline_ca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

/**
 * Implements ViewBinding so code that expects that interface can ask for the root through getRoot.
 * The class is final and its constructor private, so instances come only from bind or the inflate
 * methods.
 */
public final class FragmentVendasClienteBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. It is typed as ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child view fields are public and final: each is set once in the constructor, is never null
   * when bind succeeds, and refers to a view inside rootView's tree.
   */
  @NonNull
  public final Button btnNovoCadastroCliente;

  @NonNull
  public final ImageView btnPesquisaClienteFragment;

  @NonNull
  public final ImageButton btnSalvarCliente;

  @NonNull
  public final CardView cardClienteTemp;

  @NonNull
  public final CardView cardDetalhesCliente;

  @NonNull
  public final CardView cardPesquisa;

  @NonNull
  public final EditText editBairroDetalhesCliente;

  @NonNull
  public final EditText editCepDetalhesCliente;

  @NonNull
  public final EditText editCidadeDetalhesCliente;

  @NonNull
  public final EditText editCnpjDetalhesCliente;

  @NonNull
  public final EditText editCodigoDetalhesCliente;

  @NonNull
  public final EditText editComplementoDetalhesCliente;

  @NonNull
  public final EditText editEmailDetalhesCliente;

  @NonNull
  public final EditText editEnderecoDetalhesCliente;

  @NonNull
  public final EditText editEstadoDetalhesCliente;

  @NonNull
  public final EditText editFantasiaDetalhesCliente;

  @NonNull
  public final EditText editInscEstadualDetalhesCliente;

  @NonNull
  public final EditText editInscMunicipalDetalhesCliente;

  @NonNull
  public final EditText editNomeDetalhesCliente;

  @NonNull
  public final EditText editNumeroDetalhesCliente;

  @NonNull
  public final EditText editPesquisaClienteFragment;

  @NonNull
  public final EditText editRgDetalhesCliente;

  @NonNull
  public final EditText editTelefoneDetalhesCliente;

  /**
   * Only the view itself is held here; nothing in this class sets an adapter or layout manager, so
   * whoever uses the binding must configure the list.
   */
  @NonNull
  public final RecyclerView rvClientesFragment;

  /**
   * Each of these TextView fields is paired in bind with the R.id constant of the same name. Every
   * one of them is looked up and required there, like the interactive views.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textViewEmailDetalhesCliente;

  @NonNull
  public final TextView textViewTelefoneDetalhesCliente;

  /**
   * Receives the views already found by bind, in the same order as the fields are declared. All
   * parameters are positional and many share a type (17 EditText and 17 TextView), so swapping two
   * arguments of the same type would still compile but wire the wrong view to a field.
   */
  private FragmentVendasClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNovoCadastroCliente, @NonNull ImageView btnPesquisaClienteFragment,
      @NonNull ImageButton btnSalvarCliente, @NonNull CardView cardClienteTemp,
      @NonNull CardView cardDetalhesCliente, @NonNull CardView cardPesquisa,
      @NonNull EditText editBairroDetalhesCliente, @NonNull EditText editCepDetalhesCliente,
      @NonNull EditText editCidadeDetalhesCliente, @NonNull EditText editCnpjDetalhesCliente,
      @NonNull EditText editCodigoDetalhesCliente,
      @NonNull EditText editComplementoDetalhesCliente, @NonNull EditText editEmailDetalhesCliente,
      @NonNull EditText editEnderecoDetalhesCliente, @NonNull EditText editEstadoDetalhesCliente,
      @NonNull EditText editFantasiaDetalhesCliente,
      @NonNull EditText editInscEstadualDetalhesCliente,
      @NonNull EditText editInscMunicipalDetalhesCliente, @NonNull EditText editNomeDetalhesCliente,
      @NonNull EditText editNumeroDetalhesCliente, @NonNull EditText editPesquisaClienteFragment,
      @NonNull EditText editRgDetalhesCliente, @NonNull EditText editTelefoneDetalhesCliente,
      @NonNull RecyclerView rvClientesFragment, @NonNull TextView textView16,
      @NonNull TextView textView21, @NonNull TextView textView25, @NonNull TextView textView27,
      @NonNull TextView textView29, @NonNull TextView textView31, @NonNull TextView textView33,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView textView48,
      @NonNull TextView textView50, @NonNull TextView textView57, @NonNull TextView textView59,
      @NonNull TextView textView6, @NonNull TextView textView61,
      @NonNull TextView textViewEmailDetalhesCliente,
      @NonNull TextView textViewTelefoneDetalhesCliente) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each view beforehand.
    this.rootView = rootView;
    this.btnNovoCadastroCliente = btnNovoCadastroCliente;
    this.btnPesquisaClienteFragment = btnPesquisaClienteFragment;
    this.btnSalvarCliente = btnSalvarCliente;
    this.cardClienteTemp = cardClienteTemp;
    this.cardDetalhesCliente = cardDetalhesCliente;
    this.cardPesquisa = cardPesquisa;
    this.editBairroDetalhesCliente = editBairroDetalhesCliente;
    this.editCepDetalhesCliente = editCepDetalhesCliente;
    this.editCidadeDetalhesCliente = editCidadeDetalhesCliente;
    this.editCnpjDetalhesCliente = editCnpjDetalhesCliente;
    this.editCodigoDetalhesCliente = editCodigoDetalhesCliente;
    this.editComplementoDetalhesCliente = editComplementoDetalhesCliente;
    this.editEmailDetalhesCliente = editEmailDetalhesCliente;
    this.editEnderecoDetalhesCliente = editEnderecoDetalhesCliente;
    this.editEstadoDetalhesCliente = editEstadoDetalhesCliente;
    this.editFantasiaDetalhesCliente = editFantasiaDetalhesCliente;
    this.editInscEstadualDetalhesCliente = editInscEstadualDetalhesCliente;
    this.editInscMunicipalDetalhesCliente = editInscMunicipalDetalhesCliente;
    this.editNomeDetalhesCliente = editNomeDetalhesCliente;
    this.editNumeroDetalhesCliente = editNumeroDetalhesCliente;
    this.editPesquisaClienteFragment = editPesquisaClienteFragment;
    this.editRgDetalhesCliente = editRgDetalhesCliente;
    this.editTelefoneDetalhesCliente = editTelefoneDetalhesCliente;
    this.rvClientesFragment = rvClientesFragment;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView6 = textView6;
    this.textView61 = textView61;
    this.textViewEmailDetalhesCliente = textViewEmailDetalhesCliente;
    this.textViewTelefoneDetalhesCliente = textViewTelefoneDetalhesCliente;
  }

  /**
   * Returns the exact view handed to bind, so a caller that attaches or returns the root gets the
   * tree that all the child fields live in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's layout parameters are not resolved against any container,
   * and the view is left detached, so the caller must add it somewhere.
   */
  @NonNull
  public static FragmentVendasClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout parameters for the root;
   * attaching to it is a separate, explicit step below.
   */
  @NonNull
  public static FragmentVendasClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout's own root. If
    // attachToParent were passed through, the inflater would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_vendas_cliente, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here, because
    // parent may be null only in the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, all lookups go through bind, so both inflate overloads
    // fail in the same way when a view is missing.
    return bind(root);
  }

  /**
   * Accepts a view that already exists, for example one inflated elsewhere. It must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentVendasClienteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below, with id still holding the ID that failed. Reaching the return at the end
    // of the block means every lookup succeeded.
    missingId: {
      // id is overwritten before each lookup so that, on break, it holds exactly the ID whose view
      // was null. For example, if btnNovoCadastroCliente is found but btnPesquisaClienteFragment
      // is not, id equals R.id.btnPesquisaClienteFragment when control leaves the block.
      id = R.id.btnNovoCadastroCliente;
      // findChildViewById searches below rootView for the ID and returns null when it is absent.
      // The result is assigned to the declared type unchecked, so a view of another class under
      // this ID fails with ClassCastException rather than with the missing-view message.
      Button btnNovoCadastroCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnNovoCadastroCliente == null) {
        break missingId;
      }

      id = R.id.btnPesquisaClienteFragment;
      ImageView btnPesquisaClienteFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaClienteFragment == null) {
        break missingId;
      }

      id = R.id.btnSalvarCliente;
      ImageButton btnSalvarCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvarCliente == null) {
        break missingId;
      }

      id = R.id.cardClienteTemp;
      CardView cardClienteTemp = ViewBindings.findChildViewById(rootView, id);
      if (cardClienteTemp == null) {
        break missingId;
      }

      id = R.id.cardDetalhesCliente;
      CardView cardDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (cardDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.cardPesquisa;
      CardView cardPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (cardPesquisa == null) {
        break missingId;
      }

      id = R.id.editBairroDetalhesCliente;
      EditText editBairroDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editBairroDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editCepDetalhesCliente;
      EditText editCepDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editCepDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editCidadeDetalhesCliente;
      EditText editCidadeDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editCidadeDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editCnpjDetalhesCliente;
      EditText editCnpjDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editCnpjDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editCodigoDetalhesCliente;
      EditText editCodigoDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editComplementoDetalhesCliente;
      EditText editComplementoDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editComplementoDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editEmailDetalhesCliente;
      EditText editEmailDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editEmailDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editEnderecoDetalhesCliente;
      EditText editEnderecoDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editEnderecoDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editEstadoDetalhesCliente;
      EditText editEstadoDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editEstadoDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editFantasiaDetalhesCliente;
      EditText editFantasiaDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editFantasiaDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editInscEstadualDetalhesCliente;
      EditText editInscEstadualDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editInscEstadualDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editInscMunicipalDetalhesCliente;
      EditText editInscMunicipalDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editInscMunicipalDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editNomeDetalhesCliente;
      EditText editNomeDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editNomeDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editNumeroDetalhesCliente;
      EditText editNumeroDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editNumeroDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editPesquisaClienteFragment;
      EditText editPesquisaClienteFragment = ViewBindings.findChildViewById(rootView, id);
      if (editPesquisaClienteFragment == null) {
        break missingId;
      }

      id = R.id.editRgDetalhesCliente;
      EditText editRgDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editRgDetalhesCliente == null) {
        break missingId;
      }

      id = R.id.editTelefoneDetalhesCliente;
      EditText editTelefoneDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (editTelefoneDetalhesCliente == null) {
        break missingId;
      }

      // The list is checked like any other view; an empty or unconfigured RecyclerView still
      // counts as present.
      id = R.id.rvClientesFragment;
      RecyclerView rvClientesFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvClientesFragment == null) {
        break missingId;
      }

      // Removing one of these labels from the layout makes bind throw, even if no caller ever
      // reads that field.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textViewEmailDetalhesCliente;
      TextView textViewEmailDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailDetalhesCliente == null) {
        break missingId;
      }

      // Last lookup. Each view is checked only after all earlier ones have passed, so fixing one
      // missing ID can reveal the next one further down this order.
      id = R.id.textViewTelefoneDetalhesCliente;
      TextView textViewTelefoneDetalhesCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelefoneDetalhesCliente == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all 41 lookups. The arguments must
      // follow the constructor's parameter order exactly.
      return new FragmentVendasClienteBinding((ConstraintLayout) rootView, btnNovoCadastroCliente,
          btnPesquisaClienteFragment, btnSalvarCliente, cardClienteTemp, cardDetalhesCliente,
          cardPesquisa, editBairroDetalhesCliente, editCepDetalhesCliente,
          editCidadeDetalhesCliente, editCnpjDetalhesCliente, editCodigoDetalhesCliente,
          editComplementoDetalhesCliente, editEmailDetalhesCliente, editEnderecoDetalhesCliente,
          editEstadoDetalhesCliente, editFantasiaDetalhesCliente, editInscEstadualDetalhesCliente,
          editInscMunicipalDetalhesCliente, editNomeDetalhesCliente, editNumeroDetalhesCliente,
          editPesquisaClienteFragment, editRgDetalhesCliente, editTelefoneDetalhesCliente,
          rvClientesFragment, textView16, textView21, textView25, textView27, textView29,
          textView31, textView33, textView44, textView46, textView48, textView50, textView57,
          textView59, textView6, textView61, textViewEmailDetalhesCliente,
          textViewTelefoneDetalhesCliente);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
